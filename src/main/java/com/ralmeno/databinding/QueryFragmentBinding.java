/*
 * Wraps the query_fragment layout so code can reach its required child views as typed fields.
 * inflate builds the view tree from that layout and passes it to bind, while bind can also take a
 * tree inflated elsewhere. bind looks up each id in a fixed order, then casts the root to
 * RelativeLayout and calls the private constructor, so every public field of a returned instance
 * is non-null. If any id is absent, no instance is made and a NullPointerException names the first
 * id that was not found.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class QueryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ApplicantName;

  @NonNull
  public final TextView EMI;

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
  public final TextView ROI;

  @NonNull
  public final TextView Term;

  @NonNull
  public final FloatingActionButton fltDownload;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound to R.id.li_header; the field name is the camelCase form of that id, so searching the
   * layout for liHeader finds nothing.
   */
  @NonNull
  public final LinearLayout liHeader;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final RecyclerView rvLedger;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final Spinner spnrPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.tvAuto_policy, an id spelled differently from this field.
   */
  @NonNull
  public final AutoCompleteTextView tvAutoPolicy;

  /**
   * Bound to R.id.tv_policyNo, again a camelCase rename of the id.
   */
  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so bind is the only way to build an instance, and bind only reaches this call once
   * every lookup returned a view; that is what keeps every field non-null.
   */
  private QueryFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView ApplicantName,
      @NonNull TextView EMI, @NonNull TextView LoanAmount, @NonNull TextView LoanInterest,
      @NonNull TextView LoanName, @NonNull TextView MemberID, @NonNull TextView Mode,
      @NonNull TextView ROI, @NonNull TextView Term,
      @NonNull FloatingActionButton fltDownload, @NonNull ImageView ivBack,
      @NonNull LinearLayout liHeader, @NonNull LinearLayout ll, @NonNull LinearLayout llMk,
      @NonNull RecyclerView rvLedger, @NonNull ShimmerFrameLayout sheemar,
      @NonNull Spinner spnrPolicy, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView tvAutoPolicy, @NonNull TextView tvPolicyNo,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ApplicantName = ApplicantName;
    this.EMI = EMI;
    this.LoanAmount = LoanAmount;
    this.LoanInterest = LoanInterest;
    this.LoanName = LoanName;
    this.MemberID = MemberID;
    this.Mode = Mode;
    this.ROI = ROI;
    this.Term = Term;
    this.fltDownload = fltDownload;
    this.ivBack = ivBack;
    this.liHeader = liHeader;
    this.ll = ll;
    this.llMk = llMk;
    this.rvLedger = rvLedger;
    this.sheemar = sheemar;
    this.spnrPolicy = spnrPolicy;
    this.title = title;
    this.toolbar = toolbar;
    this.tvAutoPolicy = tvAutoPolicy;
    this.tvPolicyNo = tvPolicyNo;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's LayoutParams are not built for any container and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching is done by addView below,
    // which throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.query_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id left at the failing view's id, so
    // control skips the return and reaches the throw; with ApplicantName and EMI present but
    // LoanAmount absent, the message names LoanAmount and nothing later is checked.
    missingId: {
      id = R.id.ApplicantName;
      // findChildViewById returns a generic type, so if the view with this id is not a TextView
      // the assignment throws ClassCastException instead of breaking out of the block.
      TextView ApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (ApplicantName == null) {
        break missingId;
      }

      id = R.id.EMI;
      TextView EMI = ViewBindings.findChildViewById(rootView, id);
      if (EMI == null) {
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

      id = R.id.fltDownload;
      // A Material FloatingActionButton is required here; a view of another class under this id
      // fails the cast on assignment.
      FloatingActionButton fltDownload = ViewBindings.findChildViewById(rootView, id);
      if (fltDownload == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.li_header;
      LinearLayout liHeader = ViewBindings.findChildViewById(rootView, id);
      if (liHeader == null) {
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

      id = R.id.rvLedger;
      // Only located here; the RecyclerView gets no adapter or layout manager from this class.
      RecyclerView rvLedger = ViewBindings.findChildViewById(rootView, id);
      if (rvLedger == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.spnrPolicy;
      Spinner spnrPolicy = ViewBindings.findChildViewById(rootView, id);
      if (spnrPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx.appcompat Toolbar is the required class, so a platform android.widget.Toolbar
      // under this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuto_policy;
      AutoCompleteTextView tvAutoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policyNo;
      TextView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new QueryFragmentBinding((RelativeLayout) rootView, ApplicantName, EMI, LoanAmount,
          LoanInterest, LoanName, MemberID, Mode, ROI, Term, fltDownload, ivBack, liHeader, ll,
          llMk, rvLedger, sheemar, spnrPolicy, title, toolbar, tvAutoPolicy, tvPolicyNo, tvShow);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
