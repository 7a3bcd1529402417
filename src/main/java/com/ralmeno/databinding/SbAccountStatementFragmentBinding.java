/*
 * Binds the views of the sb_account_statement_fragment layout to typed final fields, so callers
 * reach each child without their own lookups. Both inflate methods end in bind, and callers can
 * also pass bind a root they have already inflated. bind looks up sixteen child ids in a fixed
 * order and calls the private constructor only after every lookup succeeds. A missing id stops
 * binding with a NullPointerException that names that resource, so a returned instance never holds
 * a null field.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralmeno.R;

public final class SbAccountStatementFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acHolderType;

  @NonNull
  public final TextView accountHolderName;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView cDate;

  @NonNull
  public final FloatingActionButton download;

  @NonNull
  public final TextView isActive;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final TextView memberCode;

  @NonNull
  public final TextView phoneNo;

  @NonNull
  public final TextView runningStatus;

  @NonNull
  public final RecyclerView rvAcStatement;

  @NonNull
  public final TextView schemeName;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind looks this up under the id tvAuto_member; the field name drops the underscore and holds a
   * Spinner, not a TextView.
   */
  @NonNull
  public final Spinner tvAutoMember;

  /**
   * Private, so instances come only from bind after all lookups have passed; it stores each view
   * as given and checks nothing itself.
   */
  private SbAccountStatementFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acHolderType, @NonNull TextView accountHolderName,
      @NonNull TextView accountNo, @NonNull TextView cDate, @NonNull FloatingActionButton download,
      @NonNull TextView isActive, @NonNull ImageView ivback, @NonNull LinearLayout llMk,
      @NonNull TextView memberCode, @NonNull TextView phoneNo, @NonNull TextView runningStatus,
      @NonNull RecyclerView rvAcStatement, @NonNull TextView schemeName,
      @NonNull ShimmerFrameLayout sheemar, @NonNull Toolbar toolbar,
      @NonNull Spinner tvAutoMember) {
    this.rootView = rootView;
    this.acHolderType = acHolderType;
    this.accountHolderName = accountHolderName;
    this.accountNo = accountNo;
    this.cDate = cDate;
    this.download = download;
    this.isActive = isActive;
    this.ivback = ivback;
    this.llMk = llMk;
    this.memberCode = memberCode;
    this.phoneNo = phoneNo;
    this.runningStatus = runningStatus;
    this.rvAcStatement = rvAcStatement;
    this.schemeName = schemeName;
    this.sheemar = sheemar;
    this.toolbar = toolbar;
    this.tvAutoMember = tvAutoMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from its XML attributes,
   * and the returned root stays detached until the caller adds it.
   */
  @NonNull
  public static SbAccountStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only; the root is added to it by hand when attachToParent
   * is true, so a true flag needs a non-null parent.
   */
  @NonNull
  public static SbAccountStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.sb_account_statement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. Each child is searched for below rootView, and the final cast
   * to RelativeLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static SbAccountStatementFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if memberCode is absent, the first eight lookups succeed, the ninth finds null,
    // and the break leaves id set to R.id.memberCode.
    missingId: {
      id = R.id.acHolderType;
      TextView acHolderType = ViewBindings.findChildViewById(rootView, id);
      if (acHolderType == null) {
        break missingId;
      }

      id = R.id.accountHolderName;
      TextView accountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderName == null) {
        break missingId;
      }

      id = R.id.accountNo;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.cDate;
      TextView cDate = ViewBindings.findChildViewById(rootView, id);
      if (cDate == null) {
        break missingId;
      }

      id = R.id.download;
      FloatingActionButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.isActive;
      TextView isActive = ViewBindings.findChildViewById(rootView, id);
      if (isActive == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.llMk;
      LinearLayout llMk = ViewBindings.findChildViewById(rootView, id);
      if (llMk == null) {
        break missingId;
      }

      id = R.id.memberCode;
      TextView memberCode = ViewBindings.findChildViewById(rootView, id);
      if (memberCode == null) {
        break missingId;
      }

      id = R.id.phoneNo;
      TextView phoneNo = ViewBindings.findChildViewById(rootView, id);
      if (phoneNo == null) {
        break missingId;
      }

      id = R.id.runningStatus;
      TextView runningStatus = ViewBindings.findChildViewById(rootView, id);
      if (runningStatus == null) {
        break missingId;
      }

      id = R.id.rvAcStatement;
      RecyclerView rvAcStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvAcStatement == null) {
        break missingId;
      }

      id = R.id.schemeName;
      TextView schemeName = ViewBindings.findChildViewById(rootView, id);
      if (schemeName == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuto_member;
      Spinner tvAutoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoMember == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new SbAccountStatementFragmentBinding((RelativeLayout) rootView, acHolderType,
          accountHolderName, accountNo, cDate, download, isActive, ivback, llMk, memberCode,
          phoneNo, runningStatus, rvAcStatement, schemeName, sheemar, toolbar, tvAutoMember);
    }
    // This local shares its name with the block label, which is allowed because labels and
    // variables live in separate namespaces. getResourceName returns the id in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
