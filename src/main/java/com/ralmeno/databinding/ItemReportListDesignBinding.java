/*
 * Binds the nine views of the item_report_list_design layout through the data binding library.
 * That is seven TextViews for fields such as amount, colCode, dateTime, id, planCode, status and
 * type, plus the lldetails LinearLayout and the rlClick RelativeLayout. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.item_report_list_design. The bind
 * overloads go through ViewDataBinding's bind with that layout id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

@SuppressWarnings("unchecked")
public abstract class ItemReportListDesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView colCode;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView id;

  @NonNull
  public final LinearLayout lldetails;

  @NonNull
  public final TextView planCode;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  /**
   * The argument order must match the field order listed here, since each parameter is copied into
   * the field of the same name; a swap between two TextView arguments would compile but point
   * fields at the wrong views.
   */
  protected ItemReportListDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView colCode, TextView dateTime, TextView id,
      LinearLayout lldetails, TextView planCode, RelativeLayout rlClick, TextView status,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.colCode = colCode;
    this.dateTime = dateTime;
    this.id = id;
    this.lldetails = lldetails;
    this.planCode = planCode;
    this.rlClick = rlClick;
    this.status = status;
    this.type = type;
  }

  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass a parent with attachToRoot false when inflating a list row,
    // so its layout params come from that parent while adding it stays with the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_report_list_design and returns the binding the
    // library creates for it, so the runtime object may be any subclass the data binding mapper
    // produces for this layout.
    return ViewDataBinding.<ItemReportListDesignBinding>inflateInternal(inflater, R.layout.item_report_list_design, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemReportListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the row is built standalone, and its root layout attributes
    // are not applied against any container.
    return ViewDataBinding.<ItemReportListDesignBinding>inflateInternal(inflater, R.layout.item_report_list_design, null, false, component);
  }

  public static ItemReportListDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemReportListDesignBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated item_report_list_design layout, because the cast
    // assumes the binding made for that layout id is of this type.
    return (ItemReportListDesignBinding)bind(component, view, R.layout.item_report_list_design);
  }
}
