/*
 * Holds typed references to every view with an id in the pdf_design layout, whose root is a
 * NestedScrollView. Callers either use inflate, which builds the view tree and hands it to bind,
 * or pass an existing tree straight to bind. bind looks up each required child id in a fixed
 * order. The first id that is absent stops construction with a NullPointerException naming that
 * id, so a returned binding never has a null field. Every field is final and set once in the
 * private constructor, and the object holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

/**
 * Instances come only from bind, because the constructor is private and bind is the one place in
 * the class that calls it.
 */
public final class PdfDesignBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is the same object that pdfNested holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView AccountNumber;

  @NonNull
  public final TextView AccountNumberFront;

  @NonNull
  public final TextView ApplicantName;

  @NonNull
  public final TextView Balance;

  @NonNull
  public final TextView CompanyName;

  /**
   * Separate from the lowercase date field below: Java names and resource ids are case-sensitive,
   * so R.id.Date and R.id.date are two different views.
   */
  @NonNull
  public final TextView Date;

  @NonNull
  public final TextView Deposit;

  @NonNull
  public final TextView Details;

  @NonNull
  public final TextView EMI;

  @NonNull
  public final TextView EligableValue;

  @NonNull
  public final TextView FromDate;

  @NonNull
  public final TextView HeadDate;

  @NonNull
  public final TextView HeadTrnNo;

  @NonNull
  public final LinearLayout LinFromDate;

  @NonNull
  public final LinearLayout LinToDate;

  @NonNull
  public final TextView LoanAmount;

  @NonNull
  public final TextView LoanInterest;

  @NonNull
  public final TextView LoanName;

  @NonNull
  public final TextView MemberID;

  @NonNull
  public final TextView Mode;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Naration;

  @NonNull
  public final TextView ROI;

  @NonNull
  public final TextView Term;

  @NonNull
  public final TextView ToDate;

  @NonNull
  public final TextView Withdraw;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amountLoan;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grosswet;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView item;

  @NonNull
  public final LinearLayout llFirstContent;

  @NonNull
  public final LinearLayout llGoldContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final TextView loanNo;

  @NonNull
  public final TextView lockerCode;

  @NonNull
  public final TextView netWt;

  @NonNull
  public final TextView ormentType;

  /**
   * Not a child view: bind fills it with the root itself, so it refers to the same
   * NestedScrollView as getRoot().
   */
  @NonNull
  public final NestedScrollView pdfNested;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView pocketCode;

  @NonNull
  public final TextView qty;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView subLocker;

  /**
   * Stores the references exactly as given and checks nothing, so every argument must already have
   * passed the null checks in bind.
   */
  private PdfDesignBinding(@NonNull NestedScrollView rootView, @NonNull TextView AccountNumber,
      @NonNull TextView AccountNumberFront, @NonNull TextView ApplicantName,
      @NonNull TextView Balance, @NonNull TextView CompanyName, @NonNull TextView Date,
      @NonNull TextView Deposit, @NonNull TextView Details, @NonNull TextView EMI,
      @NonNull TextView EligableValue, @NonNull TextView FromDate, @NonNull TextView HeadDate,
      @NonNull TextView HeadTrnNo, @NonNull LinearLayout LinFromDate,
      @NonNull LinearLayout LinToDate, @NonNull TextView LoanAmount,
      @NonNull TextView LoanInterest, @NonNull TextView LoanName, @NonNull TextView MemberID,
      @NonNull TextView Mode, @NonNull TextView Name, @NonNull TextView Naration,
      @NonNull TextView ROI, @NonNull TextView Term, @NonNull TextView ToDate,
      @NonNull TextView Withdraw, @NonNull TextView address, @NonNull TextView amountLoan,
      @NonNull TextView date, @NonNull TextView grosswet, @NonNull ImageView image,
      @NonNull TextView item, @NonNull LinearLayout llFirstContent,
      @NonNull LinearLayout llGoldContent, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llMk, @NonNull TextView loanNo, @NonNull TextView lockerCode,
      @NonNull TextView netWt, @NonNull TextView ormentType, @NonNull NestedScrollView pdfNested,
      @NonNull TextView phone, @NonNull TextView pocketCode, @NonNull TextView qty,
      @NonNull RelativeLayout rl, @NonNull TextView subLocker) {
    // Assignments follow the parameter order, which matches the argument order of the call in
    // bind; adding a view means updating the field, the parameter, this assignment and that call
    // together.
    this.rootView = rootView;
    this.AccountNumber = AccountNumber;
    this.AccountNumberFront = AccountNumberFront;
    this.ApplicantName = ApplicantName;
    this.Balance = Balance;
    this.CompanyName = CompanyName;
    this.Date = Date;
    this.Deposit = Deposit;
    this.Details = Details;
    this.EMI = EMI;
    this.EligableValue = EligableValue;
    this.FromDate = FromDate;
    this.HeadDate = HeadDate;
    this.HeadTrnNo = HeadTrnNo;
    this.LinFromDate = LinFromDate;
    this.LinToDate = LinToDate;
    this.LoanAmount = LoanAmount;
    this.LoanInterest = LoanInterest;
    this.LoanName = LoanName;
    this.MemberID = MemberID;
    this.Mode = Mode;
    this.Name = Name;
    this.Naration = Naration;
    this.ROI = ROI;
    this.Term = Term;
    this.ToDate = ToDate;
    this.Withdraw = Withdraw;
    this.address = address;
    this.amountLoan = amountLoan;
    this.date = date;
    this.grosswet = grosswet;
    this.image = image;
    this.item = item;
    this.llFirstContent = llFirstContent;
    this.llGoldContent = llGoldContent;
    this.llHead = llHead;
    this.llMk = llMk;
    this.loanNo = loanNo;
    this.lockerCode = lockerCode;
    this.netWt = netWt;
    this.ormentType = ormentType;
    this.pdfNested = pdfNested;
    this.phone = phone;
    this.pocketCode = pocketCode;
    this.qty = qty;
    this.rl = rl;
    this.subLocker = subLocker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML, because
    // there is no container to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built for the root. Attaching is done
    // separately below, because inflate with attachToRoot set returns the parent, and bind must
    // receive the inflated root.
    View root = inflater.inflate(R.layout.pdf_design, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing the exception is thrown even though the
    // tree has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PdfDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds the first
    // absent view. For example, if AccountNumber and AccountNumberFront exist but ApplicantName
    // does not, the error names R.id.ApplicantName and the later ids are never searched.
    missingId: {
      id = R.id.AccountNumber;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no view has the id. The result is cast to the local's type at this call, so a
      // view of another class with this id throws ClassCastException.
      TextView AccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (AccountNumber == null) {
        break missingId;
      }

      id = R.id.AccountNumberFront;
      TextView AccountNumberFront = ViewBindings.findChildViewById(rootView, id);
      if (AccountNumberFront == null) {
        break missingId;
      }

      id = R.id.ApplicantName;
      TextView ApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (ApplicantName == null) {
        break missingId;
      }

      id = R.id.Balance;
      TextView Balance = ViewBindings.findChildViewById(rootView, id);
      if (Balance == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      TextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.Date;
      TextView Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.Deposit;
      TextView Deposit = ViewBindings.findChildViewById(rootView, id);
      if (Deposit == null) {
        break missingId;
      }

      id = R.id.Details;
      TextView Details = ViewBindings.findChildViewById(rootView, id);
      if (Details == null) {
        break missingId;
      }

      id = R.id.EMI;
      TextView EMI = ViewBindings.findChildViewById(rootView, id);
      if (EMI == null) {
        break missingId;
      }

      id = R.id.EligableValue;
      TextView EligableValue = ViewBindings.findChildViewById(rootView, id);
      if (EligableValue == null) {
        break missingId;
      }

      id = R.id.FromDate;
      TextView FromDate = ViewBindings.findChildViewById(rootView, id);
      if (FromDate == null) {
        break missingId;
      }

      id = R.id.HeadDate;
      TextView HeadDate = ViewBindings.findChildViewById(rootView, id);
      if (HeadDate == null) {
        break missingId;
      }

      id = R.id.HeadTrnNo;
      TextView HeadTrnNo = ViewBindings.findChildViewById(rootView, id);
      if (HeadTrnNo == null) {
        break missingId;
      }

      id = R.id.LinFromDate;
      LinearLayout LinFromDate = ViewBindings.findChildViewById(rootView, id);
      if (LinFromDate == null) {
        break missingId;
      }

      id = R.id.LinToDate;
      LinearLayout LinToDate = ViewBindings.findChildViewById(rootView, id);
      if (LinToDate == null) {
        break missingId;
      }

      id = R.id.LoanAmount;
      TextView LoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanAmount == null) {
        break missingId;
      }

      id = R.id.LoanInterest;
      TextView LoanInterest = ViewBindings.findChildViewById(rootView, id);
      if (LoanInterest == null) {
        break missingId;
      }

      id = R.id.LoanName;
      TextView LoanName = ViewBindings.findChildViewById(rootView, id);
      if (LoanName == null) {
        break missingId;
      }

      id = R.id.MemberID;
      TextView MemberID = ViewBindings.findChildViewById(rootView, id);
      if (MemberID == null) {
        break missingId;
      }

      id = R.id.Mode;
      TextView Mode = ViewBindings.findChildViewById(rootView, id);
      if (Mode == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Naration;
      TextView Naration = ViewBindings.findChildViewById(rootView, id);
      if (Naration == null) {
        break missingId;
      }

      id = R.id.ROI;
      TextView ROI = ViewBindings.findChildViewById(rootView, id);
      if (ROI == null) {
        break missingId;
      }

      id = R.id.Term;
      TextView Term = ViewBindings.findChildViewById(rootView, id);
      if (Term == null) {
        break missingId;
      }

      id = R.id.ToDate;
      TextView ToDate = ViewBindings.findChildViewById(rootView, id);
      if (ToDate == null) {
        break missingId;
      }

      id = R.id.Withdraw;
      TextView Withdraw = ViewBindings.findChildViewById(rootView, id);
      if (Withdraw == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.amountLoan;
      TextView amountLoan = ViewBindings.findChildViewById(rootView, id);
      if (amountLoan == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grosswet;
      TextView grosswet = ViewBindings.findChildViewById(rootView, id);
      if (grosswet == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.llFirstContent;
      LinearLayout llFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (llFirstContent == null) {
        break missingId;
      }

      id = R.id.llGoldContent;
      LinearLayout llGoldContent = ViewBindings.findChildViewById(rootView, id);
      if (llGoldContent == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.llMk;
      LinearLayout llMk = ViewBindings.findChildViewById(rootView, id);
      if (llMk == null) {
        break missingId;
      }

      id = R.id.loanNo;
      TextView loanNo = ViewBindings.findChildViewById(rootView, id);
      if (loanNo == null) {
        break missingId;
      }

      id = R.id.lockerCode;
      TextView lockerCode = ViewBindings.findChildViewById(rootView, id);
      if (lockerCode == null) {
        break missingId;
      }

      id = R.id.netWt;
      TextView netWt = ViewBindings.findChildViewById(rootView, id);
      if (netWt == null) {
        break missingId;
      }

      id = R.id.ormentType;
      TextView ormentType = ViewBindings.findChildViewById(rootView, id);
      if (ormentType == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root itself is cast from rootView
      // here and needs no null check.
      NestedScrollView pdfNested = (NestedScrollView) rootView;

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pocketCode;
      TextView pocketCode = ViewBindings.findChildViewById(rootView, id);
      if (pocketCode == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Last lookup. The order of these steps decides which id is reported when several are
      // absent, and a new view needs its own step before the constructor call.
      id = R.id.subLocker;
      TextView subLocker = ViewBindings.findChildViewById(rootView, id);
      if (subLocker == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; pdfNested and the first argument are the same
      // object, cast twice.
      return new PdfDesignBinding((NestedScrollView) rootView, AccountNumber, AccountNumberFront,
          ApplicantName, Balance, CompanyName, Date, Deposit, Details, EMI, EligableValue, FromDate,
          HeadDate, HeadTrnNo, LinFromDate, LinToDate, LoanAmount, LoanInterest, LoanName, MemberID,
          Mode, Name, Naration, ROI, Term, ToDate, Withdraw, address, amountLoan, date, grosswet,
          image, item, llFirstContent, llGoldContent, llHead, llMk, loanNo, lockerCode, netWt,
          ormentType, pdfNested, phone, pocketCode, qty, rl, subLocker);
    }
    // getResourceName gives the id in package:type/entry form, which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate needs to declare it, and inflate passes
    // it to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
