/*
 * Binds the views of the loan_pay_list_item_design layout using view binding. The root is a
 * MaterialCardView holding ten TextViews for loan and payment figures, a CircularProgressIndicator
 * and two RelativeLayouts, rlInstallprogress and rlPay. inflate always inflates the layout
 * detached and adds it to the parent only on request. It then calls bind, which resolves all
 * thirteen child views by id. bind throws on the first view it cannot find, so a returned binding
 * never has a null field.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralmeno.R;

public final class LoanPayListItemDesignBinding implements ViewBinding {
  /**
   * The layout's root must be a MaterialCardView, because bind casts the passed view to that type
   * and a different root throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView firstBlockText;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanId;

  @NonNull
  public final TextView loanName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView policyAmount;

  @NonNull
  public final TextView prevAdvanceAmt;

  @NonNull
  public final CircularProgressIndicator progressInstl;

  @NonNull
  public final RelativeLayout rlInstallprogress;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView textAmountTotalAndDeu;

  @NonNull
  public final TextView tvInstlNo;

  @NonNull
  public final TextView tvPay;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private LoanPayListItemDesignBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView firstBlockText, @NonNull TextView loanAmount, @NonNull TextView loanId,
      @NonNull TextView loanName, @NonNull TextView name, @NonNull TextView policyAmount,
      @NonNull TextView prevAdvanceAmt, @NonNull CircularProgressIndicator progressInstl,
      @NonNull RelativeLayout rlInstallprogress, @NonNull RelativeLayout rlPay,
      @NonNull TextView textAmountTotalAndDeu, @NonNull TextView tvInstlNo,
      @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.firstBlockText = firstBlockText;
    this.loanAmount = loanAmount;
    this.loanId = loanId;
    this.loanName = loanName;
    this.name = name;
    this.policyAmount = policyAmount;
    this.prevAdvanceAmt = prevAdvanceAmt;
    this.progressInstl = progressInstl;
    this.rlInstallprogress = rlInstallprogress;
    this.rlPay = rlPay;
    this.textAmountTotalAndDeu = textAmountTotalAndDeu;
    this.tvInstlNo = tvInstlNo;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanPayListItemDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as for a standalone card; the root's layout params are then left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanPayListItemDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the card itself rather than the parent,
    // which bind needs as its search root.
    View root = inflater.inflate(R.layout.loan_pay_list_item_design, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root pointing at the card; with attachToParent true and parent
      // null this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanPayListItemDesignBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and each stores its id in the same variable first, so after a
    // break, id identifies the one view that was not found.
    missingId: {
      id = R.id.firstBlockText;
      // findChildViewById looks only below rootView, so every id must belong to a view inside the
      // inflated card.
      TextView firstBlockText = ViewBindings.findChildViewById(rootView, id);
      if (firstBlockText == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanId;
      TextView loanId = ViewBindings.findChildViewById(rootView, id);
      if (loanId == null) {
        break missingId;
      }

      id = R.id.loanName;
      TextView loanName = ViewBindings.findChildViewById(rootView, id);
      if (loanName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.policyAmount;
      TextView policyAmount = ViewBindings.findChildViewById(rootView, id);
      if (policyAmount == null) {
        break missingId;
      }

      id = R.id.prevAdvanceAmt;
      TextView prevAdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (prevAdvanceAmt == null) {
        break missingId;
      }

      id = R.id.progressInstl;
      CircularProgressIndicator progressInstl = ViewBindings.findChildViewById(rootView, id);
      if (progressInstl == null) {
        break missingId;
      }

      id = R.id.rlInstallprogress;
      RelativeLayout rlInstallprogress = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallprogress == null) {
        break missingId;
      }

      id = R.id.rlPay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.textAmountTotalAndDeu;
      TextView textAmountTotalAndDeu = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTotalAndDeu == null) {
        break missingId;
      }

      id = R.id.tvInstlNo;
      TextView tvInstlNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstlNo == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return a view; the arguments must keep the
      // constructor's parameter order, since several TextViews could be swapped without a compile
      // error.
      return new LoanPayListItemDesignBinding((MaterialCardView) rootView, firstBlockText,
          loanAmount, loanId, loanName, name, policyAmount, prevAdvanceAmt, progressInstl,
          rlInstallprogress, rlPay, textAmountTotalAndDeu, tvInstlNo, tvPay);
    }
    // Example: if tvPay is absent, the break leaves id as R.id.tvPay, and the message ends with a
    // name of the form package:id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; the views found earlier are dropped and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
