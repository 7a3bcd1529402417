/*
 * Declares the typed view fields of the misba_group_loan_repayment_item layout as an abstract
 * data-binding class and gathers the static entry points that create one. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Because the class is abstract, what comes back is always a concrete
 * subclass that has filled all sixteen fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

public abstract class MisbaGroupLoanRepaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView CurrAdvAmount;

  @NonNull
  public final TextView EMI;

  @NonNull
  public final TextView EmiPaidFrom;

  @NonNull
  public final TextView EmiTo;

  @NonNull
  public final TextView LastEMINo;

  @NonNull
  public final TextView LoanAmount;

  @NonNull
  public final EditText PayAmount;

  @NonNull
  public final TextView PayDate;

  @NonNull
  public final Spinner PayMode;

  @NonNull
  public final TextView PrevAdvAmount;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final Button btnGroupEmiPay;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView grpCode;

  @NonNull
  public final TextView loanId;

  @NonNull
  public final RelativeLayout rlCircle;

  /**
   * Protected because only a subclass can call it; the views arrive in the same order the fields
   * are declared, and _bindingComponent, _root and _localFieldCount go straight to
   * ViewDataBinding.
   */
  protected MisbaGroupLoanRepaymentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CurrAdvAmount, TextView EMI, TextView EmiPaidFrom,
      TextView EmiTo, TextView LastEMINo, TextView LoanAmount, EditText PayAmount, TextView PayDate,
      Spinner PayMode, TextView PrevAdvAmount, EditText Remarks, Button btnGroupEmiPay,
      ImageView close, TextView grpCode, TextView loanId, RelativeLayout rlCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CurrAdvAmount = CurrAdvAmount;
    this.EMI = EMI;
    this.EmiPaidFrom = EmiPaidFrom;
    this.EmiTo = EmiTo;
    this.LastEMINo = LastEMINo;
    this.LoanAmount = LoanAmount;
    this.PayAmount = PayAmount;
    this.PayDate = PayDate;
    this.PayMode = PayMode;
    this.PrevAdvAmount = PrevAdvAmount;
    this.Remarks = Remarks;
    this.btnGroupEmiPay = btnGroupEmiPay;
    this.close = close;
    this.grpCode = grpCode;
    this.loanId = loanId;
    this.rlCircle = rlCircle;
  }

  @NonNull
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with the given root and attach flag and returns the binding for the
    // inflated view; the explicit type argument avoids a cast.
    return ViewDataBinding.<MisbaGroupLoanRepaymentItemBinding>inflateInternal(inflater, R.layout.misba_group_loan_repayment_item, root, attachToRoot, component);
  }

  @NonNull
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so this call never attaches the inflated view and the caller
    // must add it somewhere.
    return ViewDataBinding.<MisbaGroupLoanRepaymentItemBinding>inflateInternal(inflater, R.layout.misba_group_loan_repayment_item, null, false, component);
  }

  public static MisbaGroupLoanRepaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MisbaGroupLoanRepaymentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view must come from; its result is
    // typed as ViewDataBinding, hence the cast.
    return (MisbaGroupLoanRepaymentItemBinding)bind(component, view, R.layout.misba_group_loan_repayment_item);
  }
}
