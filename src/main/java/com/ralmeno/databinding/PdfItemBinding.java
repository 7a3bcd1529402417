/*
 * Binds the six TextViews of the pdf_item layout, whose root is a LinearLayout, to final fields.
 * inflate builds the tree from the layout and passes it to bind, and bind can also be called on an
 * existing tree. bind looks up each child id in turn and, at the first one that is missing, throws
 * a NullPointerException with that id's resource name, so a returned binding has no null fields.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class PdfItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Balance;

  @NonNull
  public final TextView Deposit;

  @NonNull
  public final TextView HeadDate;

  @NonNull
  public final TextView HeadTrnNo;

  @NonNull
  public final TextView Naration;

  @NonNull
  public final TextView Withdraw;

  private PdfItemBinding(@NonNull LinearLayout rootView, @NonNull TextView Balance,
      @NonNull TextView Deposit, @NonNull TextView HeadDate, @NonNull TextView HeadTrnNo,
      @NonNull TextView Naration, @NonNull TextView Withdraw) {
    this.rootView = rootView;
    this.Balance = Balance;
    this.Deposit = Deposit;
    this.HeadDate = HeadDate;
    this.HeadTrnNo = HeadTrnNo;
    this.Naration = Naration;
    this.Withdraw = Withdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is not attached here, so bind receives the item root and not the parent; when
    // attaching, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.pdf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so if both HeadDate and Naration are missing, the message names
    // HeadDate.
    missingId: {
      id = R.id.Balance;
      TextView Balance = ViewBindings.findChildViewById(rootView, id);
      if (Balance == null) {
        break missingId;
      }

      id = R.id.Deposit;
      TextView Deposit = ViewBindings.findChildViewById(rootView, id);
      if (Deposit == null) {
        break missingId;
      }

      id = R.id.HeadDate;
      TextView HeadDate = ViewBindings.findChildViewById(rootView, id);
      if (HeadDate == null) {
        break missingId;
      }

      id = R.id.HeadTrnNo;
      TextView HeadTrnNo = ViewBindings.findChildViewById(rootView, id);
      if (HeadTrnNo == null) {
        break missingId;
      }

      id = R.id.Naration;
      TextView Naration = ViewBindings.findChildViewById(rootView, id);
      if (Naration == null) {
        break missingId;
      }

      id = R.id.Withdraw;
      TextView Withdraw = ViewBindings.findChildViewById(rootView, id);
      if (Withdraw == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root throws ClassCastException
      // even after every lookup has succeeded.
      return new PdfItemBinding((LinearLayout) rootView, Balance, Deposit, HeadDate, HeadTrnNo,
          Naration, Withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
