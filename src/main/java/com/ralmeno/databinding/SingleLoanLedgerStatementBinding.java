/*
 * Binds the single_loan_ledger_statement layout, a CardView holding six TextViews for an amount, a
 * balance, a due date, an instalment number, a pay date and a policy number. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks each id up in a fixed order and builds
 * the binding only when all six are found; otherwise it throws a NullPointerException that names
 * the first id missing.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class SingleLoanLedgerStatementBinding implements ViewBinding {
  /**
   * bind casts its argument to CardView, so the layout's root element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The capitalised field names match their ids exactly, such as R.id.Amount, because bind looks
   * each one up by the same name.
   */
  @NonNull
  public final TextView Amount;

  @NonNull
  public final TextView Balance;

  @NonNull
  public final TextView Duedate;

  @NonNull
  public final TextView InstNo;

  @NonNull
  public final TextView PayDate;

  @NonNull
  public final TextView PolicyNo;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has passed.
   */
  private SingleLoanLedgerStatementBinding(@NonNull CardView rootView, @NonNull TextView Amount,
      @NonNull TextView Balance, @NonNull TextView Duedate, @NonNull TextView InstNo,
      @NonNull TextView PayDate, @NonNull TextView PolicyNo) {
    this.rootView = rootView;
    this.Amount = Amount;
    this.Balance = Balance;
    this.Duedate = Duedate;
    this.InstNo = InstNo;
    this.PayDate = PayDate;
    this.PolicyNo = PolicyNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLoanLedgerStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLoanLedgerStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the card itself; attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.single_loan_ledger_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLoanLedgerStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if PayDate is missing, Amount through InstNo are found, the fifth lookup
    // returns null, and id is left holding R.id.PayDate for the message.
    missingId: {
      id = R.id.Amount;
      TextView Amount = ViewBindings.findChildViewById(rootView, id);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.Balance;
      TextView Balance = ViewBindings.findChildViewById(rootView, id);
      if (Balance == null) {
        break missingId;
      }

      id = R.id.Duedate;
      TextView Duedate = ViewBindings.findChildViewById(rootView, id);
      if (Duedate == null) {
        break missingId;
      }

      id = R.id.InstNo;
      TextView InstNo = ViewBindings.findChildViewById(rootView, id);
      if (InstNo == null) {
        break missingId;
      }

      id = R.id.PayDate;
      TextView PayDate = ViewBindings.findChildViewById(rootView, id);
      if (PayDate == null) {
        break missingId;
      }

      id = R.id.PolicyNo;
      TextView PolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (PolicyNo == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new SingleLoanLedgerStatementBinding((CardView) rootView, Amount, Balance, Duedate,
          InstNo, PayDate, PolicyNo);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
