/*
 * Binds the track_loan_history_fragment layout, a RelativeLayout root with twenty typed children,
 * into final fields. Those children include a toolbar with a back image, an editable loan id, a
 * search control, a shimmer container, a scroll view and the text views that show loan figures and
 * errors. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only on request, and then call bind. bind looks the ids up in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException that names the
 * first missing id, so a returned binding has no null fields.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.ralmeno.R;

public final class TrackLoanHistoryFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter to match R.id.LyLoanDetails, the id bind uses to
   * find it.
   */
  @NonNull
  public final LinearLayout LyLoanDetails;

  @NonNull
  public final TextView aproveReject;

  @NonNull
  public final TextView btDashboard;

  @NonNull
  public final TextView contant;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView loanAmount;

  /**
   * The one child typed as TextInputEditText, so it is the place where text can be typed in; the
   * other text children are plain TextViews.
   */
  @NonNull
  public final TextInputEditText loanId;

  @NonNull
  public final TextView loanType;

  @NonNull
  public final TextView search;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  /**
   * Bound as a ScrollView, so it can hold only one direct child.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final LinearLayout trans;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPrincipleAmount;

  @NonNull
  public final TextView tvProcessFee;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, and only after all twenty
   * lookups have returned views. The constructor stores the arguments in the same order as the
   * fields.
   */
  private TrackLoanHistoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LyLoanDetails, @NonNull TextView aproveReject,
      @NonNull TextView btDashboard, @NonNull TextView contant, @NonNull ImageView ivback,
      @NonNull TextView loanAmount, @NonNull TextInputEditText loanId, @NonNull TextView loanType,
      @NonNull TextView search, @NonNull ShimmerFrameLayout sheemar, @NonNull ScrollView sv,
      @NonNull Toolbar toolbar, @NonNull TextView totalPaid, @NonNull LinearLayout trans,
      @NonNull TextView tvError, @NonNull TextView tvInterest, @NonNull TextView tvPrincipleAmount,
      @NonNull TextView tvProcessFee, @NonNull TextView tvTerm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.LyLoanDetails = LyLoanDetails;
    this.aproveReject = aproveReject;
    this.btDashboard = btDashboard;
    this.contant = contant;
    this.ivback = ivback;
    this.loanAmount = loanAmount;
    this.loanId = loanId;
    this.loanType = loanType;
    this.search = search;
    this.sheemar = sheemar;
    this.sv = sv;
    this.toolbar = toolbar;
    this.totalPaid = totalPaid;
    this.trans = trans;
    this.tvError = tvError;
    this.tvInterest = tvInterest;
    this.tvPrincipleAmount = tvPrincipleAmount;
    this.tvProcessFee = tvProcessFee;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with no parent and no attach, so the root is
   * returned detached.
   */
  @NonNull
  public static TrackLoanHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView
   * before binding.
   */
  @NonNull
  public static TrackLoanHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so inflate returns the layout root rather
    // than the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.track_loan_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, but the final cast requires that the view
   * itself be a RelativeLayout.
   */
  @NonNull
  public static TrackLoanHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if the sv scroll view is absent, the ten lookups before it succeed, the
    // eleventh returns null, and the break leaves id set to R.id.sv.
    missingId: {
      id = R.id.LyLoanDetails;
      LinearLayout LyLoanDetails = ViewBindings.findChildViewById(rootView, id);
      if (LyLoanDetails == null) {
        break missingId;
      }

      id = R.id.aproveReject;
      TextView aproveReject = ViewBindings.findChildViewById(rootView, id);
      if (aproveReject == null) {
        break missingId;
      }

      id = R.id.btDashboard;
      TextView btDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btDashboard == null) {
        break missingId;
      }

      id = R.id.contant;
      TextView contant = ViewBindings.findChildViewById(rootView, id);
      if (contant == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanId;
      TextInputEditText loanId = ViewBindings.findChildViewById(rootView, id);
      if (loanId == null) {
        break missingId;
      }

      id = R.id.loanType;
      TextView loanType = ViewBindings.findChildViewById(rootView, id);
      if (loanType == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPaid;
      TextView totalPaid = ViewBindings.findChildViewById(rootView, id);
      if (totalPaid == null) {
        break missingId;
      }

      id = R.id.trans;
      LinearLayout trans = ViewBindings.findChildViewById(rootView, id);
      if (trans == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvPrincipleAmount;
      TextView tvPrincipleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipleAmount == null) {
        break missingId;
      }

      id = R.id.tvProcessFee;
      TextView tvProcessFee = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessFee == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty lookups returned null; the argument order must match
      // the constructor's parameter list.
      return new TrackLoanHistoryFragmentBinding((RelativeLayout) rootView, LyLoanDetails,
          aproveReject, btDashboard, contant, ivback, loanAmount, loanId, loanType, search, sheemar,
          sv, toolbar, totalPaid, trans, tvError, tvInterest, tvPrincipleAmount, tvProcessFee,
          tvTerm, tvTitle);
    }
    // getResourceName expands the numeric id into package:type/name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding keeps every public field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
