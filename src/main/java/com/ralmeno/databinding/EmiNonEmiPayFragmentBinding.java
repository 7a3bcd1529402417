/*
 * Holds typed references to the views of the emi_non_emi_pay_fragment layout, each looked up once
 * so callers read fields instead of calling findViewById again. The two inflate methods inflate
 * that layout, optionally add it to a parent, and pass the new root to bind. bind resolves each
 * required id in a fixed order and either builds an instance through the private constructor or
 * throws, naming the first id it could not find. Because every field is final and assigned only
 * after all lookups succeed, a returned instance never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralmeno.R;

/**
 * Implements the ViewBinding contract, whose one method is getRoot; every bound view is a public
 * final field, so callers reach it directly with no getters.
 */
public final class EmiNonEmiPayFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, with the narrower RelativeLayout type that bind
   * casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The TextView fields from here to TotalPayable, plus totalPaid, tvSafeData and tvTitle near the
   * end, only hold view references; nothing in this class sets their text, so callers must fill
   * them after bind.
   */
  @NonNull
  public final TextView AdvanceAmt;

  @NonNull
  public final TextView Age;

  @NonNull
  public final TextView Applicant;

  @NonNull
  public final TextView Collector;

  @NonNull
  public final TextView DueAmt;

  @NonNull
  public final TextView EMIDate;

  @NonNull
  public final TextView Emi;

  @NonNull
  public final TextView Fine;

  @NonNull
  public final TextView GracePeriod;

  @NonNull
  public final TextView LoanAmount;

  @NonNull
  public final TextView LoanDate;

  @NonNull
  public final TextView LoanID;

  @NonNull
  public final TextView MemberCode;

  @NonNull
  public final TextView Mode;

  @NonNull
  public final TextView NetPay;

  @NonNull
  public final TextView NonEmiCurrentInterest;

  @NonNull
  public final TextView NonEmiDueDate;

  @NonNull
  public final TextView NonEmiDueInterest;

  @NonNull
  public final TextView NonEmiDuePrincipal;

  /**
   * Typed EditText rather than TextView so callers can read what was typed through getText; the
   * other EditText fields are NopnEmiRemarks, PaymentAmt and Remarks.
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
   * One of two Spinner fields, with PayMode; bind attaches no adapter or listener, so the caller
   * must supply one before a selection can be read.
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
   * The name is kept exactly as the layout id spells it, since bind looks it up through
   * R.id.NopnEmiRemarks and renaming one side alone breaks the build.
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
  public final TextView ROI;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final TextView Scheme;

  @NonNull
  public final TextView SchemeCode;

  @NonNull
  public final TextView Term;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final TextView TotalPayable;

  /**
   * btnEmiPay and btnNonEmiPay get no click listeners here; callers attach handlers after bind
   * returns.
   */
  @NonNull
  public final Button btnEmiPay;

  @NonNull
  public final Button btnNonEmiPay;

  @NonNull
  public final ImageView ivback;

  /**
   * Bound with its layout type rather than as a plain View, so callers can work on the whole group
   * as one object, such as changing its visibility or adding children.
   */
  @NonNull
  public final LinearLayout llEmiPaycontainer;

  @NonNull
  public final LinearLayout llNonEmiGone;

  @NonNull
  public final LinearLayout llNonEmiPaymentDetailsContainor;

  /**
   * A Material library progress indicator; its visibility and progress are left entirely to the
   * caller.
   */
  @NonNull
  public final CircularProgressIndicator prg;

  /**
   * Typed CardView despite its prefix; the declared type here and in bind must match the layout
   * element, or the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final CardView rlCircle;

  @NonNull
  public final RelativeLayout rlEmiPaymentDetailsContainor;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, which matters because
   * AppCompatActivity.setSupportActionBar only accepts the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPaid;

  @NonNull
  public final TextView tvSafeData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind creates instances, after checking every view for null. Many
   * parameters share the type TextView, so swapping two arguments in bind's call would still
   * compile but bind the wrong views; keep the parameter order and the call's argument order in
   * step.
   */
  private EmiNonEmiPayFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView AdvanceAmt,
      @NonNull TextView Age, @NonNull TextView Applicant, @NonNull TextView Collector,
      @NonNull TextView DueAmt, @NonNull TextView EMIDate, @NonNull TextView Emi,
      @NonNull TextView Fine, @NonNull TextView GracePeriod, @NonNull TextView LoanAmount,
      @NonNull TextView LoanDate, @NonNull TextView LoanID, @NonNull TextView MemberCode,
      @NonNull TextView Mode, @NonNull TextView NetPay, @NonNull TextView NonEmiCurrentInterest,
      @NonNull TextView NonEmiDueDate, @NonNull TextView NonEmiDueInterest,
      @NonNull TextView NonEmiDuePrincipal, @NonNull EditText NonEmiEnterAmount,
      @NonNull TextView NonEmiInstNo, @NonNull TextView NonEmiLagDays,
      @NonNull TextView NonEmiLastPayDate, @NonNull TextView NonEmiLateFine,
      @NonNull TextView NonEmiLateFineCalculate, @NonNull Spinner NonEmiPayMode,
      @NonNull TextView NonEmiPayableInterest, @NonNull TextView NonEmiPayablePrincipal,
      @NonNull TextView NonEmiPaymentDate, @NonNull TextView NonEmiPreviousInterest,
      @NonNull TextView NonEmiTotalInterest, @NonNull EditText NopnEmiRemarks,
      @NonNull Spinner PayMode, @NonNull EditText PaymentAmt, @NonNull TextView PaymentDate,
      @NonNull TextView PaymentNo, @NonNull TextView Phone, @NonNull TextView PreviousAdvance,
      @NonNull TextView ROI, @NonNull EditText Remarks, @NonNull TextView Scheme,
      @NonNull TextView SchemeCode, @NonNull TextView Term, @NonNull TextView TotalAmount,
      @NonNull TextView TotalPayable, @NonNull Button btnEmiPay, @NonNull Button btnNonEmiPay,
      @NonNull ImageView ivback, @NonNull LinearLayout llEmiPaycontainer,
      @NonNull LinearLayout llNonEmiGone,
      @NonNull LinearLayout llNonEmiPaymentDetailsContainor,
      @NonNull CircularProgressIndicator prg, @NonNull CardView rlCircle,
      @NonNull RelativeLayout rlEmiPaymentDetailsContainor, @NonNull Toolbar toolbar,
      @NonNull TextView totalPaid, @NonNull TextView tvSafeData, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; bind has already rejected any missing view before calling
    // here.
    this.rootView = rootView;
    this.AdvanceAmt = AdvanceAmt;
    this.Age = Age;
    this.Applicant = Applicant;
    this.Collector = Collector;
    this.DueAmt = DueAmt;
    this.EMIDate = EMIDate;
    this.Emi = Emi;
    this.Fine = Fine;
    this.GracePeriod = GracePeriod;
    this.LoanAmount = LoanAmount;
    this.LoanDate = LoanDate;
    this.LoanID = LoanID;
    this.MemberCode = MemberCode;
    this.Mode = Mode;
    this.NetPay = NetPay;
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
    this.ROI = ROI;
    this.Remarks = Remarks;
    this.Scheme = Scheme;
    this.SchemeCode = SchemeCode;
    this.Term = Term;
    this.TotalAmount = TotalAmount;
    this.TotalPayable = TotalPayable;
    this.btnEmiPay = btnEmiPay;
    this.btnNonEmiPay = btnNonEmiPay;
    this.ivback = ivback;
    this.llEmiPaycontainer = llEmiPaycontainer;
    this.llNonEmiGone = llNonEmiGone;
    this.llNonEmiPaymentDetailsContainor = llNonEmiPaymentDetailsContainor;
    this.prg = prg;
    this.rlCircle = rlCircle;
    this.rlEmiPaymentDetailsContainor = rlEmiPaymentDetailsContainor;
    this.toolbar = toolbar;
    this.totalPaid = totalPaid;
    this.tvSafeData = tvSafeData;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root on every call; it is the view a fragment would return from onCreateView
   * or an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the layout root's layout_ attributes are not turned
   * into LayoutParams until some parent later adds the view.
   */
  @NonNull
  public static EmiNonEmiPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static EmiNonEmiPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag even when attachToParent is true: with true,
    // LayoutInflater would return parent instead of the layout root, and bind would then search
    // and cast the wrong view. Passing parent still lets the inflater build LayoutParams that suit
    // it.
    View root = inflater.inflate(R.layout.emi_non_emi_pay_fragment, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as an attaching inflate while
      // keeping root as the returned value; addView appends it after any existing children.
      parent.addView(root);
    }
    // From here the path is the same as binding a view inflated elsewhere.
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; rootView must be a RelativeLayout and must contain
   * every id below, or this throws instead of returning.
   */
  @NonNull
  public static EmiNonEmiPayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for per-view error handling: any failed lookup breaks out past the
    // return and falls through to the single throw after the block. The label missingId and the
    // String local of the same name after the block do not clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed;
      // the throw depends on this order.
      id = R.id.AdvanceAmt;
      // ViewBindings.findChildViewById searches the views beneath rootView; its generic return is
      // cast to the declared local type at this assignment, so a layout element of another class
      // fails here with ClassCastException rather than returning null.
      TextView AdvanceAmt = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported.
      if (AdvanceAmt == null) {
        break missingId;
      }

      id = R.id.Age;
      TextView Age = ViewBindings.findChildViewById(rootView, id);
      if (Age == null) {
        break missingId;
      }

      id = R.id.Applicant;
      TextView Applicant = ViewBindings.findChildViewById(rootView, id);
      if (Applicant == null) {
        break missingId;
      }

      id = R.id.Collector;
      TextView Collector = ViewBindings.findChildViewById(rootView, id);
      if (Collector == null) {
        break missingId;
      }

      id = R.id.DueAmt;
      TextView DueAmt = ViewBindings.findChildViewById(rootView, id);
      if (DueAmt == null) {
        break missingId;
      }

      id = R.id.EMIDate;
      TextView EMIDate = ViewBindings.findChildViewById(rootView, id);
      if (EMIDate == null) {
        break missingId;
      }

      id = R.id.Emi;
      TextView Emi = ViewBindings.findChildViewById(rootView, id);
      if (Emi == null) {
        break missingId;
      }

      id = R.id.Fine;
      TextView Fine = ViewBindings.findChildViewById(rootView, id);
      if (Fine == null) {
        break missingId;
      }

      id = R.id.GracePeriod;
      TextView GracePeriod = ViewBindings.findChildViewById(rootView, id);
      if (GracePeriod == null) {
        break missingId;
      }

      id = R.id.LoanAmount;
      TextView LoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanAmount == null) {
        break missingId;
      }

      id = R.id.LoanDate;
      TextView LoanDate = ViewBindings.findChildViewById(rootView, id);
      if (LoanDate == null) {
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

      id = R.id.Mode;
      TextView Mode = ViewBindings.findChildViewById(rootView, id);
      if (Mode == null) {
        break missingId;
      }

      id = R.id.NetPay;
      TextView NetPay = ViewBindings.findChildViewById(rootView, id);
      if (NetPay == null) {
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

      // First EditText lookup; the same generic call serves every view type because the target
      // type comes from the local variable's declaration.
      id = R.id.NonEmiEnterAmount;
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

      // A Spinner lookup; if the layout held some other AdapterView here, the cast at this
      // assignment would fail even though the id exists.
      id = R.id.NonEmiPayMode;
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

      id = R.id.ROI;
      TextView ROI = ViewBindings.findChildViewById(rootView, id);
      if (ROI == null) {
        break missingId;
      }

      id = R.id.Remarks;
      EditText Remarks = ViewBindings.findChildViewById(rootView, id);
      if (Remarks == null) {
        break missingId;
      }

      id = R.id.Scheme;
      TextView Scheme = ViewBindings.findChildViewById(rootView, id);
      if (Scheme == null) {
        break missingId;
      }

      id = R.id.SchemeCode;
      TextView SchemeCode = ViewBindings.findChildViewById(rootView, id);
      if (SchemeCode == null) {
        break missingId;
      }

      id = R.id.Term;
      TextView Term = ViewBindings.findChildViewById(rootView, id);
      if (Term == null) {
        break missingId;
      }

      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      id = R.id.TotalPayable;
      TextView TotalPayable = ViewBindings.findChildViewById(rootView, id);
      if (TotalPayable == null) {
        break missingId;
      }

      // Buttons are required like every other view; a layout variant without btnEmiPay makes bind
      // throw even if the caller never uses that button.
      id = R.id.btnEmiPay;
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

      id = R.id.llEmiPaycontainer;
      LinearLayout llEmiPaycontainer = ViewBindings.findChildViewById(rootView, id);
      if (llEmiPaycontainer == null) {
        break missingId;
      }

      id = R.id.llNonEmiGone;
      LinearLayout llNonEmiGone = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmiGone == null) {
        break missingId;
      }

      id = R.id.llNonEmiPaymentDetailsContainor;
      LinearLayout llNonEmiPaymentDetailsContainor = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmiPaymentDetailsContainor == null) {
        break missingId;
      }

      // Needs the Material components library at runtime, since this class names its
      // CircularProgressIndicator type directly.
      id = R.id.prg;
      CircularProgressIndicator prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      CardView rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      // Declared RelativeLayout, unlike the three LinearLayout containers before it, so each
      // container's field type must track its own layout element.
      id = R.id.rlEmiPaymentDetailsContainor;
      RelativeLayout rlEmiPaymentDetailsContainor = ViewBindings.findChildViewById(rootView, id);
      if (rlEmiPaymentDetailsContainor == null) {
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

      id = R.id.tvSafeData;
      TextView tvSafeData = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeData == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all the views were found and none of the locals is
      // null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child lookup succeeds, so a
      // non-RelativeLayout root that has all the ids fails with ClassCastException at this point
      // rather than with the missing-id message.
      return new EmiNonEmiPayFragmentBinding((RelativeLayout) rootView, AdvanceAmt, Age, Applicant,
          Collector, DueAmt, EMIDate, Emi, Fine, GracePeriod, LoanAmount, LoanDate, LoanID,
          MemberCode, Mode, NetPay, NonEmiCurrentInterest, NonEmiDueDate, NonEmiDueInterest,
          NonEmiDuePrincipal, NonEmiEnterAmount, NonEmiInstNo, NonEmiLagDays, NonEmiLastPayDate,
          NonEmiLateFine, NonEmiLateFineCalculate, NonEmiPayMode, NonEmiPayableInterest,
          NonEmiPayablePrincipal, NonEmiPaymentDate, NonEmiPreviousInterest, NonEmiTotalInterest,
          NopnEmiRemarks, PayMode, PaymentAmt, PaymentDate, PaymentNo, Phone, PreviousAdvance, ROI,
          Remarks, Scheme, SchemeCode, Term, TotalAmount, TotalPayable, btnEmiPay, btnNonEmiPay,
          ivback, llEmiPaycontainer, llNonEmiGone, llNonEmiPaymentDetailsContainor, prg, rlCircle,
          rlEmiPaymentDetailsContainor, toolbar, totalPaid, tvSafeData, tvTitle);
    }
    // getResourceName turns the failing int id back into a readable name of the form
    // package:type/entry; for example, if the Age view is absent, id still holds R.id.Age and the
    // name ends in id/Age.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message is the fixed prefix joined with
    // that name, so the message reads Missing required view with ID: followed by it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
