/*
 * Gives typed access to the views of the report_details_fragment layout so callers need no id
 * lookups of their own. The inflate overloads inflate the layout and pass the new root to bind,
 * and bind can also be called alone on a root inflated elsewhere. bind looks up every id under
 * that root in a fixed order and calls the private constructor only after all of them are found. A
 * returned instance therefore never holds a null view, and the first missing id aborts with a
 * NullPointerException.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

public final class ReportDetailsFragmentBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to RelativeLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final MaterialCardView crd;

  @NonNull
  public final TextView dateToDate;

  @NonNull
  public final TextView fDate;

  @NonNull
  public final ImageView ivDwnld;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llDateCustom;

  @NonNull
  public final RecyclerView rvReport;

  /**
   * Typed as ShimmerFrameLayout, so the view under R.id.sheemar must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final TextView show;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvError;

  /**
   * Arguments are positional and many share the TextView type, so bind must pass them in exactly
   * this order; swapping two TextViews would compile and wire a field to the wrong view.
   */
  private ReportDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView crd, @NonNull TextView dateToDate, @NonNull TextView fDate,
      @NonNull ImageView ivDwnld, @NonNull ImageView ivback, @NonNull LinearLayout llDateCustom,
      @NonNull RecyclerView rvReport, @NonNull ShimmerFrameLayout sheemar, @NonNull TextView show,
      @NonNull TextView tDate, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView total, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.crd = crd;
    this.dateToDate = dateToDate;
    this.fDate = fDate;
    this.ivDwnld = ivDwnld;
    this.ivback = ivback;
    this.llDateCustom = llDateCustom;
    this.rvReport = rvReport;
    this.sheemar = sheemar;
    this.show = show;
    this.tDate = tDate;
    this.title = title;
    this.toolbar = toolbar;
    this.total = total;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not turned into layout
    // params, since LayoutInflater needs a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs; with
    // true, inflate would return the parent instead. The parent is still passed so the root gets
    // matching layout params.
    View root = inflater.inflate(R.layout.report_details_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDetailsFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // Lookups run top to bottom and stop at the first miss: if both fDate and title were absent,
    // only fDate would be reported.
    missingId: {
      id = R.id.crd;
      MaterialCardView crd = ViewBindings.findChildViewById(rootView, id);
      if (crd == null) {
        break missingId;
      }

      id = R.id.dateToDate;
      TextView dateToDate = ViewBindings.findChildViewById(rootView, id);
      if (dateToDate == null) {
        break missingId;
      }

      id = R.id.fDate;
      TextView fDate = ViewBindings.findChildViewById(rootView, id);
      if (fDate == null) {
        break missingId;
      }

      id = R.id.ivDwnld;
      ImageView ivDwnld = ViewBindings.findChildViewById(rootView, id);
      if (ivDwnld == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llDateCustom;
      LinearLayout llDateCustom = ViewBindings.findChildViewById(rootView, id);
      if (llDateCustom == null) {
        break missingId;
      }

      id = R.id.rvReport;
      RecyclerView rvReport = ViewBindings.findChildViewById(rootView, id);
      if (rvReport == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.show;
      TextView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.tDate;
      TextView tDate = ViewBindings.findChildViewById(rootView, id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Getting here means no lookup returned null; the cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new ReportDetailsFragmentBinding((RelativeLayout) rootView, crd, dateToDate, fDate,
          ivDwnld, ivback, llDateCustom, rvReport, sheemar, show, tDate, title, toolbar, total,
          tvError);
    }
    // getResourceName gives the package:type/entry form, so a missing card reads "Missing required
    // view with ID: com.ralmeno:id/crd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
