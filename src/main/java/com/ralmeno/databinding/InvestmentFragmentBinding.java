/*
 * Binds the views of the investment_fragment layout to typed fields, so callers reach each widget
 * without their own lookups. Either inflate variant inflates the layout and passes its root to
 * bind. bind can also be called directly on a view inflated elsewhere. It looks up every required
 * child id in turn and hands the results to the private constructor. The first id with no matching
 * child stops the lookups and ends in a NullPointerException naming that resource, so any binding
 * that is returned has every field set. The object keeps no state beyond these final references,
 * and getRoot gives back the same root view that bind received.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

/**
 * Instances come only from bind, since the constructor is private. Each public field refers to a
 * view found under the root and is named after its layout id, except that the id tvAuto_member is
 * held as tvAutoMember.
 */
public final class InvestmentFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the RelativeLayout that bind casts the root
   * view to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final EditText Amount;

  @NonNull
  public final TextView BonusAmount;

  @NonNull
  public final TextView CollCode;

  @NonNull
  public final TextView DOB;

  @NonNull
  public final TextView DepositAmount;

  @NonNull
  public final TextView Gender;

  @NonNull
  public final TextView GurdianName;

  @NonNull
  public final TextView HolderAge;

  @NonNull
  public final Spinner MIS;

  @NonNull
  public final TextView MISReturn;

  @NonNull
  public final TextView MaturityAmount;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final TextView Pincode;

  @NonNull
  public final TextView RegAmount;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final EditText Roi;

  @NonNull
  public final TextView State;

  @NonNull
  public final TextView Term;

  @NonNull
  public final EditText age;

  @NonNull
  public final TextView branch;

  @NonNull
  public final Button btnPolicyInsert;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView collname;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView joiningDate;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMis;

  @NonNull
  public final TextView maturityDate;

  @NonNull
  public final EditText ndAppliCantName;

  @NonNull
  public final TextView nomineeAge;

  @NonNull
  public final TextView nomineeName;

  @NonNull
  public final TextView nomnieRelation;

  @NonNull
  public final TextView planeNameDetails;

  @NonNull
  public final TextView previousLoanAmt;

  @NonNull
  public final Spinner spinMODE;

  @NonNull
  public final Spinner spinRelation;

  @NonNull
  public final Spinner spinTable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView tvAutoMember;

  @NonNull
  public final TextView tvMinMaxRoi;

  private InvestmentFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Address,
      @NonNull EditText Amount, @NonNull TextView BonusAmount, @NonNull TextView CollCode,
      @NonNull TextView DOB, @NonNull TextView DepositAmount, @NonNull TextView Gender,
      @NonNull TextView GurdianName, @NonNull TextView HolderAge, @NonNull Spinner MIS,
      @NonNull TextView MISReturn, @NonNull TextView MaturityAmount, @NonNull TextView Phone,
      @NonNull TextView Pincode, @NonNull TextView RegAmount, @NonNull EditText Remarks,
      @NonNull EditText Roi, @NonNull TextView State, @NonNull TextView Term, @NonNull EditText age,
      @NonNull TextView branch, @NonNull Button btnPolicyInsert, @NonNull TextView code,
      @NonNull TextView collname, @NonNull ImageView ivback, @NonNull TextView joiningDate,
      @NonNull LinearLayout ll, @NonNull LinearLayout llMis, @NonNull TextView maturityDate,
      @NonNull EditText ndAppliCantName, @NonNull TextView nomineeAge,
      @NonNull TextView nomineeName, @NonNull TextView nomnieRelation,
      @NonNull TextView planeNameDetails, @NonNull TextView previousLoanAmt,
      @NonNull Spinner spinMODE, @NonNull Spinner spinRelation, @NonNull Spinner spinTable,
      @NonNull Toolbar toolbar, @NonNull AutoCompleteTextView tvAutoMember,
      @NonNull TextView tvMinMaxRoi) {
    this.rootView = rootView;
    this.Address = Address;
    this.Amount = Amount;
    this.BonusAmount = BonusAmount;
    this.CollCode = CollCode;
    this.DOB = DOB;
    this.DepositAmount = DepositAmount;
    this.Gender = Gender;
    this.GurdianName = GurdianName;
    this.HolderAge = HolderAge;
    this.MIS = MIS;
    this.MISReturn = MISReturn;
    this.MaturityAmount = MaturityAmount;
    this.Phone = Phone;
    this.Pincode = Pincode;
    this.RegAmount = RegAmount;
    this.Remarks = Remarks;
    this.Roi = Roi;
    this.State = State;
    this.Term = Term;
    this.age = age;
    this.branch = branch;
    this.btnPolicyInsert = btnPolicyInsert;
    this.code = code;
    this.collname = collname;
    this.ivback = ivback;
    this.joiningDate = joiningDate;
    this.ll = ll;
    this.llMis = llMis;
    this.maturityDate = maturityDate;
    this.ndAppliCantName = ndAppliCantName;
    this.nomineeAge = nomineeAge;
    this.nomineeName = nomineeName;
    this.nomnieRelation = nomnieRelation;
    this.planeNameDetails = planeNameDetails;
    this.previousLoanAmt = previousLoanAmt;
    this.spinMODE = spinMODE;
    this.spinRelation = spinRelation;
    this.spinTable = spinTable;
    this.toolbar = toolbar;
    this.tvAutoMember = tvAutoMember;
    this.tvMinMaxRoi = tvMinMaxRoi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very view that was handed to bind; if inflate was called with attachToParent
    // false, the caller still has to place this view in a hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and the layout parameters on the
   * layout's root element are not resolved against any container.
   */
  @NonNull
  public static InvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with parent null and attachToParent false the result matches the one-argument
   * inflate.
   */
  @NonNull
  public static InvestmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container.
    // Attaching stays false here because inflate with attachToRoot true returns the parent rather
    // than the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.investment_fragment, parent, false);
    // Adding the view by hand afterwards keeps root pointing at the inflated view while still
    // placing it in the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so inflate either returns a complete binding or
    // propagates that NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the investment_fragment ids, not only one produced by
   * inflate. Lookups run in field order and stop at the first miss. For example, if Amount is
   * found but BonusAmount is not, id holds R.id.BonusAmount when the block is left and that name
   * is reported, while any later missing ids go unmentioned.
   */
  @NonNull
  public static InvestmentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Normal completion leaves this block through the return at its end, so the lines after the
    // block run only after a break.
    missingId: {
      id = R.id.Address;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast to the declared type at assignment, so a view that carries the id but has a different
      // class raises ClassCastException instead of a missing-view error.
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.Amount;
      EditText Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.BonusAmount;
      TextView BonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (BonusAmount == null) {
        break missingId;
      }

      id = R.id.CollCode;
      TextView CollCode = ViewBindings.findChildViewById(rootView, id);
      if (CollCode == null) {
        break missingId;
      }

      id = R.id.DOB;
      TextView DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.DepositAmount;
      TextView DepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (DepositAmount == null) {
        break missingId;
      }

      id = R.id.Gender;
      TextView Gender = ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.GurdianName;
      TextView GurdianName = ViewBindings.findChildViewById(rootView, id);
      if (GurdianName == null) {
        break missingId;
      }

      id = R.id.HolderAge;
      TextView HolderAge = ViewBindings.findChildViewById(rootView, id);
      if (HolderAge == null) {
        break missingId;
      }

      id = R.id.MIS;
      Spinner MIS = ViewBindings.findChildViewById(rootView, id);
      if (MIS == null) {
        break missingId;
      }

      id = R.id.MISReturn;
      TextView MISReturn = ViewBindings.findChildViewById(rootView, id);
      if (MISReturn == null) {
        break missingId;
      }

      id = R.id.MaturityAmount;
      TextView MaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (MaturityAmount == null) {
        break missingId;
      }

      id = R.id.Phone;
      TextView Phone = ViewBindings.findChildViewById(rootView, id);
      if (Phone == null) {
        break missingId;
      }

      id = R.id.Pincode;
      TextView Pincode = ViewBindings.findChildViewById(rootView, id);
      if (Pincode == null) {
        break missingId;
      }

      id = R.id.RegAmount;
      TextView RegAmount = ViewBindings.findChildViewById(rootView, id);
      if (RegAmount == null) {
        break missingId;
      }

      id = R.id.Remarks;
      EditText Remarks = ViewBindings.findChildViewById(rootView, id);
      if (Remarks == null) {
        break missingId;
      }

      id = R.id.Roi;
      EditText Roi = ViewBindings.findChildViewById(rootView, id);
      if (Roi == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      id = R.id.Term;
      TextView Term = ViewBindings.findChildViewById(rootView, id);
      if (Term == null) {
        break missingId;
      }

      id = R.id.age;
      EditText age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.btnPolicyInsert;
      Button btnPolicyInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicyInsert == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.collname;
      TextView collname = ViewBindings.findChildViewById(rootView, id);
      if (collname == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.joiningDate;
      TextView joiningDate = ViewBindings.findChildViewById(rootView, id);
      if (joiningDate == null) {
        break missingId;
      }

      // Views set to GONE are still found by id, so only a view absent from the tree fails this
      // check; ll and llMis are both required.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llMis;
      LinearLayout llMis = ViewBindings.findChildViewById(rootView, id);
      if (llMis == null) {
        break missingId;
      }

      id = R.id.maturityDate;
      TextView maturityDate = ViewBindings.findChildViewById(rootView, id);
      if (maturityDate == null) {
        break missingId;
      }

      id = R.id.ndAppliCantName;
      EditText ndAppliCantName = ViewBindings.findChildViewById(rootView, id);
      if (ndAppliCantName == null) {
        break missingId;
      }

      id = R.id.nomineeAge;
      TextView nomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (nomineeAge == null) {
        break missingId;
      }

      id = R.id.nomineeName;
      TextView nomineeName = ViewBindings.findChildViewById(rootView, id);
      if (nomineeName == null) {
        break missingId;
      }

      id = R.id.nomnieRelation;
      TextView nomnieRelation = ViewBindings.findChildViewById(rootView, id);
      if (nomnieRelation == null) {
        break missingId;
      }

      id = R.id.planeNameDetails;
      TextView planeNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (planeNameDetails == null) {
        break missingId;
      }

      id = R.id.previousLoanAmt;
      TextView previousLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (previousLoanAmt == null) {
        break missingId;
      }

      id = R.id.spinMODE;
      Spinner spinMODE = ViewBindings.findChildViewById(rootView, id);
      if (spinMODE == null) {
        break missingId;
      }

      id = R.id.spinRelation;
      Spinner spinRelation = ViewBindings.findChildViewById(rootView, id);
      if (spinRelation == null) {
        break missingId;
      }

      id = R.id.spinTable;
      Spinner spinTable = ViewBindings.findChildViewById(rootView, id);
      if (spinTable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id resource is tvAuto_member while the field is tvAutoMember, so a search for one name
      // will not turn up the other.
      id = R.id.tvAuto_member;
      AutoCompleteTextView tvAutoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMember == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required view was found.
      id = R.id.tvMinMaxRoi;
      TextView tvMinMaxRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxRoi == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here even though every child lookup succeeded.
      return new InvestmentFragmentBinding((RelativeLayout) rootView, Address, Amount, BonusAmount,
          CollCode, DOB, DepositAmount, Gender, GurdianName, HolderAge, MIS, MISReturn,
          MaturityAmount, Phone, Pincode, RegAmount, Remarks, Roi, State, Term, age, branch,
          btnPolicyInsert, code, collname, ivback, joiningDate, ll, llMis, maturityDate,
          ndAppliCantName, nomineeAge, nomineeName, nomnieRelation, planeNameDetails,
          previousLoanAmt, spinMODE, spinRelation, spinTable, toolbar, tvAutoMember, tvMinMaxRoi);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:type/entry
    // form so the message names the layout id, and it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field; the message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
