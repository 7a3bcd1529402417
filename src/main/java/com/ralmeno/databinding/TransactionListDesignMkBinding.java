/*
 * Holds the four text views of one row layout and builds them from it: both inflate overloads
 * create the layout and pass its root to bind, which looks each view up by id and throws on the
 * first one missing. Callers then set the public text fields and add getRoot, a LinearLayout, to
 * their list.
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

/**
 * View binding for one row of the savings account statement.
 */
public final class TransactionListDesignMkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView paidTo;

  @NonNull
  public final TextView recivedPaid;

  @NonNull
  public final TextView tvRupees;

  /**
   * Private, so instances come only from bind, once every view has been found.
   */
  private TransactionListDesignMkBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView paidTo, @NonNull TextView recivedPaid, @NonNull TextView tvRupees) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.paidTo = paidTo;
    this.recivedPaid = recivedPaid;
    this.tvRupees = tvRupees;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the file are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionListDesignMkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; added to parent by hand when asked.
    View root = inflater.inflate(R.layout.transaction_list_design_mk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionListDesignMkBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found breaks out of the block with its id still in id.
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the earliest
      // of dateTime, paidTo, recivedPaid and tvRupees.
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.paidTo;
      TextView paidTo = ViewBindings.findChildViewById(rootView, id);
      if (paidTo == null) {
        break missingId;
      }

      id = R.id.recivedPaid;
      TextView recivedPaid = ViewBindings.findChildViewById(rootView, id);
      if (recivedPaid == null) {
        break missingId;
      }

      id = R.id.tvRupees;
      TextView tvRupees = ViewBindings.findChildViewById(rootView, id);
      if (tvRupees == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new TransactionListDesignMkBinding((LinearLayout) rootView, dateTime, paidTo,
          recivedPaid, tvRupees);
    }
    // getResourceName returns the full package:type/entry form, for example one ending in
    // id/paidTo, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
