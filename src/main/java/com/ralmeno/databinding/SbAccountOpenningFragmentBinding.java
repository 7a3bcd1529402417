/*
 * Binds the sb_account_openning_fragment layout, a form of text views, editable fields, three
 * spinners, an auto-complete field, a button and a nested RelativeLayout, all exposed as typed
 * final fields. Callers either use an inflate overload, which inflates the layout and hands the
 * root to bind, or call bind directly on a root inflated elsewhere. bind resolves the ids in the
 * same order the fields are declared and builds the binding only after every lookup succeeds, so a
 * returned instance never holds a null field. The first id not found stops the lookups and is
 * named in a NullPointerException.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class SbAccountOpenningFragmentBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to RelativeLayout, and callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A field typed TextView accepts any TextView subclass in the layout, while an EditText field
   * such as Formno needs an EditText or subclass. Another view class under the id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView Address;

  @NonNull
  public final TextView ApplicantName;

  @NonNull
  public final TextView CollectorCode;

  @NonNull
  public final TextView CollectorName;

  @NonNull
  public final TextView DateOfBirth;

  @NonNull
  public final EditText Formno;

  @NonNull
  public final EditText GuarantorACNo;

  @NonNull
  public final EditText GuarantorName;

  @NonNull
  public final TextView GurdianName;

  @NonNull
  public final TextView MemberCode;

  @NonNull
  public final TextView MobileNo;

  @NonNull
  public final TextView Nominee;

  @NonNull
  public final TextView PanNo;

  @NonNull
  public final TextView PinCode;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final TextView State;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView branch;

  /**
   * Only bound here; this class attaches no click listener.
   */
  @NonNull
  public final Button btnAccountCreate;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final EditText joinAddress;

  /**
   * Unlike most join fields, joinAge and joinDateOfBirth are typed TextView rather than EditText,
   * so the layout may put non-editable views under those ids.
   */
  @NonNull
  public final TextView joinAge;

  @NonNull
  public final EditText joinApplicantName;

  @NonNull
  public final TextView joinDateOfBirth;

  @NonNull
  public final EditText joinGurdianName;

  @NonNull
  public final EditText joinMobileNo;

  @NonNull
  public final EditText joinPanNo;

  @NonNull
  public final EditText joinPinCode;

  @NonNull
  public final EditText joinState;

  @NonNull
  public final TextView joiningDate;

  /**
   * A RelativeLayout nested inside the root, separate from rootView and found by its own id.
   */
  @NonNull
  public final RelativeLayout rlSingleAndJoinContainer;

  /**
   * This class sets no adapter or listener on the spinners; they arrive exactly as the layout
   * inflates them.
   */
  @NonNull
  public final Spinner spnAccountType;

  @NonNull
  public final Spinner spnHolderType;

  @NonNull
  public final Spinner spnPayMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  /**
   * Bound from the id tvAuto_member, the only field whose name differs from its layout id, so a
   * search for the id by field name will not find it.
   */
  @NonNull
  public final AutoCompleteTextView tvAutoMember;

  /**
   * Parameters are positional and most share the TextView or EditText types, so the call at the
   * end of bind must keep exactly this order. Swapping two same-typed arguments, say Address and
   * ApplicantName, would compile and wire each field to the other's view.
   */
  private SbAccountOpenningFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Address, @NonNull TextView ApplicantName, @NonNull TextView CollectorCode,
      @NonNull TextView CollectorName, @NonNull TextView DateOfBirth, @NonNull EditText Formno,
      @NonNull EditText GuarantorACNo, @NonNull EditText GuarantorName,
      @NonNull TextView GurdianName, @NonNull TextView MemberCode, @NonNull TextView MobileNo,
      @NonNull TextView Nominee, @NonNull TextView PanNo, @NonNull TextView PinCode,
      @NonNull EditText Remarks, @NonNull TextView State, @NonNull EditText amount,
      @NonNull TextView branch, @NonNull Button btnAccountCreate, @NonNull ImageView ivback,
      @NonNull EditText joinAddress, @NonNull TextView joinAge, @NonNull EditText joinApplicantName,
      @NonNull TextView joinDateOfBirth, @NonNull EditText joinGurdianName,
      @NonNull EditText joinMobileNo, @NonNull EditText joinPanNo, @NonNull EditText joinPinCode,
      @NonNull EditText joinState, @NonNull TextView joiningDate,
      @NonNull RelativeLayout rlSingleAndJoinContainer, @NonNull Spinner spnAccountType,
      @NonNull Spinner spnHolderType, @NonNull Spinner spnPayMode, @NonNull Toolbar toolbar,
      @NonNull TextView tvAge, @NonNull AutoCompleteTextView tvAutoMember) {
    this.rootView = rootView;
    this.Address = Address;
    this.ApplicantName = ApplicantName;
    this.CollectorCode = CollectorCode;
    this.CollectorName = CollectorName;
    this.DateOfBirth = DateOfBirth;
    this.Formno = Formno;
    this.GuarantorACNo = GuarantorACNo;
    this.GuarantorName = GuarantorName;
    this.GurdianName = GurdianName;
    this.MemberCode = MemberCode;
    this.MobileNo = MobileNo;
    this.Nominee = Nominee;
    this.PanNo = PanNo;
    this.PinCode = PinCode;
    this.Remarks = Remarks;
    this.State = State;
    this.amount = amount;
    this.branch = branch;
    this.btnAccountCreate = btnAccountCreate;
    this.ivback = ivback;
    this.joinAddress = joinAddress;
    this.joinAge = joinAge;
    this.joinApplicantName = joinApplicantName;
    this.joinDateOfBirth = joinDateOfBirth;
    this.joinGurdianName = joinGurdianName;
    this.joinMobileNo = joinMobileNo;
    this.joinPanNo = joinPanNo;
    this.joinPinCode = joinPinCode;
    this.joinState = joinState;
    this.joiningDate = joiningDate;
    this.rlSingleAndJoinContainer = rlSingleAndJoinContainer;
    this.spnAccountType = spnAccountType;
    this.spnHolderType = spnHolderType;
    this.spnPayMode = spnPayMode;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAutoMember = tvAutoMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static SbAccountOpenningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes from the XML are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbAccountOpenningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the form's root and not
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.sb_account_openning_fragment, parent, false);
    if (attachToParent) {
      // The view is attached by hand; a null parent with attachToParent true throws here before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbAccountOpenningFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is reported below.
    int id;
    // Checks run top to bottom and stop at the first miss: with both Formno and Remarks absent,
    // only Formno is reported, and Remarks shows up only after Formno is restored.
    missingId: {
      id = R.id.Address;
      TextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.ApplicantName;
      TextView ApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (ApplicantName == null) {
        break missingId;
      }

      id = R.id.CollectorCode;
      TextView CollectorCode = ViewBindings.findChildViewById(rootView, id);
      if (CollectorCode == null) {
        break missingId;
      }

      id = R.id.CollectorName;
      TextView CollectorName = ViewBindings.findChildViewById(rootView, id);
      if (CollectorName == null) {
        break missingId;
      }

      id = R.id.DateOfBirth;
      TextView DateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (DateOfBirth == null) {
        break missingId;
      }

      id = R.id.Formno;
      // findChildViewById is generic, so the cast to EditText happens at this assignment, and a
      // view of the wrong type throws ClassCastException here instead of returning null.
      EditText Formno = ViewBindings.findChildViewById(rootView, id);
      if (Formno == null) {
        break missingId;
      }

      id = R.id.GuarantorACNo;
      EditText GuarantorACNo = ViewBindings.findChildViewById(rootView, id);
      if (GuarantorACNo == null) {
        break missingId;
      }

      id = R.id.GuarantorName;
      EditText GuarantorName = ViewBindings.findChildViewById(rootView, id);
      if (GuarantorName == null) {
        break missingId;
      }

      id = R.id.GurdianName;
      TextView GurdianName = ViewBindings.findChildViewById(rootView, id);
      if (GurdianName == null) {
        break missingId;
      }

      id = R.id.MemberCode;
      TextView MemberCode = ViewBindings.findChildViewById(rootView, id);
      if (MemberCode == null) {
        break missingId;
      }

      id = R.id.MobileNo;
      TextView MobileNo = ViewBindings.findChildViewById(rootView, id);
      if (MobileNo == null) {
        break missingId;
      }

      id = R.id.Nominee;
      TextView Nominee = ViewBindings.findChildViewById(rootView, id);
      if (Nominee == null) {
        break missingId;
      }

      id = R.id.PanNo;
      TextView PanNo = ViewBindings.findChildViewById(rootView, id);
      if (PanNo == null) {
        break missingId;
      }

      id = R.id.PinCode;
      TextView PinCode = ViewBindings.findChildViewById(rootView, id);
      if (PinCode == null) {
        break missingId;
      }

      id = R.id.Remarks;
      EditText Remarks = ViewBindings.findChildViewById(rootView, id);
      if (Remarks == null) {
        break missingId;
      }

      id = R.id.State;
      TextView State = ViewBindings.findChildViewById(rootView, id);
      if (State == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.btnAccountCreate;
      Button btnAccountCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCreate == null) {
        break missingId;
      }

      // ivback and toolbar are ids shared with ReportDetailsFragmentBinding, but the search covers
      // only the views under this rootView, so the other layout does not interfere.
      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.joinAddress;
      EditText joinAddress = ViewBindings.findChildViewById(rootView, id);
      if (joinAddress == null) {
        break missingId;
      }

      id = R.id.joinAge;
      TextView joinAge = ViewBindings.findChildViewById(rootView, id);
      if (joinAge == null) {
        break missingId;
      }

      id = R.id.joinApplicantName;
      EditText joinApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (joinApplicantName == null) {
        break missingId;
      }

      id = R.id.joinDateOfBirth;
      TextView joinDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (joinDateOfBirth == null) {
        break missingId;
      }

      id = R.id.joinGurdianName;
      EditText joinGurdianName = ViewBindings.findChildViewById(rootView, id);
      if (joinGurdianName == null) {
        break missingId;
      }

      id = R.id.joinMobileNo;
      EditText joinMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (joinMobileNo == null) {
        break missingId;
      }

      id = R.id.joinPanNo;
      EditText joinPanNo = ViewBindings.findChildViewById(rootView, id);
      if (joinPanNo == null) {
        break missingId;
      }

      id = R.id.joinPinCode;
      EditText joinPinCode = ViewBindings.findChildViewById(rootView, id);
      if (joinPinCode == null) {
        break missingId;
      }

      id = R.id.joinState;
      EditText joinState = ViewBindings.findChildViewById(rootView, id);
      if (joinState == null) {
        break missingId;
      }

      id = R.id.joiningDate;
      TextView joiningDate = ViewBindings.findChildViewById(rootView, id);
      if (joiningDate == null) {
        break missingId;
      }

      id = R.id.rlSingleAndJoinContainer;
      RelativeLayout rlSingleAndJoinContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleAndJoinContainer == null) {
        break missingId;
      }

      id = R.id.spnAccountType;
      Spinner spnAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spnAccountType == null) {
        break missingId;
      }

      id = R.id.spnHolderType;
      Spinner spnHolderType = ViewBindings.findChildViewById(rootView, id);
      if (spnHolderType == null) {
        break missingId;
      }

      id = R.id.spnPayMode;
      Spinner spnPayMode = ViewBindings.findChildViewById(rootView, id);
      if (spnPayMode == null) {
        break missingId;
      }

      // Typed as the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the layout must
      // use that class or a subclass under this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAuto_member;
      AutoCompleteTextView tvAutoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMember == null) {
        break missingId;
      }

      // Getting here means no lookup returned null; the cast throws ClassCastException when
      // rootView is not a RelativeLayout.
      return new SbAccountOpenningFragmentBinding((RelativeLayout) rootView, Address,
          ApplicantName, CollectorCode, CollectorName, DateOfBirth, Formno, GuarantorACNo,
          GuarantorName, GurdianName, MemberCode, MobileNo, Nominee, PanNo, PinCode, Remarks, State,
          amount, branch, btnAccountCreate, ivback, joinAddress, joinAge, joinApplicantName,
          joinDateOfBirth, joinGurdianName, joinMobileNo, joinPanNo, joinPinCode, joinState,
          joiningDate, rlSingleAndJoinContainer, spnAccountType, spnHolderType, spnPayMode, toolbar,
          tvAge, tvAutoMember);
    }
    // A missing amount field, for example, gives "Missing required view with ID:
    // com.ralmeno:id/amount", since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
