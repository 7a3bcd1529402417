/*
 * Wraps the views of the emi_non_emi_collecton_fragment layout: a RelativeLayout root holding an
 * AutoCompleteTextView, an image, a LinearLayout, a linear progress indicator, an inner
 * RelativeLayout, a recycler list, a shimmer layout, a toolbar, and title and error texts. inflate
 * always inflates unattached, adds the root to the parent itself if asked, and then calls bind.
 * bind looks up the ten children by id in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first id that was not
 * found.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralmeno.R;

public final class EmiNonEmiCollectonFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView etLoanSearch;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout liSearch;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Found by searching the root's descendants, so it is a RelativeLayout distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvLoanList;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private EmiNonEmiCollectonFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView etLoanSearch, @NonNull ImageView ivback,
      @NonNull LinearLayout liSearch, @NonNull LinearProgressIndicator progressBar,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvLoanList,
      @NonNull ShimmerFrameLayout sheemar, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLoanSearch = etLoanSearch;
    this.ivback = ivback;
    this.liSearch = liSearch;
    this.progressBar = progressBar;
    this.rl = rl;
    this.rvLoanList = rvLoanList;
    this.sheemar = sheemar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiNonEmiCollectonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmiNonEmiCollectonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent. With true, inflate would return the parent,
    // and the RelativeLayout cast in bind could fail.
    View root = inflater.inflate(R.layout.emi_non_emi_collecton_fragment, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiNonEmiCollectonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view that was not found. The order matters: if both rl and
    // sheemar are absent, rl is the one reported.
    missingId: {
      id = R.id.et_loan_search;
      AutoCompleteTextView etLoanSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLoanSearch == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.li_search;
      LinearLayout liSearch = ViewBindings.findChildViewById(rootView, id);
      if (liSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The declared type must match the view found under this id, or the assignment throws
      // ClassCastException.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvLoanList;
      RecyclerView rvLoanList = ViewBindings.findChildViewById(rootView, id);
      if (rvLoanList == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast still fails if the root is not a
      // RelativeLayout.
      return new EmiNonEmiCollectonFragmentBinding((RelativeLayout) rootView, etLoanSearch, ivback,
          liSearch, progressBar, rl, rvLoanList, sheemar, toolbar, tvError, tvTitle);
    }
    // Converts the missing id into a package:type/entry name, such as com.ralmeno:id/tvTitle, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
