/*
 * Holds typed references to the three views of the report_item layout and is built on the data
 * binding runtime rather than plain view binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with
 * R.layout.report_item. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralmeno.R;

public abstract class ReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ImgView;

  @NonNull
  public final MaterialCardView mvc;

  @NonNull
  public final TextView name;

  /**
   * The binding component, root and local field count go unchanged to ViewDataBinding; the class
   * is abstract, so only a subclass can call this constructor.
   */
  protected ReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ImgView, MaterialCardView mvc, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgView = ImgView;
    this.mvc = mvc;
    this.name = name;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to inflateInternal as given, unlike the view binding classes here, which
    // inflate detached and add the view to the parent themselves.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attaching, so the view comes back unattached and without layout params
    // from a parent.
    return ViewDataBinding.<ReportItemBinding>inflateInternal(inflater, R.layout.report_item, null, false, component);
  }

  public static ReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime's result is cast, which throws ClassCastException if the binding made for this
    // view is not a ReportItemBinding.
    return (ReportItemBinding)bind(component, view, R.layout.report_item);
  }
}
