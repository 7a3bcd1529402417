/*
 * Binds the views of the item_group_loan layout, whose root is a MaterialCardView, to typed
 * fields. inflate inflates the layout and hands its root to bind, which resolves each required
 * child id in order and passes the results to the private constructor. Lookup stops at the first
 * id with no matching child and throws a NullPointerException naming it, so any binding returned
 * has all its fields set.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

/**
 * Built only by bind. Fields refer to views inside the card, and snake_case ids such as ll_details
 * and pb_loan_term are held in camelCase fields such as llDetails and pbLoanTerm.
 */
public final class ItemGroupLoanBinding implements ViewBinding {
  /**
   * The card itself, distinct from the rootLayout field, which is a LinearLayout found by id
   * inside it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView InsterestType;

  @NonNull
  public final EditText LoanAmount;

  @NonNull
  public final EditText Roi;

  /**
   * A CardView nested in the card and found by id; it is not the root.
   */
  @NonNull
  public final CardView cvSelectButton;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbLoanProduct;

  @NonNull
  public final ProgressBar pbLoanTerm;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Spinner spinGroupLoanProduct;

  @NonNull
  public final Spinner spinGroupLoanTerm;

  @NonNull
  public final TextView tvEmiAmount;

  @NonNull
  public final TextView tvInsuranceFees;

  @NonNull
  public final TextView tvLegalAmount;

  @NonNull
  public final TextView tvLoanMode;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvMinMaxRoi;

  @NonNull
  public final TextView tvPfees;

  @NonNull
  public final TextView tvSTax;

  /**
   * Called from bind once every lookup has produced a view.
   */
  private ItemGroupLoanBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView InsterestType, @NonNull EditText LoanAmount, @NonNull EditText Roi,
      @NonNull CardView cvSelectButton, @NonNull ImageView ivExpand, @NonNull LinearLayout ll,
      @NonNull LinearLayout llDetails, @NonNull TextView name, @NonNull ProgressBar pbLoanProduct,
      @NonNull ProgressBar pbLoanTerm, @NonNull LinearLayout rootLayout,
      @NonNull Spinner spinGroupLoanProduct, @NonNull Spinner spinGroupLoanTerm,
      @NonNull TextView tvEmiAmount, @NonNull TextView tvInsuranceFees,
      @NonNull TextView tvLegalAmount, @NonNull TextView tvLoanMode, @NonNull TextView tvMinMax,
      @NonNull TextView tvMinMaxRoi, @NonNull TextView tvPfees, @NonNull TextView tvSTax) {
    this.rootView = rootView;
    this.InsterestType = InsterestType;
    this.LoanAmount = LoanAmount;
    this.Roi = Roi;
    this.cvSelectButton = cvSelectButton;
    this.ivExpand = ivExpand;
    this.ll = ll;
    this.llDetails = llDetails;
    this.name = name;
    this.pbLoanProduct = pbLoanProduct;
    this.pbLoanTerm = pbLoanTerm;
    this.rootLayout = rootLayout;
    this.spinGroupLoanProduct = spinGroupLoanProduct;
    this.spinGroupLoanTerm = spinGroupLoanTerm;
    this.tvEmiAmount = tvEmiAmount;
    this.tvInsuranceFees = tvInsuranceFees;
    this.tvLegalAmount = tvLegalAmount;
    this.tvLoanMode = tvLoanMode;
    this.tvMinMax = tvMinMax;
    this.tvMinMaxRoi = tvMinMaxRoi;
    this.tvPfees = tvPfees;
    this.tvSTax = tvSTax;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card that bind received, so callers placing the item in a container use this
    // card rather than rootLayout.
    return rootView;
  }

  @NonNull
  public static ItemGroupLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the card itself rather than the parent; a non-null parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_group_loan, parent, false);
    // A non-null parent is required whenever attachToParent is true, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere if its root is a MaterialCardView holding all these
   * ids; only the first missing id in field order is reported.
   */
  @NonNull
  public static ItemGroupLoanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Leaving by break skips the return and reaches the throw; the block ends in a return, so it
    // cannot fall through to the throw by running to its end.
    missingId: {
      id = R.id.InsterestType;
      TextView InsterestType = ViewBindings.findChildViewById(rootView, id);
      if (InsterestType == null) {
        break missingId;
      }

      id = R.id.LoanAmount;
      EditText LoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanAmount == null) {
        break missingId;
      }

      id = R.id.Roi;
      EditText Roi = ViewBindings.findChildViewById(rootView, id);
      if (Roi == null) {
        break missingId;
      }

      id = R.id.cvSelectButton;
      CardView cvSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectButton == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_loan_product;
      ProgressBar pbLoanProduct = ViewBindings.findChildViewById(rootView, id);
      if (pbLoanProduct == null) {
        break missingId;
      }

      id = R.id.pb_loan_term;
      ProgressBar pbLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (pbLoanTerm == null) {
        break missingId;
      }

      // root_layout is looked up beneath the card, so it must belong to a child view; an id set on
      // the card itself would not match.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.spin_group_loan_product;
      Spinner spinGroupLoanProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinGroupLoanProduct == null) {
        break missingId;
      }

      id = R.id.spin_group_loan_term;
      Spinner spinGroupLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (spinGroupLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_emi_amount;
      TextView tvEmiAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEmiAmount == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case, for example tvInsuranceFees next to
      // tv_legal_amount, so each lookup must use the exact R.id constant shown on its line.
      id = R.id.tvInsuranceFees;
      TextView tvInsuranceFees = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFees == null) {
        break missingId;
      }

      id = R.id.tv_legal_amount;
      TextView tvLegalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalAmount == null) {
        break missingId;
      }

      id = R.id.tvLoanMode;
      TextView tvLoanMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMode == null) {
        break missingId;
      }

      id = R.id.tv_min_max;
      TextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
        break missingId;
      }

      id = R.id.tvMinMaxRoi;
      TextView tvMinMaxRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxRoi == null) {
        break missingId;
      }

      id = R.id.tvPfees;
      TextView tvPfees = ViewBindings.findChildViewById(rootView, id);
      if (tvPfees == null) {
        break missingId;
      }

      id = R.id.tvSTax;
      TextView tvSTax = ViewBindings.findChildViewById(rootView, id);
      if (tvSTax == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException for a layout whose root has
      // another type, even after all child lookups have passed.
      return new ItemGroupLoanBinding((MaterialCardView) rootView, InsterestType, LoanAmount, Roi,
          cvSelectButton, ivExpand, ll, llDetails, name, pbLoanProduct, pbLoanTerm, rootLayout,
          spinGroupLoanProduct, spinGroupLoanTerm, tvEmiAmount, tvInsuranceFees, tvLegalAmount,
          tvLoanMode, tvMinMax, tvMinMaxRoi, tvPfees, tvSTax);
    }
    // id holds the lookup that failed, and it is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
