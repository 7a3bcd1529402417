package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

/**
 * View binding for the section menu screen: back arrow, section title and the menu grid.
 */
public final class TheFatherFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvAllDest;

  @NonNull
  public final TextView title;

  private TheFatherFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView rvAllDest, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.rvAllDest = rvAllDest;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheFatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheFatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; added to parent by hand when asked.
    View root = inflater.inflate(R.layout.the_father_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheFatherFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found breaks out of the block with its id still in id.
    missingId: {
      // Views are looked up in this fixed order. Only the first one missing is reported, even if
      // later ones are missing too.
      id = R.id.back;
      // Searches rootView's descendants by id, and gives null if the layout lacks it.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rvAllDest;
      RecyclerView rvAllDest = ViewBindings.findChildViewById(rootView, id);
      if (rvAllDest == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new TheFatherFragmentBinding((RelativeLayout) rootView, back, rvAllDest, title);
    }
    // Full resource name for the message, such as "com.ralmeno:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lost a view fail at inflate rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
