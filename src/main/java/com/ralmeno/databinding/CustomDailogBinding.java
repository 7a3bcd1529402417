/*
 * Wraps the views of the custom_dailog layout: a RelativeLayout root containing a Lottie
 * animation, texts named head, title and desc, an image, two button texts, and an inner
 * RelativeLayout card. inflate always inflates unattached, adds the root to a given parent if
 * asked, and then calls bind. bind resolves the eight children by id one after another. It either
 * returns a binding whose views are all non-null or throws for the first id it cannot find.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmeno.R;

public final class CustomDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nagetiveBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView title;

  private CustomDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView desc, @NonNull TextView head,
      @NonNull ImageView iv, @NonNull TextView nagetiveBtn, @NonNull TextView positiveBtn,
      @NonNull RelativeLayout rlCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.desc = desc;
    this.head = head;
    this.iv = iv;
    this.nagetiveBtn = nagetiveBtn;
    this.positiveBtn = positiveBtn;
    this.rlCard = rlCard;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so getRoot() has to be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so the call returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.custom_dailog, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDailogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported. For example, if both desc and iv are absent,
    // the message names desc because it is checked first.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.head;
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nagetiveBtn;
      TextView nagetiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (nagetiveBtn == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.rlCard;
      // The search covers only descendants of the root, so rlCard cannot be the root view itself.
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomDailogBinding((RelativeLayout) rootView, animationView, desc, head, iv,
          nagetiveBtn, positiveBtn, rlCard, title);
    }
    // The message carries the resource name of the first missing view, such as
    // com.ralmeno:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
