/*
 * Holds typed references to the ten TextViews of the group_loan_borrower_list layout and to its
 * RelativeLayout root. Both inflate overloads inflate that layout and pass the result to bind.
 * bind resolves each view by id and hands them all to the private constructor, so every public
 * field is set once and is never null. If the layout lacks any of the ids, bind throws instead of
 * returning a partial binding.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class GroupLoanBorrowerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Action;

  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView EMI;

  @NonNull
  public final TextView LoanId;

  @NonNull
  public final TextView ROI;

  @NonNull
  public final TextView Scheme;

  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView Term;

  @NonNull
  public final TextView memberCode;

  @NonNull
  public final TextView name;

  private GroupLoanBorrowerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView Action,
      @NonNull TextView Amount, @NonNull TextView EMI, @NonNull TextView LoanId,
      @NonNull TextView ROI, @NonNull TextView Scheme, @NonNull TextView Status,
      @NonNull TextView Term, @NonNull TextView memberCode, @NonNull TextView name) {
    this.rootView = rootView;
    this.Action = Action;
    this.Amount = Amount;
    this.EMI = EMI;
    this.LoanId = LoanId;
    this.ROI = ROI;
    this.Scheme = Scheme;
    this.Status = Status;
    this.Term = Term;
    this.memberCode = memberCode;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLoanBorrowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLoanBorrowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater would otherwise return the parent
    // instead of the inflated view, and bind must receive the layout's own root; the parent is
    // still used to build layout params. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.group_loan_borrower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLoanBorrowerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that failed; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.Action;
      TextView Action = ViewBindings.findChildViewById(rootView, id);
      if (Action == null) {
        break missingId;
      }

      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.EMI;
      TextView EMI = ViewBindings.findChildViewById(rootView, id);
      if (EMI == null) {
        break missingId;
      }

      id = R.id.LoanId;
      TextView LoanId = ViewBindings.findChildViewById(rootView, id);
      if (LoanId == null) {
        break missingId;
      }

      id = R.id.ROI;
      TextView ROI = ViewBindings.findChildViewById(rootView, id);
      if (ROI == null) {
        break missingId;
      }

      id = R.id.Scheme;
      TextView Scheme = ViewBindings.findChildViewById(rootView, id);
      if (Scheme == null) {
        break missingId;
      }

      id = R.id.Status;
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.Term;
      TextView Term = ViewBindings.findChildViewById(rootView, id);
      if (Term == null) {
        break missingId;
      }

      id = R.id.memberCode;
      TextView memberCode = ViewBindings.findChildViewById(rootView, id);
      if (memberCode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's RelativeLayout root; passing any other
      // view type throws ClassCastException here.
      return new GroupLoanBorrowerListBinding((RelativeLayout) rootView, Action, Amount, EMI,
          LoanId, ROI, Scheme, Status, Term, memberCode, name);
    }
    // Turns the numeric ID back into its resource name so the error names the view, for example
    // "Missing required view with ID: com.ralmeno:id/EMI".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
