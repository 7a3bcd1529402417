/*
 * Holds typed references to the views of the member_join_fragment layout, so callers read fields
 * instead of looking views up by id. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up each of the 57 child ids and builds the instance
 * through the private constructor only when all of them are found. A missing id ends binding with
 * a NullPointerException that names the id, so no partly filled instance is ever returned. All
 * fields are final and set once, so an instance keeps pointing at the same view tree that getRoot
 * returns.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

public final class MemberJoinFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot. Its type is
   * RelativeLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.District. Like every public view field here, it is never null once an instance
   * exists, because bind refuses to build one while any lookup fails.
   */
  @NonNull
  public final TextView District;

  @NonNull
  public final TextView DistrictCurrent;

  @NonNull
  public final EditText EmpName;

  @NonNull
  public final Spinner Occupation;

  @NonNull
  public final LinearLayout SingDp;

  @NonNull
  public final TextView applicantSign;

  @NonNull
  public final TextView branch;

  @NonNull
  public final Button btnMemberJoin;

  /**
   * Uses the Material Components card class, while crdBasicDetails uses the plain androidx
   * CardView. Changing either view's tag in the layout means changing its field type and the
   * matching lookup in bind.
   */
  @NonNull
  public final MaterialCardView cardCash;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CardView crdBasicDetails;

  /**
   * Bound from R.id.et_aadhar_no. Where an id uses underscores, the field name drops them and
   * capitalises the next letter, so search the layout by the id and not by the field name.
   */
  @NonNull
  public final EditText etAadharNo;

  @NonNull
  public final EditText etAddProof;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressCurrent;

  @NonNull
  public final EditText etApplicationNo;

  @NonNull
  public final EditText etBankAcno;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etIdProofDoc;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etNominee;

  @NonNull
  public final EditText etNomineeAge;

  @NonNull
  public final EditText etPanNo;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final EditText etPinCode;

  @NonNull
  public final EditText etPinCodeCurrent;

  @NonNull
  public final EditText etSponsorCode;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final TextView joiningDate;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final RelativeLayout rlBasic;

  @NonNull
  public final TextView selfieTxt;

  @NonNull
  public final Spinner spinAddProof;

  @NonNull
  public final Spinner spinEducation;

  @NonNull
  public final Spinner spinKyc;

  @NonNull
  public final Spinner spinNomineeRel;

  @NonNull
  public final Spinner spinPayType;

  @NonNull
  public final Spinner spinRgsAmount;

  @NonNull
  public final Spinner spinSex;

  @NonNull
  public final Spinner spnAccount;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateCurrent;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tgvrAddr;

  /**
   * Uses the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. The layout must
   * declare the same class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDobMember;

  @NonNull
  public final LinearLayout uploadDp;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first.
   * Arguments are positional and in field order, so a new view must be added to the parameter
   * list, the assignments and the call in bind in the same position.
   */
  private MemberJoinFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView District,
      @NonNull TextView DistrictCurrent, @NonNull EditText EmpName, @NonNull Spinner Occupation,
      @NonNull LinearLayout SingDp, @NonNull TextView applicantSign, @NonNull TextView branch,
      @NonNull Button btnMemberJoin, @NonNull MaterialCardView cardCash, @NonNull CheckBox checkBox,
      @NonNull CardView crdBasicDetails, @NonNull EditText etAadharNo, @NonNull EditText etAddProof,
      @NonNull EditText etAddress, @NonNull EditText etAddressCurrent,
      @NonNull EditText etApplicationNo, @NonNull EditText etBankAcno, @NonNull EditText etBankName,
      @NonNull EditText etEmail, @NonNull EditText etFatherName, @NonNull EditText etIdProofDoc,
      @NonNull EditText etIfscCode, @NonNull EditText etMemberName, @NonNull EditText etNominee,
      @NonNull EditText etNomineeAge, @NonNull EditText etPanNo, @NonNull EditText etPhoneNo,
      @NonNull EditText etPinCode, @NonNull EditText etPinCodeCurrent,
      @NonNull EditText etSponsorCode, @NonNull ImageView imgSign, @NonNull ImageView ivback,
      @NonNull TextView joiningDate, @NonNull LinearLayout ll, @NonNull LinearLayout llMk,
      @NonNull ImageView profileImage, @NonNull EditText remarks, @NonNull RelativeLayout rlBasic,
      @NonNull TextView selfieTxt, @NonNull Spinner spinAddProof, @NonNull Spinner spinEducation,
      @NonNull Spinner spinKyc, @NonNull Spinner spinNomineeRel, @NonNull Spinner spinPayType,
      @NonNull Spinner spinRgsAmount, @NonNull Spinner spinSex, @NonNull Spinner spnAccount,
      @NonNull TextView state, @NonNull TextView stateCurrent, @NonNull TextView textView8,
      @NonNull TextView tgvrAddr, @NonNull Toolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvBankName, @NonNull TextView tvCode, @NonNull TextView tvDobMember,
      @NonNull LinearLayout uploadDp) {
    // Plain reference stores with no checks. The @NonNull promise on each field rests entirely on
    // bind's null tests.
    this.rootView = rootView;
    this.District = District;
    this.DistrictCurrent = DistrictCurrent;
    this.EmpName = EmpName;
    this.Occupation = Occupation;
    this.SingDp = SingDp;
    this.applicantSign = applicantSign;
    this.branch = branch;
    this.btnMemberJoin = btnMemberJoin;
    this.cardCash = cardCash;
    this.checkBox = checkBox;
    this.crdBasicDetails = crdBasicDetails;
    this.etAadharNo = etAadharNo;
    this.etAddProof = etAddProof;
    this.etAddress = etAddress;
    this.etAddressCurrent = etAddressCurrent;
    this.etApplicationNo = etApplicationNo;
    this.etBankAcno = etBankAcno;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etFatherName = etFatherName;
    this.etIdProofDoc = etIdProofDoc;
    this.etIfscCode = etIfscCode;
    this.etMemberName = etMemberName;
    this.etNominee = etNominee;
    this.etNomineeAge = etNomineeAge;
    this.etPanNo = etPanNo;
    this.etPhoneNo = etPhoneNo;
    this.etPinCode = etPinCode;
    this.etPinCodeCurrent = etPinCodeCurrent;
    this.etSponsorCode = etSponsorCode;
    this.imgSign = imgSign;
    this.ivback = ivback;
    this.joiningDate = joiningDate;
    this.ll = ll;
    this.llMk = llMk;
    this.profileImage = profileImage;
    this.remarks = remarks;
    this.rlBasic = rlBasic;
    this.selfieTxt = selfieTxt;
    this.spinAddProof = spinAddProof;
    this.spinEducation = spinEducation;
    this.spinKyc = spinKyc;
    this.spinNomineeRel = spinNomineeRel;
    this.spinPayType = spinPayType;
    this.spinRgsAmount = spinRgsAmount;
    this.spinSex = spinSex;
    this.spnAccount = spnAccount;
    this.state = state;
    this.stateCurrent = stateCurrent;
    this.textView8 = textView8;
    this.tgvrAddr = tgvrAddr;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvBankName = tvBankName;
    this.tvCode = tvCode;
    this.tvDobMember = tvDobMember;
    this.uploadDp = uploadDp;
  }

  /**
   * Returns the same root on every call. The caller passes it to the framework, for example as the
   * fragment's view, and reaches its children through the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent yet. With a null parent the root gets no
   * layout parameters from a container, and the caller must attach it.
   */
  @NonNull
  public static MemberJoinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static MemberJoinFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent. bind needs that root. A non-null parent still lets the inflater build
    // layout parameters for the root from the parent's type.
    View root = inflater.inflate(R.layout.member_join_fragment, parent, false);
    // Attachment is done by hand after inflation, so the returned binding wraps the layout's root
    // whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that already hold an inflated view, so both
    // inflate paths end up checking the same views.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated from member_join_fragment. The view must be a
   * RelativeLayout and must contain every id listed below with the declared class, or this throws
   * instead of returning.
   */
  @NonNull
  public static MemberJoinFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block used as a jump target. Any failed lookup breaks out to the error code after
    // the block, and the only normal exit is the return at its end.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that just
      // failed. The error message therefore names exactly that view, not one checked earlier.
      id = R.id.District;
      // findChildViewById returns null when the id is absent, which triggers the break. A view
      // that has the id but a different class passes this test and instead fails with a
      // ClassCastException at this assignment.
      TextView District = ViewBindings.findChildViewById(rootView, id);
      if (District == null) {
        break missingId;
      }

      id = R.id.DistrictCurrent;
      TextView DistrictCurrent = ViewBindings.findChildViewById(rootView, id);
      if (DistrictCurrent == null) {
        break missingId;
      }

      id = R.id.EmpName;
      EditText EmpName = ViewBindings.findChildViewById(rootView, id);
      if (EmpName == null) {
        break missingId;
      }

      id = R.id.Occupation;
      Spinner Occupation = ViewBindings.findChildViewById(rootView, id);
      if (Occupation == null) {
        break missingId;
      }

      id = R.id.SingDp;
      LinearLayout SingDp = ViewBindings.findChildViewById(rootView, id);
      if (SingDp == null) {
        break missingId;
      }

      id = R.id.applicantSign;
      TextView applicantSign = ViewBindings.findChildViewById(rootView, id);
      if (applicantSign == null) {
        break missingId;
      }

      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.btnMemberJoin;
      Button btnMemberJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberJoin == null) {
        break missingId;
      }

      id = R.id.cardCash;
      MaterialCardView cardCash = ViewBindings.findChildViewById(rootView, id);
      if (cardCash == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.crdBasicDetails;
      CardView crdBasicDetails = ViewBindings.findChildViewById(rootView, id);
      if (crdBasicDetails == null) {
        break missingId;
      }

      // The same pattern repeats for every field. Checks run in the order written, so if both
      // et_address and et_email are absent, the break happens at et_address and only that id is
      // reported.
      id = R.id.et_aadhar_no;
      EditText etAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (etAadharNo == null) {
        break missingId;
      }

      id = R.id.etAddProof;
      EditText etAddProof = ViewBindings.findChildViewById(rootView, id);
      if (etAddProof == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_addressCurrent;
      EditText etAddressCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etAddressCurrent == null) {
        break missingId;
      }

      id = R.id.et_application_no;
      EditText etApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (etApplicationNo == null) {
        break missingId;
      }

      id = R.id.et_bank_acno;
      EditText etBankAcno = ViewBindings.findChildViewById(rootView, id);
      if (etBankAcno == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_father_name;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.et_id_proof_doc;
      EditText etIdProofDoc = ViewBindings.findChildViewById(rootView, id);
      if (etIdProofDoc == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etMemberName;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_nominee;
      EditText etNominee = ViewBindings.findChildViewById(rootView, id);
      if (etNominee == null) {
        break missingId;
      }

      id = R.id.et_nominee_age;
      EditText etNomineeAge = ViewBindings.findChildViewById(rootView, id);
      if (etNomineeAge == null) {
        break missingId;
      }

      id = R.id.et_pan_no;
      EditText etPanNo = ViewBindings.findChildViewById(rootView, id);
      if (etPanNo == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      EditText etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_pin_code;
      EditText etPinCode = ViewBindings.findChildViewById(rootView, id);
      if (etPinCode == null) {
        break missingId;
      }

      id = R.id.et_pin_codeCurrent;
      EditText etPinCodeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etPinCodeCurrent == null) {
        break missingId;
      }

      id = R.id.et_sponsor_code;
      EditText etSponsorCode = ViewBindings.findChildViewById(rootView, id);
      if (etSponsorCode == null) {
        break missingId;
      }

      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      // Each check depends only on its own id. Reordering these blocks changes nothing except
      // which id is reported when several are missing at once.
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

      id = R.id.llMk;
      LinearLayout llMk = ViewBindings.findChildViewById(rootView, id);
      if (llMk == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.remarks;
      EditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rlBasic;
      RelativeLayout rlBasic = ViewBindings.findChildViewById(rootView, id);
      if (rlBasic == null) {
        break missingId;
      }

      id = R.id.selfieTxt;
      TextView selfieTxt = ViewBindings.findChildViewById(rootView, id);
      if (selfieTxt == null) {
        break missingId;
      }

      id = R.id.spinAddProof;
      Spinner spinAddProof = ViewBindings.findChildViewById(rootView, id);
      if (spinAddProof == null) {
        break missingId;
      }

      id = R.id.spinEducation;
      Spinner spinEducation = ViewBindings.findChildViewById(rootView, id);
      if (spinEducation == null) {
        break missingId;
      }

      id = R.id.spin_kyc;
      Spinner spinKyc = ViewBindings.findChildViewById(rootView, id);
      if (spinKyc == null) {
        break missingId;
      }

      id = R.id.spin_nominee_rel;
      Spinner spinNomineeRel = ViewBindings.findChildViewById(rootView, id);
      if (spinNomineeRel == null) {
        break missingId;
      }

      id = R.id.spin_pay_type;
      Spinner spinPayType = ViewBindings.findChildViewById(rootView, id);
      if (spinPayType == null) {
        break missingId;
      }

      id = R.id.spin_rgs_amount;
      Spinner spinRgsAmount = ViewBindings.findChildViewById(rootView, id);
      if (spinRgsAmount == null) {
        break missingId;
      }

      id = R.id.spin_sex;
      Spinner spinSex = ViewBindings.findChildViewById(rootView, id);
      if (spinSex == null) {
        break missingId;
      }

      id = R.id.spnAccount;
      Spinner spnAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAccount == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateCurrent;
      TextView stateCurrent = ViewBindings.findChildViewById(rootView, id);
      if (stateCurrent == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tgvrAddr;
      TextView tgvrAddr = ViewBindings.findChildViewById(rootView, id);
      if (tgvrAddr == null) {
        break missingId;
      }

      // The lookup is typed by the assignment, so the view declared under this id must be an
      // androidx.appcompat Toolbar or a subclass of it.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_dob_member;
      TextView tvDobMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDobMember == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means all 57 lookups produced non-null views
      // of their declared classes.
      id = R.id.uploadDp;
      LinearLayout uploadDp = ViewBindings.findChildViewById(rootView, id);
      if (uploadDp == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout. Otherwise it throws a
      // ClassCastException even though every child was found.
      return new MemberJoinFragmentBinding((RelativeLayout) rootView, District, DistrictCurrent,
          EmpName, Occupation, SingDp, applicantSign, branch, btnMemberJoin, cardCash, checkBox,
          crdBasicDetails, etAadharNo, etAddProof, etAddress, etAddressCurrent, etApplicationNo,
          etBankAcno, etBankName, etEmail, etFatherName, etIdProofDoc, etIfscCode, etMemberName,
          etNominee, etNomineeAge, etPanNo, etPhoneNo, etPinCode, etPinCodeCurrent, etSponsorCode,
          imgSign, ivback, joiningDate, ll, llMk, profileImage, remarks, rlBasic, selfieTxt,
          spinAddProof, spinEducation, spinKyc, spinNomineeRel, spinPayType, spinRgsAmount, spinSex,
          spnAccount, state, stateCurrent, textView8, tgvrAddr, toolbar, tvAge, tvBankName, tvCode,
          tvDobMember, uploadDp);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, which is easier to match against the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means the layout and this class disagree, usually because a view was removed or
    // its id renamed. The exception is unchecked, so callers of inflate and bind see it without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
