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

import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

/**
 * View binding for the splash screen; the update card stays hidden until the version check asks
 * for an update.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialCardView mcUpdateContainer;

  @NonNull
  public final TextView tvUpdate;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull MaterialCardView mcUpdateContainer, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mcUpdateContainer = mcUpdateContainer;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; added to parent by hand when asked.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found breaks out of the block with its id still in id.
    missingId: {
      // Views are looked up in this fixed order. Only the first one missing is reported, even if
      // later ones are missing too.
      id = R.id.ivClose;
      // Searches rootView's descendants by id, and gives null if the layout lacks it.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mcUpdateContainer;
      MaterialCardView mcUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcUpdateContainer == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new SplashActivityBinding((RelativeLayout) rootView, ivClose, mcUpdateContainer,
          tvUpdate);
    }
    // Full resource name for the message, such as "com.ralmeno:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lost a view fail at inflate rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
