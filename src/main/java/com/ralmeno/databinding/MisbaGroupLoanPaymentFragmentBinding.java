/*
 * Holds typed references to the views of the misba_group_loan_payment_fragment layout so callers
 * skip their own lookups. Both inflate overloads create the layout and end in bind, and bind can
 * also be called on a view that already exists. bind resolves nine child views by id in a fixed
 * order and stops at the first one missing. getRoot returns the RelativeLayout that all of them
 * were found under.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

public final class MisbaGroupLoanPaymentFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to RelativeLayout, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final MaterialCardView llBottom;

  @NonNull
  public final ProgressBar pbGroupId;

  @NonNull
  public final RecyclerView rvGroupLoan;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Spinner spinLoanGroupCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvError;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private MisbaGroupLoanPaymentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivback, @NonNull MaterialCardView llBottom, @NonNull ProgressBar pbGroupId,
      @NonNull RecyclerView rvGroupLoan, @NonNull ShimmerFrameLayout shimmer,
      @NonNull Spinner spinLoanGroupCode, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivback = ivback;
    this.llBottom = llBottom;
    this.pbGroupId = pbGroupId;
    this.rvGroupLoan = rvGroupLoan;
    this.shimmer = shimmer;
    this.spinLoanGroupCode = spinLoanGroupCode;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisbaGroupLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisbaGroupLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and
    // attaching is left to the explicit addView; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.misba_group_loan_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisbaGroupLoanPaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, past the return, to the throw. id is
    // assigned before every lookup so that after a break it holds the id that was not found, for
    // example R.id.spin_loan_group_code when the Spinner is absent.
    missingId: {
      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llBottom;
      MaterialCardView llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_group_id;
      ProgressBar pbGroupId = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupId == null) {
        break missingId;
      }

      id = R.id.rvGroupLoan;
      RecyclerView rvGroupLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupLoan == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spin_loan_group_code;
      Spinner spinLoanGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (spinLoanGroupCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new MisbaGroupLoanPaymentFragmentBinding((RelativeLayout) rootView, ivback, llBottom,
          pbGroupId, rvGroupLoan, shimmer, spinLoanGroupCode, toolbar, tvDate, tvError);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
