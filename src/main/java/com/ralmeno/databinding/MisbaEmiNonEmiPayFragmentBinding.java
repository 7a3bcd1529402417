/*
 * Wraps the inflated misba_emi_non_emi_pay_fragment layout in an object that holds its
 * RelativeLayout root and typed references to every view with an id that it needs. These are
 * TextView displays, EditText inputs, Spinner choices, two pay buttons, a back image, a toolbar
 * with a title, and LinearLayout and RelativeLayout containers that group sections. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up each child by id in a fixed
 * order and either builds the binding through the private constructor or throws on the first view
 * it cannot find. The constructor's parameter order and bind's argument order must stay in step,
 * because most parameters share one type.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class MisbaEmiNonEmiPayFragmentBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot; every other field is a descendant that bind finds
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain TextView fields start here; like every field in this class, each is public and final, is
   * set once by the constructor and has a name that matches its layout id exactly.
   */
  @NonNull
  public final TextView AdvanceAmt;

  @NonNull
  public final TextView Applicant;

  @NonNull
  public final TextView DueAmt;

  @NonNull
  public final TextView EMI;

  @NonNull
  public final TextView LoanID;

  @NonNull
  public final TextView MemberCode;

  @NonNull
  public final TextView NonEmiCurrentInterest;

  @NonNull
  public final TextView NonEmiDueDate;

  @NonNull
  public final TextView NonEmiDueInterest;

  @NonNull
  public final TextView NonEmiDuePrincipal;

  /**
   * This is an EditText rather than a TextView. NonEmiEnterAmount, NopnEmiRemarks, PaymentAmt and
   * Remarks are the editable fields callers read entered text from.
   */
  @NonNull
  public final EditText NonEmiEnterAmount;

  @NonNull
  public final TextView NonEmiInstNo;

  @NonNull
  public final TextView NonEmiLagDays;

  @NonNull
  public final TextView NonEmiLastPayDate;

  @NonNull
  public final TextView NonEmiLateFine;

  @NonNull
  public final TextView NonEmiLateFineCalculate;

  /**
   * NonEmiPayMode and PayMode are the only Spinner fields, so selection values come from these two
   * and not from text input.
   */
  @NonNull
  public final Spinner NonEmiPayMode;

  @NonNull
  public final TextView NonEmiPayableInterest;

  @NonNull
  public final TextView NonEmiPayablePrincipal;

  @NonNull
  public final TextView NonEmiPaymentDate;

  @NonNull
  public final TextView NonEmiPreviousInterest;

  @NonNull
  public final TextView NonEmiTotalInterest;

  /**
   * The name follows the layout id NopnEmiRemarks as spelled there; renaming the field also
   * requires changing the matching local and constructor parameter in bind.
   */
  @NonNull
  public final EditText NopnEmiRemarks;

  @NonNull
  public final Spinner PayMode;

  @NonNull
  public final EditText PaymentAmt;

  @NonNull
  public final TextView PaymentDate;

  @NonNull
  public final TextView PaymentNo;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final TextView PreviousAdvance;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final TextView TotalPaid;

  @NonNull
  public final TextView TotalPayable;

  /**
   * btnEmiPay and btnNonEmiPay are the only Button fields; click handling is attached by callers,
   * not here.
   */
  @NonNull
  public final Button btnEmiPay;

  @NonNull
  public final Button btnNonEmiPay;

  @NonNull
  public final ImageView ivback;

  /**
   * llEmi and the fields after it up to rlNonEmiPayContainor are container layouts, which callers
   * can show or hide to switch a whole group of child views at once.
   */
  @NonNull
  public final LinearLayout llEmi;

  @NonNull
  public final LinearLayout llEmiContainor;

  @NonNull
  public final LinearLayout llNonEmiContainor;

  @NonNull
  public final RelativeLayout rlEmiPayContainor;

  /**
   * This is typed RelativeLayout like the root, but it is a separate descendant found by its own
   * id, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlEmiPaymentDetailsContainor;

  @NonNull
  public final RelativeLayout rlNonEmiPayContainor;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Most parameters share the TextView type, so the compiler cannot catch two swapped arguments;
   * the call in bind must list views in exactly this parameter order, or fields would silently
   * point at the wrong views.
   */
  private MisbaEmiNonEmiPayFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AdvanceAmt, @NonNull TextView Applicant, @NonNull TextView DueAmt,
      @NonNull TextView EMI, @NonNull TextView LoanID, @NonNull TextView MemberCode,
      @NonNull TextView NonEmiCurrentInterest, @NonNull TextView NonEmiDueDate,
      @NonNull TextView NonEmiDueInterest, @NonNull TextView NonEmiDuePrincipal,
      @NonNull EditText NonEmiEnterAmount, @NonNull TextView NonEmiInstNo,
      @NonNull TextView NonEmiLagDays, @NonNull TextView NonEmiLastPayDate,
      @NonNull TextView NonEmiLateFine, @NonNull TextView NonEmiLateFineCalculate,
      @NonNull Spinner NonEmiPayMode, @NonNull TextView NonEmiPayableInterest,
      @NonNull TextView NonEmiPayablePrincipal, @NonNull TextView NonEmiPaymentDate,
      @NonNull TextView NonEmiPreviousInterest, @NonNull TextView NonEmiTotalInterest,
      @NonNull EditText NopnEmiRemarks, @NonNull Spinner PayMode, @NonNull EditText PaymentAmt,
      @NonNull TextView PaymentDate, @NonNull TextView PaymentNo, @NonNull TextView Phone,
      @NonNull TextView PreviousAdvance, @NonNull EditText Remarks, @NonNull TextView TotalAmount,
      @NonNull TextView TotalPaid, @NonNull TextView TotalPayable, @NonNull Button btnEmiPay,
      @NonNull Button btnNonEmiPay, @NonNull ImageView ivback, @NonNull LinearLayout llEmi,
      @NonNull LinearLayout llEmiContainor, @NonNull LinearLayout llNonEmiContainor,
      @NonNull RelativeLayout rlEmiPayContainor, @NonNull RelativeLayout rlEmiPaymentDetailsContainor,
      @NonNull RelativeLayout rlNonEmiPayContainor, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AdvanceAmt = AdvanceAmt;
    this.Applicant = Applicant;
    this.DueAmt = DueAmt;
    this.EMI = EMI;
    this.LoanID = LoanID;
    this.MemberCode = MemberCode;
    this.NonEmiCurrentInterest = NonEmiCurrentInterest;
    this.NonEmiDueDate = NonEmiDueDate;
    this.NonEmiDueInterest = NonEmiDueInterest;
    this.NonEmiDuePrincipal = NonEmiDuePrincipal;
    this.NonEmiEnterAmount = NonEmiEnterAmount;
    this.NonEmiInstNo = NonEmiInstNo;
    this.NonEmiLagDays = NonEmiLagDays;
    this.NonEmiLastPayDate = NonEmiLastPayDate;
    this.NonEmiLateFine = NonEmiLateFine;
    this.NonEmiLateFineCalculate = NonEmiLateFineCalculate;
    this.NonEmiPayMode = NonEmiPayMode;
    this.NonEmiPayableInterest = NonEmiPayableInterest;
    this.NonEmiPayablePrincipal = NonEmiPayablePrincipal;
    this.NonEmiPaymentDate = NonEmiPaymentDate;
    this.NonEmiPreviousInterest = NonEmiPreviousInterest;
    this.NonEmiTotalInterest = NonEmiTotalInterest;
    this.NopnEmiRemarks = NopnEmiRemarks;
    this.PayMode = PayMode;
    this.PaymentAmt = PaymentAmt;
    this.PaymentDate = PaymentDate;
    this.PaymentNo = PaymentNo;
    this.Phone = Phone;
    this.PreviousAdvance = PreviousAdvance;
    this.Remarks = Remarks;
    this.TotalAmount = TotalAmount;
    this.TotalPaid = TotalPaid;
    this.TotalPayable = TotalPayable;
    this.btnEmiPay = btnEmiPay;
    this.btnNonEmiPay = btnNonEmiPay;
    this.ivback = ivback;
    this.llEmi = llEmi;
    this.llEmiContainor = llEmiContainor;
    this.llNonEmiContainor = llNonEmiContainor;
    this.rlEmiPayContainor = rlEmiPayContainor;
    this.rlEmiPaymentDetailsContainor = rlEmiPaymentDetailsContainor;
    this.rlNonEmiPayContainor = rlNonEmiPayContainor;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisbaEmiNonEmiPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisbaEmiNonEmiPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the explicit addView below decides whether the view is attached.
    View root = inflater.inflate(R.layout.misba_emi_non_emi_pay_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisbaEmiNonEmiPayFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and each one searches again
      // from rootView, so adding a view means adding a step here, a parameter, an assignment and
      // an argument in matching positions.
      id = R.id.AdvanceAmt;
      TextView AdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (AdvanceAmt == null) {
        break missingId;
      }

      id = R.id.Applicant;
      TextView Applicant = ViewBindings.findChildViewById(rootView, id);
      if (Applicant == null) {
        break missingId;
      }

      id = R.id.DueAmt;
      TextView DueAmt = ViewBindings.findChildViewById(rootView, id);
      if (DueAmt == null) {
        break missingId;
      }

      id = R.id.EMI;
      TextView EMI = ViewBindings.findChildViewById(rootView, id);
      if (EMI == null) {
        break missingId;
      }

      id = R.id.LoanID;
      TextView LoanID = ViewBindings.findChildViewById(rootView, id);
      if (LoanID == null) {
        break missingId;
      }

      id = R.id.MemberCode;
      TextView MemberCode = ViewBindings.findChildViewById(rootView, id);
      if (MemberCode == null) {
        break missingId;
      }

      id = R.id.NonEmiCurrentInterest;
      TextView NonEmiCurrentInterest = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiCurrentInterest == null) {
        break missingId;
      }

      id = R.id.NonEmiDueDate;
      TextView NonEmiDueDate = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiDueDate == null) {
        break missingId;
      }

      id = R.id.NonEmiDueInterest;
      TextView NonEmiDueInterest = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiDueInterest == null) {
        break missingId;
      }

      id = R.id.NonEmiDuePrincipal;
      TextView NonEmiDuePrincipal = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiDuePrincipal == null) {
        break missingId;
      }

      id = R.id.NonEmiEnterAmount;
      // The declared local type must match the view class in the layout: findChildViewById returns
      // a generic type that is cast on assignment, so a view that is not an EditText would throw
      // ClassCastException here instead of the missing-view error.
      EditText NonEmiEnterAmount = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiEnterAmount == null) {
        break missingId;
      }

      id = R.id.NonEmiInstNo;
      TextView NonEmiInstNo = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiInstNo == null) {
        break missingId;
      }

      id = R.id.NonEmiLagDays;
      TextView NonEmiLagDays = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiLagDays == null) {
        break missingId;
      }

      id = R.id.NonEmiLastPayDate;
      TextView NonEmiLastPayDate = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiLastPayDate == null) {
        break missingId;
      }

      id = R.id.NonEmiLateFine;
      TextView NonEmiLateFine = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiLateFine == null) {
        break missingId;
      }

      id = R.id.NonEmiLateFineCalculate;
      TextView NonEmiLateFineCalculate = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiLateFineCalculate == null) {
        break missingId;
      }

      id = R.id.NonEmiPayMode;
      // Same type rule as above: the view with this id must be a Spinner.
      Spinner NonEmiPayMode = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiPayMode == null) {
        break missingId;
      }

      id = R.id.NonEmiPayableInterest;
      TextView NonEmiPayableInterest = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiPayableInterest == null) {
        break missingId;
      }

      id = R.id.NonEmiPayablePrincipal;
      TextView NonEmiPayablePrincipal = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiPayablePrincipal == null) {
        break missingId;
      }

      id = R.id.NonEmiPaymentDate;
      TextView NonEmiPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiPaymentDate == null) {
        break missingId;
      }

      id = R.id.NonEmiPreviousInterest;
      TextView NonEmiPreviousInterest = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiPreviousInterest == null) {
        break missingId;
      }

      id = R.id.NonEmiTotalInterest;
      TextView NonEmiTotalInterest = ViewBindings.findChildViewById(rootView, id);
      if (NonEmiTotalInterest == null) {
        break missingId;
      }

      id = R.id.NopnEmiRemarks;
      EditText NopnEmiRemarks = ViewBindings.findChildViewById(rootView, id);
      if (NopnEmiRemarks == null) {
        break missingId;
      }

      id = R.id.PayMode;
      Spinner PayMode = ViewBindings.findChildViewById(rootView, id);
      if (PayMode == null) {
        break missingId;
      }

      id = R.id.PaymentAmt;
      EditText PaymentAmt = ViewBindings.findChildViewById(rootView, id);
      if (PaymentAmt == null) {
        break missingId;
      }

      id = R.id.PaymentDate;
      TextView PaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (PaymentDate == null) {
        break missingId;
      }

      id = R.id.PaymentNo;
      TextView PaymentNo = ViewBindings.findChildViewById(rootView, id);
      if (PaymentNo == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.PreviousAdvance;
      TextView PreviousAdvance = ViewBindings.findChildViewById(rootView, id);
      if (PreviousAdvance == null) {
        break missingId;
      }

      id = R.id.Remarks;
      EditText Remarks = ViewBindings.findChildViewById(rootView, id);
      if (Remarks == null) {
        break missingId;
      }

      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      id = R.id.TotalPaid;
      TextView TotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (TotalPaid == null) {
        break missingId;
      }

      id = R.id.TotalPayable;
      TextView TotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (TotalPayable == null) {
        break missingId;
      }

      id = R.id.btnEmiPay;
      // A missing button stops binding here, and none of the later ids are checked, so the error
      // names only this one.
      Button btnEmiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnEmiPay == null) {
        break missingId;
      }

      id = R.id.btnNonEmiPay;
      Button btnNonEmiPay = ViewBindings.findChildViewById(rootView, id);
      if (btnNonEmiPay == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llEmi;
      LinearLayout llEmi = ViewBindings.findChildViewById(rootView, id);
      if (llEmi == null) {
        break missingId;
      }

      id = R.id.llEmiContainor;
      LinearLayout llEmiContainor = ViewBindings.findChildViewById(rootView, id);
      if (llEmiContainor == null) {
        break missingId;
      }

      id = R.id.llNonEmiContainor;
      LinearLayout llNonEmiContainor = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmiContainor == null) {
        break missingId;
      }

      id = R.id.rlEmiPayContainor;
      // Nested containers are checked like any other view, so removing one from the layout makes
      // every bind fail even if no caller uses it.
      RelativeLayout rlEmiPayContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlEmiPayContainor == null) {
        break missingId;
      }

      id = R.id.rlEmiPaymentDetailsContainor;
      RelativeLayout rlEmiPaymentDetailsContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlEmiPaymentDetailsContainor == null) {
        break missingId;
      }

      id = R.id.rlNonEmiPayContainor;
      RelativeLayout rlNonEmiPayContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlNonEmiPayContainor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // This is the final lookup; passing it means every required view was found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; since most are TextView, a
      // reordering here would compile and still mis-wire the fields.
      return new MisbaEmiNonEmiPayFragmentBinding((RelativeLayout) rootView, AdvanceAmt, Applicant,
          DueAmt, EMI, LoanID, MemberCode, NonEmiCurrentInterest, NonEmiDueDate,
          NonEmiDueInterest, NonEmiDuePrincipal, NonEmiEnterAmount, NonEmiInstNo, NonEmiLagDays,
          NonEmiLastPayDate, NonEmiLateFine, NonEmiLateFineCalculate, NonEmiPayMode,
          NonEmiPayableInterest, NonEmiPayablePrincipal, NonEmiPaymentDate, NonEmiPreviousInterest,
          NonEmiTotalInterest, NopnEmiRemarks, PayMode, PaymentAmt, PaymentDate, PaymentNo, Phone,
          PreviousAdvance, Remarks, TotalAmount, TotalPaid, TotalPayable, btnEmiPay, btnNonEmiPay,
          ivback, llEmi, llEmiContainor, llNonEmiContainor, rlEmiPayContainor,
          rlEmiPaymentDetailsContainor, rlNonEmiPayContainor, toolbar, tvTitle);
    }
    // id keeps the value of the lookup that broke out; for example, if PayMode and tvTitle are
    // both absent, only PayMode is reported, because its check runs first, in the form
    // package:id/PayMode.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not a
    // resources exception, so callers catching binding errors must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
