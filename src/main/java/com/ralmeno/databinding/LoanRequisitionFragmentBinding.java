/*
 * Binds the views of the loan_requisition_fragment layout to typed final fields, so callers reach
 * each widget without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which hand the new root to bind, or calls bind directly on a root it already
 * has. bind looks up every required child by id in a fixed order. Only when all of them are found
 * does it pass them, with the root, to the private constructor, so a binding object never exists
 * with a missing view. The first id that cannot be found is reported by a NullPointerException
 * naming that resource.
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
 * Holds one reference per bound view plus the root. Instances cannot change after construction and
 * can only be obtained through bind or the inflate methods, which all end in bind.
 */
public final class LoanRequisitionFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView DOB;

  @NonNull
  public final TextView Gender;

  @NonNull
  public final TextView GstAmt;

  /**
   * The guarantor inputs come as two parallel sets, the second set's fields ending in 2, and each
   * field is bound from its own id.
   */
  @NonNull
  public final EditText GuarrantorAadhar;

  @NonNull
  public final EditText GuarrantorAadhar2;

  @NonNull
  public final EditText GuarrantorAddress;

  @NonNull
  public final EditText GuarrantorAddress2;

  @NonNull
  public final EditText GuarrantorName;

  @NonNull
  public final EditText GuarrantorName2;

  @NonNull
  public final EditText GuarrantorPhoneno;

  @NonNull
  public final EditText GuarrantorPhoneno2;

  @NonNull
  public final TextView GurdianName;

  @NonNull
  public final TextView HolderAge;

  @NonNull
  public final TextView InsterestType;

  @NonNull
  public final TextView InsuranceAmt;

  @NonNull
  public final TextView LegalAmt;

  @NonNull
  public final EditText LoanAmount;

  @NonNull
  public final TextView Phone;

  @NonNull
  public final TextView Pincode;

  @NonNull
  public final TextView ProcessingFee;

  @NonNull
  public final EditText Roi;

  @NonNull
  public final TextView State;

  @NonNull
  public final TextView branch;

  @NonNull
  public final Button btnLoanRequest;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView collCode;

  @NonNull
  public final TextView collName;

  @NonNull
  public final TextView editMode;

  @NonNull
  public final TextView emi;

  @NonNull
  public final EditText etFormNo;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView joiningDate;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llGerenter1;

  @NonNull
  public final LinearLayout llGerenter2;

  @NonNull
  public final TextView previousLoanAmt;

  /**
   * Bound from id spin_loan_name, not from an id spelled like the field, so searching the layout
   * for spinLoanName finds nothing.
   */
  @NonNull
  public final Spinner spinLoanName;

  /**
   * Bound from id spin_term.
   */
  @NonNull
  public final Spinner spinTerm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1stGren;

  @NonNull
  public final TextView tv2ndGren;

  /**
   * Bound from id tvAuto_member.
   */
  @NonNull
  public final AutoCompleteTextView tvAutoMember;

  @NonNull
  public final TextView tvMinMaxAmt;

  @NonNull
  public final TextView tvMinMaxRoi;

  @NonNull
  public final TextView tvshowBrakup;

  /**
   * Private, so bind is the only way to build one. It only stores references and does no checks,
   * relying on bind having already rejected every null.
   */
  private LoanRequisitionFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Address,
      @NonNull TextView DOB, @NonNull TextView Gender, @NonNull TextView GstAmt,
      @NonNull EditText GuarrantorAadhar, @NonNull EditText GuarrantorAadhar2,
      @NonNull EditText GuarrantorAddress, @NonNull EditText GuarrantorAddress2,
      @NonNull EditText GuarrantorName, @NonNull EditText GuarrantorName2,
      @NonNull EditText GuarrantorPhoneno, @NonNull EditText GuarrantorPhoneno2,
      @NonNull TextView GurdianName, @NonNull TextView HolderAge, @NonNull TextView InsterestType,
      @NonNull TextView InsuranceAmt, @NonNull TextView LegalAmt, @NonNull EditText LoanAmount,
      @NonNull TextView Phone, @NonNull TextView Pincode, @NonNull TextView ProcessingFee,
      @NonNull EditText Roi, @NonNull TextView State, @NonNull TextView branch,
      @NonNull Button btnLoanRequest, @NonNull TextView code, @NonNull TextView collCode,
      @NonNull TextView collName, @NonNull TextView editMode, @NonNull TextView emi,
      @NonNull EditText etFormNo, @NonNull ImageView ivback, @NonNull TextView joiningDate,
      @NonNull LinearLayout ll, @NonNull LinearLayout llGerenter1, @NonNull LinearLayout llGerenter2,
      @NonNull TextView previousLoanAmt, @NonNull Spinner spinLoanName,
      @NonNull Spinner spinTerm, @NonNull Toolbar toolbar, @NonNull TextView tv1stGren,
      @NonNull TextView tv2ndGren, @NonNull AutoCompleteTextView tvAutoMember,
      @NonNull TextView tvMinMaxAmt, @NonNull TextView tvMinMaxRoi,
      @NonNull TextView tvshowBrakup) {
    this.rootView = rootView;
    this.Address = Address;
    this.DOB = DOB;
    this.Gender = Gender;
    this.GstAmt = GstAmt;
    this.GuarrantorAadhar = GuarrantorAadhar;
    this.GuarrantorAadhar2 = GuarrantorAadhar2;
    this.GuarrantorAddress = GuarrantorAddress;
    this.GuarrantorAddress2 = GuarrantorAddress2;
    this.GuarrantorName = GuarrantorName;
    this.GuarrantorName2 = GuarrantorName2;
    this.GuarrantorPhoneno = GuarrantorPhoneno;
    this.GuarrantorPhoneno2 = GuarrantorPhoneno2;
    this.GurdianName = GurdianName;
    this.HolderAge = HolderAge;
    this.InsterestType = InsterestType;
    this.InsuranceAmt = InsuranceAmt;
    this.LegalAmt = LegalAmt;
    this.LoanAmount = LoanAmount;
    this.Phone = Phone;
    this.Pincode = Pincode;
    this.ProcessingFee = ProcessingFee;
    this.Roi = Roi;
    this.State = State;
    this.branch = branch;
    this.btnLoanRequest = btnLoanRequest;
    this.code = code;
    this.collCode = collCode;
    this.collName = collName;
    this.editMode = editMode;
    this.emi = emi;
    this.etFormNo = etFormNo;
    this.ivback = ivback;
    this.joiningDate = joiningDate;
    this.ll = ll;
    this.llGerenter1 = llGerenter1;
    this.llGerenter2 = llGerenter2;
    this.previousLoanAmt = previousLoanAmt;
    this.spinLoanName = spinLoanName;
    this.spinTerm = spinTerm;
    this.toolbar = toolbar;
    this.tv1stGren = tv1stGren;
    this.tv2ndGren = tv2ndGren;
    this.tvAutoMember = tvAutoMember;
    this.tvMinMaxAmt = tvMinMaxAmt;
    this.tvMinMaxRoi = tvMinMaxRoi;
    this.tvshowBrakup = tvshowBrakup;
  }

  /**
   * Returns the same object bind received as rootView, already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent, so the inflater has no parent to build layout params for
   * the root from.
   */
  @NonNull
  public static LoanRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static LoanRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false for attaching, so the inflater still builds the root's layout params
    // from parent yet returns the inflated root itself rather than parent. Attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.loan_requisition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, whether by the inflate methods or elsewhere. The root
   * must be a RelativeLayout containing every id looked up below.
   */
  @NonNull
  public static LoanRequisitionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: if every lookup succeeds, the return inside exits the method. Any break
    // skips that return and lands on the error path below, with id still holding the id of the
    // failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. If both DOB and Phone are absent, id stops at R.id.DOB and the message names
      // DOB.
      id = R.id.Address;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id. Its result is assigned straight to the declared widget type, so an id placed on a
      // different widget class fails here with a ClassCastException rather than a null.
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.DOB;
      TextView DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.Gender;
      TextView Gender = ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.GstAmt;
      TextView GstAmt = ViewBindings.findChildViewById(rootView, id);
      if (GstAmt == null) {
        break missingId;
      }

      id = R.id.GuarrantorAadhar;
      EditText GuarrantorAadhar = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorAadhar == null) {
        break missingId;
      }

      id = R.id.GuarrantorAadhar2;
      EditText GuarrantorAadhar2 = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorAadhar2 == null) {
        break missingId;
      }

      id = R.id.GuarrantorAddress;
      EditText GuarrantorAddress = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorAddress == null) {
        break missingId;
      }

      id = R.id.GuarrantorAddress2;
      EditText GuarrantorAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorAddress2 == null) {
        break missingId;
      }

      id = R.id.GuarrantorName;
      EditText GuarrantorName = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorName == null) {
        break missingId;
      }

      id = R.id.GuarrantorName2;
      EditText GuarrantorName2 = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorName2 == null) {
        break missingId;
      }

      id = R.id.GuarrantorPhoneno;
      EditText GuarrantorPhoneno = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorPhoneno == null) {
        break missingId;
      }

      id = R.id.GuarrantorPhoneno2;
      EditText GuarrantorPhoneno2 = ViewBindings.findChildViewById(rootView, id);
      if (GuarrantorPhoneno2 == null) {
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

      id = R.id.InsterestType;
      TextView InsterestType = ViewBindings.findChildViewById(rootView, id);
      if (InsterestType == null) {
        break missingId;
      }

      id = R.id.InsuranceAmt;
      TextView InsuranceAmt = ViewBindings.findChildViewById(rootView, id);
      if (InsuranceAmt == null) {
        break missingId;
      }

      id = R.id.LegalAmt;
      TextView LegalAmt = ViewBindings.findChildViewById(rootView, id);
      if (LegalAmt == null) {
        break missingId;
      }

      id = R.id.LoanAmount;
      EditText LoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (LoanAmount == null) {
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

      id = R.id.ProcessingFee;
      TextView ProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (ProcessingFee == null) {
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

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.btnLoanRequest;
      Button btnLoanRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRequest == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.collCode;
      TextView collCode = ViewBindings.findChildViewById(rootView, id);
      if (collCode == null) {
        break missingId;
      }

      id = R.id.collName;
      TextView collName = ViewBindings.findChildViewById(rootView, id);
      if (collName == null) {
        break missingId;
      }

      id = R.id.editMode;
      TextView editMode = ViewBindings.findChildViewById(rootView, id);
      if (editMode == null) {
        break missingId;
      }

      id = R.id.emi;
      TextView emi = ViewBindings.findChildViewById(rootView, id);
      if (emi == null) {
        break missingId;
      }

      id = R.id.etFormNo;
      EditText etFormNo = ViewBindings.findChildViewById(rootView, id);
      if (etFormNo == null) {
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llGerenter1;
      LinearLayout llGerenter1 = ViewBindings.findChildViewById(rootView, id);
      if (llGerenter1 == null) {
        break missingId;
      }

      id = R.id.llGerenter2;
      LinearLayout llGerenter2 = ViewBindings.findChildViewById(rootView, id);
      if (llGerenter2 == null) {
        break missingId;
      }

      id = R.id.previousLoanAmt;
      TextView previousLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (previousLoanAmt == null) {
        break missingId;
      }

      id = R.id.spin_loan_name;
      Spinner spinLoanName = ViewBindings.findChildViewById(rootView, id);
      if (spinLoanName == null) {
        break missingId;
      }

      id = R.id.spin_term;
      Spinner spinTerm = ViewBindings.findChildViewById(rootView, id);
      if (spinTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1stGren;
      TextView tv1stGren = ViewBindings.findChildViewById(rootView, id);
      if (tv1stGren == null) {
        break missingId;
      }

      id = R.id.tv2ndGren;
      TextView tv2ndGren = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndGren == null) {
        break missingId;
      }

      id = R.id.tvAuto_member;
      AutoCompleteTextView tvAutoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMember == null) {
        break missingId;
      }

      id = R.id.tvMinMaxAmt;
      TextView tvMinMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxAmt == null) {
        break missingId;
      }

      id = R.id.tvMinMaxRoi;
      TextView tvMinMaxRoi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMaxRoi == null) {
        break missingId;
      }

      // Last lookup: past this check every local is non-null.
      id = R.id.tvshowBrakup;
      TextView tvshowBrakup = ViewBindings.findChildViewById(rootView, id);
      if (tvshowBrakup == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout. Otherwise a ClassCastException
      // is thrown even though every child lookup has already passed.
      return new LoanRequisitionFragmentBinding((RelativeLayout) rootView, Address, DOB, Gender,
          GstAmt, GuarrantorAadhar, GuarrantorAadhar2, GuarrantorAddress, GuarrantorAddress2,
          GuarrantorName, GuarrantorName2, GuarrantorPhoneno, GuarrantorPhoneno2, GurdianName,
          HolderAge, InsterestType, InsuranceAmt, LegalAmt, LoanAmount, Phone, Pincode,
          ProcessingFee, Roi, State, branch, btnLoanRequest, code, collCode, collName, editMode,
          emi, etFormNo, ivback, joiningDate, ll, llGerenter1, llGerenter2, previousLoanAmt,
          spinLoanName, spinTerm, toolbar, tv1stGren, tv2ndGren, tvAutoMember, tvMinMaxAmt,
          tvMinMaxRoi, tvshowBrakup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
