/*
 * Declares the data binding class for the sheemar_transaction_list layout and exposes six views as
 * final fields: a date, an icon, a details container, a payee, a received-or-paid label and an
 * amount. Instances are never built directly. The inflate and bind factories hand the layout id to
 * ViewDataBinding's helpers, and the non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() before forwarding to the overloads that take a component.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

public abstract class SheemarTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lldetails;

  @NonNull
  public final TextView paidTo;

  @NonNull
  public final TextView recivedPaid;

  @NonNull
  public final TextView tvRupees;

  /**
   * The first three arguments pass straight to ViewDataBinding; the six views are stored as given.
   */
  protected SheemarTransactionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTime, ImageView icon, LinearLayout lldetails,
      TextView paidTo, TextView recivedPaid, TextView tvRupees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.icon = icon;
    this.lldetails = lldetails;
    this.paidTo = paidTo;
    this.recivedPaid = recivedPaid;
    this.tvRupees = tvRupees;
  }

  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the registered default component keeps this overload in step with the deprecated
    // one that takes a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)}} version instead.
   */
  @Deprecated
  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sheemar_transaction_list into root and returns the binding
    // for it; the type argument assumes the binding produced is this class.
    return ViewDataBinding.<SheemarTransactionListBinding>inflateInternal(inflater, R.layout.sheemar_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)}} version instead.
   */
  @Deprecated
  @NonNull
  public static SheemarTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the returned binding's root is detached until the caller
    // adds it.
    return ViewDataBinding.<SheemarTransactionListBinding>inflateInternal(inflater, R.layout.sheemar_transaction_list, null, false, component);
  }

  public static SheemarTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static SheemarTransactionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of sheemar_transaction_list; otherwise the helper
    // can return a binding of another type.
    return (SheemarTransactionListBinding)bind(component, view, R.layout.sheemar_transaction_list);
  }
}
