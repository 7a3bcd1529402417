/*
 * Wraps the renewal_pay_fragment layout so code reaches its input fields, labels, containers and
 * toolbar as typed fields rather than through lookups by id. inflate creates the view tree from
 * that layout and passes it to bind; bind also accepts a tree inflated elsewhere. bind searches
 * the tree for each required id in a fixed order, casts the root to RelativeLayout, and only then
 * calls the private constructor, so a returned instance has every field set. When an id is
 * missing, no object is created and a NullPointerException reports the first missing id.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralmeno.R;

public final class RenewalPayFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Applicant;

  @NonNull
  public final TextView DueDeposit;

  @NonNull
  public final TextView LateDays;

  @NonNull
  public final TextView LateFine;

  @NonNull
  public final TextView MemberCode;

  /**
   * Declared as an EditText, like To and payAmount, so bind fails if the view under this id is a
   * plain TextView.
   */
  @NonNull
  public final EditText NopnEmiRemarks;

  /**
   * Bound to R.id.To; an EditText, so its text is meant to be changed through the view.
   */
  @NonNull
  public final EditText To;

  @NonNull
  public final TextView TotalAmount;

  @NonNull
  public final Button btnDailyRenewal;

  @NonNull
  public final TextView ftomInstNo;

  @NonNull
  public final TextView installNo;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout llEmi;

  @NonNull
  public final LinearLayout llInstalmentToinstalment;

  /**
   * An EditText holding the typed amount; reading it yields the raw text, with no parsing done in
   * this class.
   */
  @NonNull
  public final EditText payAmount;

  /**
   * A Spinner found by id; its entries and selection listener are not set here.
   */
  @NonNull
  public final Spinner payMode;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paytextpoliypay;

  @NonNull
  public final TextView policyAmount;

  @NonNull
  public final TextView policyNo;

  /**
   * A RelativeLayout found by id among the root's descendants, so it is a different view from the
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlDailyRenewalPayContainer;

  /**
   * A ScrollView found inside the root; unlike the profile layout, the root here is a
   * RelativeLayout, not a ScrollView.
   */
  @NonNull
  public final ScrollView scView;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalDeposit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so bind is the only way in; bind calls it only after every lookup has returned a view,
   * which is what keeps all fields non-null.
   */
  private RenewalPayFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Applicant,
      @NonNull TextView DueDeposit, @NonNull TextView LateDays, @NonNull TextView LateFine,
      @NonNull TextView MemberCode, @NonNull EditText NopnEmiRemarks, @NonNull EditText To,
      @NonNull TextView TotalAmount, @NonNull Button btnDailyRenewal,
      @NonNull TextView ftomInstNo, @NonNull TextView installNo, @NonNull ImageView ivback,
      @NonNull LinearLayout llEmi, @NonNull LinearLayout llInstalmentToinstalment,
      @NonNull EditText payAmount, @NonNull Spinner payMode, @NonNull TextView paymentDate,
      @NonNull TextView paytextpoliypay, @NonNull TextView policyAmount,
      @NonNull TextView policyNo, @NonNull RelativeLayout rlDailyRenewalPayContainer,
      @NonNull ScrollView scView, @NonNull ShimmerFrameLayout sheemar, @NonNull Toolbar toolbar,
      @NonNull TextView totalDeposit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Applicant = Applicant;
    this.DueDeposit = DueDeposit;
    this.LateDays = LateDays;
    this.LateFine = LateFine;
    this.MemberCode = MemberCode;
    this.NopnEmiRemarks = NopnEmiRemarks;
    this.To = To;
    this.TotalAmount = TotalAmount;
    this.btnDailyRenewal = btnDailyRenewal;
    this.ftomInstNo = ftomInstNo;
    this.installNo = installNo;
    this.ivback = ivback;
    this.llEmi = llEmi;
    this.llInstalmentToinstalment = llInstalmentToinstalment;
    this.payAmount = payAmount;
    this.payMode = payMode;
    this.paymentDate = paymentDate;
    this.paytextpoliypay = paytextpoliypay;
    this.policyAmount = policyAmount;
    this.policyNo = policyNo;
    this.rlDailyRenewalPayContainer = rlDailyRenewalPayContainer;
    this.scView = scView;
    this.sheemar = sheemar;
    this.toolbar = toolbar;
    this.totalDeposit = totalDeposit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its LayoutParams apply to the root, while false defers attaching to
    // the addView call below; attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.renewal_pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalPayFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the failing view's id, skipping the
    // return so the code after the block throws; with Applicant through LateFine present and
    // MemberCode absent, the message names MemberCode and no later id is checked.
    missingId: {
      id = R.id.Applicant;
      // findChildViewById returns a generic type, so the assignment casts; a view of the wrong
      // class under this id throws ClassCastException instead of reaching the break.
      TextView Applicant = ViewBindings.findChildViewById(rootView, id);
      if (Applicant == null) {
        break missingId;
      }

      id = R.id.DueDeposit;
      TextView DueDeposit = ViewBindings.findChildViewById(rootView, id);
      if (DueDeposit == null) {
        break missingId;
      }

      id = R.id.LateDays;
      TextView LateDays = ViewBindings.findChildViewById(rootView, id);
      if (LateDays == null) {
        break missingId;
      }

      id = R.id.LateFine;
      TextView LateFine = ViewBindings.findChildViewById(rootView, id);
      if (LateFine == null) {
        break missingId;
      }

      id = R.id.MemberCode;
      TextView MemberCode = ViewBindings.findChildViewById(rootView, id);
      if (MemberCode == null) {
        break missingId;
      }

      id = R.id.NopnEmiRemarks;
      EditText NopnEmiRemarks = ViewBindings.findChildViewById(rootView, id);
      if (NopnEmiRemarks == null) {
        break missingId;
      }

      id = R.id.To;
      EditText To = ViewBindings.findChildViewById(rootView, id);
      if (To == null) {
        break missingId;
      }

      id = R.id.TotalAmount;
      TextView TotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (TotalAmount == null) {
        break missingId;
      }

      id = R.id.btnDailyRenewal;
      // The view under this id must be a Button or a subclass of it, or the assignment fails.
      Button btnDailyRenewal = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyRenewal == null) {
        break missingId;
      }

      id = R.id.ftomInstNo;
      TextView ftomInstNo = ViewBindings.findChildViewById(rootView, id);
      if (ftomInstNo == null) {
        break missingId;
      }

      id = R.id.installNo;
      TextView installNo = ViewBindings.findChildViewById(rootView, id);
      if (installNo == null) {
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

      id = R.id.llInstalmentToinstalment;
      LinearLayout llInstalmentToinstalment = ViewBindings.findChildViewById(rootView, id);
      if (llInstalmentToinstalment == null) {
        break missingId;
      }

      id = R.id.payAmount;
      EditText payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payMode;
      Spinner payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paytextpoliypay;
      TextView paytextpoliypay = ViewBindings.findChildViewById(rootView, id);
      if (paytextpoliypay == null) {
        break missingId;
      }

      id = R.id.policyAmount;
      TextView policyAmount = ViewBindings.findChildViewById(rootView, id);
      if (policyAmount == null) {
        break missingId;
      }

      id = R.id.policyNo;
      TextView policyNo = ViewBindings.findChildViewById(rootView, id);
      if (policyNo == null) {
        break missingId;
      }

      id = R.id.rlDailyRenewalPayContainer;
      // Found below the root, so it does not clash with the root's own RelativeLayout type check.
      RelativeLayout rlDailyRenewalPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyRenewalPayContainer == null) {
        break missingId;
      }

      id = R.id.scView;
      ScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.sheemar;
      // A ShimmerFrameLayout from the Facebook Shimmer library; its animation is neither started
      // nor stopped here.
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar class is required; a platform android.widget.Toolbar under
      // this id fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalDeposit;
      TextView totalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (totalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would be.
      return new RenewalPayFragmentBinding((RelativeLayout) rootView, Applicant, DueDeposit,
          LateDays, LateFine, MemberCode, NopnEmiRemarks, To, TotalAmount, btnDailyRenewal,
          ftomInstNo, installNo, ivback, llEmi, llInstalmentToinstalment, payAmount, payMode,
          paymentDate, paytextpoliypay, policyAmount, policyNo, rlDailyRenewalPayContainer, scView,
          sheemar, toolbar, totalDeposit, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
