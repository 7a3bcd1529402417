/*
 * Gives typed access to the twenty-three child views of the group_loan_requisition_fragment layout
 * and to its RelativeLayout root; the children include an appcompat toolbar, two spinners, a
 * RecyclerView, a shimmer container, a card and a set of TextViews. The control path runs from
 * inflate to bind to the private constructor. bind throws a NullPointerException naming the first
 * id it cannot find, so any binding it returns has all fields non-null. The instance only stores
 * references, and nothing in it changes after construction.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.google.android.material.card.MaterialCardView;
import com.ralmeno.R;

public final class GroupLoanRequisitionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnCalculateEmi;

  @NonNull
  public final MaterialCardView cardCash;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llMk;

  @NonNull
  public final ProgressBar pbGroupId;

  /**
   * Looked up in bind as R.id.rv_group_loan, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final RecyclerView rvGroupLoan;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Resolved from R.id.spin_loan_name, while spnAccount below uses a camel-case id, so the two
   * spinners follow different id spellings.
   */
  @NonNull
  public final Spinner spinLoanName;

  @NonNull
  public final Spinner spnAccount;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the view with this id must
   * be that class or a subclass, or the typed assignment in bind fails at runtime.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Resolved from R.id.tv_branch_code, and tvBranchName from R.id.tv_branch_name.
   */
  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBranchCode;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCollectionDay;

  @NonNull
  public final TextView tvFoCode;

  @NonNull
  public final TextView tvFoName;

  @NonNull
  public final TextView tvGroupCode;

  @NonNull
  public final TextView tvGroupHead;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private GroupLoanRequisitionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull Button btnCalculateEmi,
      @NonNull MaterialCardView cardCash, @NonNull LinearLayout ll, @NonNull LinearLayout llMk,
      @NonNull ProgressBar pbGroupId, @NonNull RecyclerView rvGroupLoan,
      @NonNull ShimmerFrameLayout shimmer, @NonNull Spinner spinLoanName,
      @NonNull Spinner spnAccount, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvBankName, @NonNull TextView tvBranchCode,
      @NonNull TextView tvBranchName, @NonNull TextView tvCode,
      @NonNull TextView tvCollectionDay, @NonNull TextView tvFoCode,
      @NonNull TextView tvFoName, @NonNull TextView tvGroupCode,
      @NonNull TextView tvGroupHead, @NonNull TextView tvGroupName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btnCalculateEmi = btnCalculateEmi;
    this.cardCash = cardCash;
    this.ll = ll;
    this.llMk = llMk;
    this.pbGroupId = pbGroupId;
    this.rvGroupLoan = rvGroupLoan;
    this.shimmer = shimmer;
    this.spinLoanName = spinLoanName;
    this.spnAccount = spnAccount;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBankName = tvBankName;
    this.tvBranchCode = tvBranchCode;
    this.tvBranchName = tvBranchName;
    this.tvCode = tvCode;
    this.tvCollectionDay = tvCollectionDay;
    this.tvFoCode = tvFoCode;
    this.tvFoName = tvFoName;
    this.tvGroupCode = tvGroupCode;
    this.tvGroupHead = tvGroupHead;
    this.tvGroupName = tvGroupName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLoanRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLoanRequisitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
    // returns the parent rather than the new view, and bind needs the layout root. Adding the view
    // by hand afterwards keeps the layout params derived from the parent. Attaching with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.group_loan_requisition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLoanRequisitionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs in field order and breaks out on the first null, leaving id set to the
    // missing view. For example, if tvFoCode is absent, the views before it are found, the
    // exception names tvFoCode, and nothing after it is checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCalculateEmi;
      Button btnCalculateEmi = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateEmi == null) {
        break missingId;
      }

      id = R.id.cardCash;
      MaterialCardView cardCash = ViewBindings.findChildViewById(rootView, id);
      if (cardCash == null) {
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

      id = R.id.pbGroupId;
      ProgressBar pbGroupId = ViewBindings.findChildViewById(rootView, id);
      if (pbGroupId == null) {
        break missingId;
      }

      id = R.id.rv_group_loan;
      RecyclerView rvGroupLoan = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupLoan == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.spin_loan_name;
      Spinner spinLoanName = ViewBindings.findChildViewById(rootView, id);
      if (spinLoanName == null) {
        break missingId;
      }

      id = R.id.spnAccount;
      Spinner spnAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_branch_code;
      TextView tvBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCollectionDay;
      TextView tvCollectionDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDay == null) {
        break missingId;
      }

      id = R.id.tvFoCode;
      TextView tvFoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFoCode == null) {
        break missingId;
      }

      id = R.id.tvFoName;
      TextView tvFoName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoName == null) {
        break missingId;
      }

      id = R.id.tvGroupCode;
      TextView tvGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCode == null) {
        break missingId;
      }

      id = R.id.tvGroupHead;
      TextView tvGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupHead == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast requires rootView to be a
      // RelativeLayout.
      return new GroupLoanRequisitionFragmentBinding((RelativeLayout) rootView, back,
          btnCalculateEmi, cardCash, ll, llMk, pbGroupId, rvGroupLoan, shimmer, spinLoanName,
          spnAccount, title, toolbar, tvBankName, tvBranchCode, tvBranchName, tvCode,
          tvCollectionDay, tvFoCode, tvFoName, tvGroupCode, tvGroupHead, tvGroupName, tvPhone);
    }
    // The id here is the one whose lookup failed. The method throws rather than returning null, so
    // callers of inflate or bind never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
