/*
 * Turns an inflated fund_transfer_fragment layout into an object holding typed, non-null
 * references to thirteen of its views plus the RelativeLayout root. inflate loads the layout and
 * delegates to bind. bind resolves each id in turn and throws a NullPointerException naming the
 * first one it cannot find. The class has no other state.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class FundTransferFragmentBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a cast to RelativeLayout. A layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AccountNumber;

  @NonNull
  public final TextView BeneficiaryName;

  @NonNull
  public final EditText Remarks;

  @NonNull
  public final Button btnAccountCreate;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RelativeLayout rlPaysection;

  @NonNull
  public final ScrollView scview;

  @NonNull
  public final Spinner spnPayMode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText transferAmount;

  /**
   * Holds a Spinner even though the field and its id, tvAuto_member, follow the text-view naming
   * used elsewhere. Code using it must treat it as a Spinner.
   */
  @NonNull
  public final Spinner tvAutoMember;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which has already checked every view for null. The body just
   * copies references.
   */
  private FundTransferFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AccountNumber, @NonNull TextView BeneficiaryName,
      @NonNull EditText Remarks, @NonNull Button btnAccountCreate, @NonNull ImageView ivVerify,
      @NonNull ImageView ivback, @NonNull RelativeLayout rlPaysection, @NonNull ScrollView scview,
      @NonNull Spinner spnPayMode, @NonNull Toolbar toolbar, @NonNull EditText transferAmount,
      @NonNull Spinner tvAutoMember, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.AccountNumber = AccountNumber;
    this.BeneficiaryName = BeneficiaryName;
    this.Remarks = Remarks;
    this.btnAccountCreate = btnAccountCreate;
    this.ivVerify = ivVerify;
    this.ivback = ivback;
    this.rlPaysection = rlPaysection;
    this.scview = scview;
    this.spnPayMode = spnPayMode;
    this.toolbar = toolbar;
    this.transferAmount = transferAmount;
    this.tvAutoMember = tvAutoMember;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy and no
    // parent layout params are used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // returning the layout's own root. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fund_transfer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundTransferFragmentBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup. After a break it still names the view that was not
    // found.
    int id;
    // Any break missingId skips the return and lands on the error path. The thirteen lookups run
    // in field order, so the first absent id is the one reported.
    missingId: {
      id = R.id.AccountNumber;
      TextView AccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (AccountNumber == null) {
        break missingId;
      }

      id = R.id.BeneficiaryName;
      TextView BeneficiaryName = ViewBindings.findChildViewById(rootView, id);
      if (BeneficiaryName == null) {
        break missingId;
      }

      id = R.id.Remarks;
      EditText Remarks = ViewBindings.findChildViewById(rootView, id);
      if (Remarks == null) {
        break missingId;
      }

      id = R.id.btnAccountCreate;
      Button btnAccountCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountCreate == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.rlPaysection;
      RelativeLayout rlPaysection = ViewBindings.findChildViewById(rootView, id);
      if (rlPaysection == null) {
        break missingId;
      }

      id = R.id.scview;
      ScrollView scview = ViewBindings.findChildViewById(rootView, id);
      if (scview == null) {
        break missingId;
      }

      id = R.id.spnPayMode;
      Spinner spnPayMode = ViewBindings.findChildViewById(rootView, id);
      if (spnPayMode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transferAmount;
      EditText transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.tvAuto_member;
      // Looked up with R.id.tvAuto_member and assigned as a Spinner. If the layout element under
      // that id were not a Spinner, this would fail with a ClassCastException instead of a null.
      Spinner tvAutoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMember == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. Neighbouring TextViews, EditTexts and Spinners
      // share types, so a swap would compile but bind the wrong view.
      return new FundTransferFragmentBinding((RelativeLayout) rootView, AccountNumber,
          BeneficiaryName, Remarks, btnAccountCreate, ivVerify, ivback, rlPaysection, scview,
          spnPayMode, toolbar, transferAmount, tvAutoMember, tvTitle);
    }
    // The message carries the full resource name in package:type/entry form. For example, a layout
    // without Remarks would stop after AccountNumber and BeneficiaryName and report an entry
    // ending in id/Remarks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
