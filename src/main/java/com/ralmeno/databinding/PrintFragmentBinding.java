/*
 * Maps the views of the print_fragment layout to typed, final fields so callers can reach each
 * widget without doing their own id lookups. A caller gets an instance only through inflate or
 * bind. Both inflate overloads build the view tree and pass its root to bind, which looks up every
 * required id under that root in a fixed order and hands the results to the private constructor.
 * If any id is absent, bind stops at the first one and throws a NullPointerException naming it, so
 * a returned binding never holds a null field. The instance keeps no other state, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralmeno.R;

/**
 * Final, and created only by its own static factories, so every instance has passed the complete
 * lookup in bind; the ViewBinding contract it fulfils is the single getRoot method.
 */
public final class PrintFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, typed as RelativeLayout because bind casts the root to that
   * class; it stays private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView brCode;

  @NonNull
  public final TextView brName;

  @NonNull
  public final TextView btnConnectPrinter;

  @NonNull
  public final TextView btnPrint;

  @NonNull
  public final TextView collCode;

  @NonNull
  public final TextView collName;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emiNo;

  @NonNull
  public final TextView emiOrInstallmentNo;

  @NonNull
  public final EditText etFeed;

  @NonNull
  public final EditText etFeedAfter;

  @NonNull
  public final EditText etPrintCount;

  @NonNull
  public final EditText etPrintInterval;

  @NonNull
  public final ImageButton ibStatusRefresh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBrCode;

  @NonNull
  public final LinearLayout llBrName;

  @NonNull
  public final LinearLayout llColName;

  @NonNull
  public final LinearLayout llCollCode;

  @NonNull
  public final LinearLayout llEmiNo;

  @NonNull
  public final LinearLayout llMCode;

  @NonNull
  public final LinearLayout llMName;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final LinearLayout llPayMode;

  @NonNull
  public final LinearLayout llPolicyLoan;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llpayAmount;

  @NonNull
  public final TextView memberCode;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final TextView payMode;

  @NonNull
  public final TextView policyLoanId;

  @NonNull
  public final TextView policyOrLoan;

  @NonNull
  public final RadioButton rbBackward;

  @NonNull
  public final RadioButton rbBackwardAfter;

  @NonNull
  public final RadioButton rbForward;

  @NonNull
  public final RadioButton rbForwardAfter;

  @NonNull
  public final RadioButton rbPositionBlackLabel;

  @NonNull
  public final RadioButton rbPositionBlackLabelAfter;

  @NonNull
  public final RadioButton rbPositionLabel;

  @NonNull
  public final RadioButton rbPositionLabelAfter;

  @NonNull
  public final RadioButton rbPositionNone;

  @NonNull
  public final RadioButton rbPositionNoneAfter;

  @NonNull
  public final TextView remarks;

  @NonNull
  public final RadioGroup rgFeedAfter;

  @NonNull
  public final RadioGroup rgFeedBefore;

  @NonNull
  public final RadioGroup rgPositionAfter;

  @NonNull
  public final RadioGroup rgPositionBefore;

  @NonNull
  public final Spinner spinnerModel;

  /**
   * Material components TabLayout from the Google library rather than a platform widget, so tab
   * APIs come from that library.
   */
  @NonNull
  public final TabLayout tab;

  /**
   * The androidx appcompat Toolbar rather than android.widget.Toolbar, which makes it the type
   * that AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private so that only bind can create an instance; it performs no checks of its own and relies
   * on bind having rejected every null beforehand.
   */
  private PrintFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull TextView brCode, @NonNull TextView brName, @NonNull TextView btnConnectPrinter,
      @NonNull TextView btnPrint, @NonNull TextView collCode, @NonNull TextView collName,
      @NonNull TextView companyName, @NonNull TextView date, @NonNull View divider,
      @NonNull TextView emiNo, @NonNull TextView emiOrInstallmentNo, @NonNull EditText etFeed,
      @NonNull EditText etFeedAfter, @NonNull EditText etPrintCount, @NonNull EditText etPrintInterval,
      @NonNull ImageButton ibStatusRefresh, @NonNull ImageView ivBack, @NonNull LinearLayout ll,
      @NonNull LinearLayout llBrCode, @NonNull LinearLayout llBrName,
      @NonNull LinearLayout llColName, @NonNull LinearLayout llCollCode,
      @NonNull LinearLayout llEmiNo, @NonNull LinearLayout llMCode, @NonNull LinearLayout llMName,
      @NonNull LinearLayout llMk, @NonNull LinearLayout llPayMode,
      @NonNull LinearLayout llPolicyLoan, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llpayAmount, @NonNull TextView memberCode, @NonNull TextView memberName,
      @NonNull TextView payMode, @NonNull TextView policyLoanId, @NonNull TextView policyOrLoan,
      @NonNull RadioButton rbBackward, @NonNull RadioButton rbBackwardAfter,
      @NonNull RadioButton rbForward, @NonNull RadioButton rbForwardAfter,
      @NonNull RadioButton rbPositionBlackLabel, @NonNull RadioButton rbPositionBlackLabelAfter,
      @NonNull RadioButton rbPositionLabel, @NonNull RadioButton rbPositionLabelAfter,
      @NonNull RadioButton rbPositionNone, @NonNull RadioButton rbPositionNoneAfter,
      @NonNull TextView remarks, @NonNull RadioGroup rgFeedAfter,
      @NonNull RadioGroup rgFeedBefore, @NonNull RadioGroup rgPositionAfter,
      @NonNull RadioGroup rgPositionBefore, @NonNull Spinner spinnerModel, @NonNull TabLayout tab,
      @NonNull Toolbar toolbar, @NonNull TextView tvPaymentType, @NonNull TextView tvStatus) {
    // Arguments are matched by position only, and many share a type, so swapping two TextView
    // arguments in bind would still compile but would attach fields to the wrong widgets.
    this.rootView = rootView;
    this.amount = amount;
    this.brCode = brCode;
    this.brName = brName;
    this.btnConnectPrinter = btnConnectPrinter;
    this.btnPrint = btnPrint;
    this.collCode = collCode;
    this.collName = collName;
    this.companyName = companyName;
    this.date = date;
    this.divider = divider;
    this.emiNo = emiNo;
    this.emiOrInstallmentNo = emiOrInstallmentNo;
    this.etFeed = etFeed;
    this.etFeedAfter = etFeedAfter;
    this.etPrintCount = etPrintCount;
    this.etPrintInterval = etPrintInterval;
    this.ibStatusRefresh = ibStatusRefresh;
    this.ivBack = ivBack;
    this.ll = ll;
    this.llBrCode = llBrCode;
    this.llBrName = llBrName;
    this.llColName = llColName;
    this.llCollCode = llCollCode;
    this.llEmiNo = llEmiNo;
    this.llMCode = llMCode;
    this.llMName = llMName;
    this.llMk = llMk;
    this.llPayMode = llPayMode;
    this.llPolicyLoan = llPolicyLoan;
    this.llRemarks = llRemarks;
    this.llpayAmount = llpayAmount;
    this.memberCode = memberCode;
    this.memberName = memberName;
    this.payMode = payMode;
    this.policyLoanId = policyLoanId;
    this.policyOrLoan = policyOrLoan;
    this.rbBackward = rbBackward;
    this.rbBackwardAfter = rbBackwardAfter;
    this.rbForward = rbForward;
    this.rbForwardAfter = rbForwardAfter;
    this.rbPositionBlackLabel = rbPositionBlackLabel;
    this.rbPositionBlackLabelAfter = rbPositionBlackLabelAfter;
    this.rbPositionLabel = rbPositionLabel;
    this.rbPositionLabelAfter = rbPositionLabelAfter;
    this.rbPositionNone = rbPositionNone;
    this.rbPositionNoneAfter = rbPositionNoneAfter;
    this.remarks = remarks;
    this.rgFeedAfter = rgFeedAfter;
    this.rgFeedBefore = rgFeedBefore;
    this.rgPositionAfter = rgPositionAfter;
    this.rgPositionBefore = rgPositionBefore;
    this.spinnerModel = spinnerModel;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvPaymentType = tvPaymentType;
    this.tvStatus = tvStatus;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the narrower RelativeLayout type, so
   * callers can use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from and are dropped, and nothing is attached.
   */
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly; a null parent with true throws NullPointerException before bind runs.
   */
  @NonNull
  public static PrintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while parent
    // is still used to build the root's LayoutParams; attaching is done separately below so root
    // stays the view bind expects.
    View root = inflater.inflate(R.layout.print_fragment, parent, false);
    if (attachToParent) {
      // addView appends root as the last child of parent, keeping the LayoutParams created during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a lookup in bind fails, the inflated root remains
    // attached to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it was built from a layout with these
   * ids and a RelativeLayout root. Each findChildViewById call returns a generic type inferred
   * from the local it is assigned to, so a view whose class differs from the declared type raises
   * ClassCastException at that assignment rather than yielding null.
   */
  @NonNull
  public static PrintFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives one exit for every failed lookup: break missingId leaves the block
    // with id still holding the id that failed, and the code after the block builds the error. The
    // label lives in a separate namespace from the String local of the same name declared later,
    // so the two do not clash.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent; with amount and brCode both missing, the message
      // names amount.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.brCode;
      TextView brCode = ViewBindings.findChildViewById(rootView, id);
      if (brCode == null) {
        break missingId;
      }

      id = R.id.brName;
      TextView brName = ViewBindings.findChildViewById(rootView, id);
      if (brName == null) {
        break missingId;
      }

      id = R.id.btn_connect_printer;
      TextView btnConnectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectPrinter == null) {
        break missingId;
      }

      id = R.id.btn_print;
      TextView btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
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

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Because the local is typed View, any view class carrying this id passes, unlike the other
      // lookups, which also require a particular widget type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emiNo;
      TextView emiNo = ViewBindings.findChildViewById(rootView, id);
      if (emiNo == null) {
        break missingId;
      }

      id = R.id.emiOrInstallmentNo;
      TextView emiOrInstallmentNo = ViewBindings.findChildViewById(rootView, id);
      if (emiOrInstallmentNo == null) {
        break missingId;
      }

      id = R.id.et_feed;
      EditText etFeed = ViewBindings.findChildViewById(rootView, id);
      if (etFeed == null) {
        break missingId;
      }

      id = R.id.et_feed_after;
      EditText etFeedAfter = ViewBindings.findChildViewById(rootView, id);
      if (etFeedAfter == null) {
        break missingId;
      }

      id = R.id.et_print_count;
      EditText etPrintCount = ViewBindings.findChildViewById(rootView, id);
      if (etPrintCount == null) {
        break missingId;
      }

      id = R.id.et_print_interval;
      EditText etPrintInterval = ViewBindings.findChildViewById(rootView, id);
      if (etPrintInterval == null) {
        break missingId;
      }

      id = R.id.ib_status_refresh;
      ImageButton ibStatusRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibStatusRefresh == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llBrCode;
      LinearLayout llBrCode = ViewBindings.findChildViewById(rootView, id);
      if (llBrCode == null) {
        break missingId;
      }

      id = R.id.llBrName;
      LinearLayout llBrName = ViewBindings.findChildViewById(rootView, id);
      if (llBrName == null) {
        break missingId;
      }

      id = R.id.llColName;
      LinearLayout llColName = ViewBindings.findChildViewById(rootView, id);
      if (llColName == null) {
        break missingId;
      }

      id = R.id.llCollCode;
      LinearLayout llCollCode = ViewBindings.findChildViewById(rootView, id);
      if (llCollCode == null) {
        break missingId;
      }

      id = R.id.llEmiNo;
      LinearLayout llEmiNo = ViewBindings.findChildViewById(rootView, id);
      if (llEmiNo == null) {
        break missingId;
      }

      id = R.id.llMCode;
      LinearLayout llMCode = ViewBindings.findChildViewById(rootView, id);
      if (llMCode == null) {
        break missingId;
      }

      id = R.id.llMName;
      LinearLayout llMName = ViewBindings.findChildViewById(rootView, id);
      if (llMName == null) {
        break missingId;
      }

      id = R.id.llMk;
      LinearLayout llMk = ViewBindings.findChildViewById(rootView, id);
      if (llMk == null) {
        break missingId;
      }

      id = R.id.llPayMode;
      LinearLayout llPayMode = ViewBindings.findChildViewById(rootView, id);
      if (llPayMode == null) {
        break missingId;
      }

      id = R.id.llPolicyLoan;
      LinearLayout llPolicyLoan = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyLoan == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.llpayAmount;
      LinearLayout llpayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llpayAmount == null) {
        break missingId;
      }

      id = R.id.memberCode;
      TextView memberCode = ViewBindings.findChildViewById(rootView, id);
      if (memberCode == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.payMode;
      TextView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.policyLoanId;
      TextView policyLoanId = ViewBindings.findChildViewById(rootView, id);
      if (policyLoanId == null) {
        break missingId;
      }

      id = R.id.policyOrLoan;
      TextView policyOrLoan = ViewBindings.findChildViewById(rootView, id);
      if (policyOrLoan == null) {
        break missingId;
      }

      id = R.id.rb_backward;
      RadioButton rbBackward = ViewBindings.findChildViewById(rootView, id);
      if (rbBackward == null) {
        break missingId;
      }

      id = R.id.rb_backward_after;
      RadioButton rbBackwardAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbBackwardAfter == null) {
        break missingId;
      }

      id = R.id.rb_forward;
      RadioButton rbForward = ViewBindings.findChildViewById(rootView, id);
      if (rbForward == null) {
        break missingId;
      }

      id = R.id.rb_forward_after;
      RadioButton rbForwardAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbForwardAfter == null) {
        break missingId;
      }

      id = R.id.rb_position_black_label;
      RadioButton rbPositionBlackLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionBlackLabel == null) {
        break missingId;
      }

      id = R.id.rb_position_black_label_after;
      RadioButton rbPositionBlackLabelAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionBlackLabelAfter == null) {
        break missingId;
      }

      id = R.id.rb_position_label;
      RadioButton rbPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionLabel == null) {
        break missingId;
      }

      id = R.id.rb_position_label_after;
      RadioButton rbPositionLabelAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionLabelAfter == null) {
        break missingId;
      }

      id = R.id.rb_position_none;
      RadioButton rbPositionNone = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionNone == null) {
        break missingId;
      }

      id = R.id.rb_position_none_after;
      RadioButton rbPositionNoneAfter = ViewBindings.findChildViewById(rootView, id);
      if (rbPositionNoneAfter == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.rg_feed_after;
      RadioGroup rgFeedAfter = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedAfter == null) {
        break missingId;
      }

      id = R.id.rg_feed_before;
      RadioGroup rgFeedBefore = ViewBindings.findChildViewById(rootView, id);
      if (rgFeedBefore == null) {
        break missingId;
      }

      id = R.id.rg_position_after;
      RadioGroup rgPositionAfter = ViewBindings.findChildViewById(rootView, id);
      if (rgPositionAfter == null) {
        break missingId;
      }

      id = R.id.rg_position_before;
      RadioGroup rgPositionBefore = ViewBindings.findChildViewById(rootView, id);
      if (rgPositionBefore == null) {
        break missingId;
      }

      id = R.id.spinner_model;
      Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Last lookup; falling through past this check means every required view was found and the
      // constructor call below runs.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. No earlier step checks the root's class, so a
      // root that is some other ViewGroup type throws ClassCastException here even though every
      // child was found.
      return new PrintFragmentBinding((RelativeLayout) rootView, amount, brCode, brName,
          btnConnectPrinter, btnPrint, collCode, collName, companyName, date, divider, emiNo,
          emiOrInstallmentNo, etFeed, etFeedAfter, etPrintCount, etPrintInterval, ibStatusRefresh,
          ivBack, ll, llBrCode, llBrName, llColName, llCollCode, llEmiNo, llMCode, llMName, llMk,
          llPayMode, llPolicyLoan, llRemarks, llpayAmount, memberCode, memberName, payMode,
          policyLoanId, policyOrLoan, rbBackward, rbBackwardAfter, rbForward, rbForwardAfter,
          rbPositionBlackLabel, rbPositionBlackLabelAfter, rbPositionLabel, rbPositionLabelAfter,
          rbPositionNone, rbPositionNoneAfter, remarks, rgFeedAfter, rgFeedBefore,
          rgPositionAfter, rgPositionBefore, spinnerModel, tab, toolbar, tvPaymentType, tvStatus);
    }
    // Converts the numeric id back into its resource name of the form package:id/entry, so a
    // missing brCode yields a message ending in id/brCode.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, and a layout that lacks
    // a view fails here when bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
