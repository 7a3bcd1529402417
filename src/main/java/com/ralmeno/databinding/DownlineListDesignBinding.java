/*
 * Wraps the downline_list_design layout, a LinearLayout root holding one TextView named
 * collectorTextView. inflate inflates without attaching, adds the root to the parent if asked, and
 * then calls bind. bind returns a binding only when that TextView is found among the root's
 * descendants, and otherwise throws naming the id.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class DownlineListDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectorTextView;

  private DownlineListDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectorTextView) {
    this.rootView = rootView;
    this.collectorTextView = collectorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownlineListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownlineListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.downline_list_design, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownlineListDesignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectorTextView;
      TextView collectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectorTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DownlineListDesignBinding((LinearLayout) rootView, collectorTextView);
    }
    // The only id that can reach here is collectorTextView, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
