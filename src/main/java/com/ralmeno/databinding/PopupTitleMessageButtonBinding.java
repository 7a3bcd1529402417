/*
 * Binds the popup_title_message_button layout, rooted at a MaterialCardView, to typed fields: four
 * TextViews and a divider held as a plain View. inflate builds the tree and hands it to bind,
 * which checks each required child id in turn. The first missing id ends the process with a
 * NullPointerException naming it, so a returned binding has every field set.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

public final class PopupTitleMessageButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btn1;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvPopupMessage;

  @NonNull
  public final TextView tvPopupResult;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupTitleMessageButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btn1, @NonNull View divider1, @NonNull TextView tvPopupMessage,
      @NonNull TextView tvPopupResult, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.divider1 = divider1;
    this.tvPopupMessage = tvPopupMessage;
    this.tvPopupResult = tvPopupResult;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTitleMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTitleMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_title_message_button, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; the view is added only after inflating,
      // so bind gets the card itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTitleMessageButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Resource ids use underscores, as in btn_1, while fields use camelCase, as in btn1;
      // renaming an id in the layout changes the R constant that this line needs.
      id = R.id.btn_1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tv_popup_message;
      TextView tvPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupMessage == null) {
        break missingId;
      }

      id = R.id.tv_popup_result;
      TextView tvPopupResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupResult == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; the lookups only cover its
      // descendants.
      return new PopupTitleMessageButtonBinding((MaterialCardView) rootView, btn1, divider1,
          tvPopupMessage, tvPopupResult, tvPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
