/*
 * Declares the abstract data-binding class for the print_activity layout: a FrameLayout container,
 * a back ImageButton, and a RadioGroup holding two RadioButtons. It extends ViewDataBinding, so
 * inflating and binding are handed to the data-binding library, which creates the concrete
 * instance for the layout. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

public abstract class PrintActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RadioButton rbBt;

  @NonNull
  public final RadioButton rbUsb;

  @NonNull
  public final RadioGroup rgConnectType;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged; the view
   * fields are then stored exactly as given.
   */
  protected PrintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageButton ibBack, RadioButton rbBt, RadioButton rbUsb,
      RadioGroup rgConnectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ibBack = ibBack;
    this.rbBt = rbBt;
    this.rbUsb = rbUsb;
    this.rgConnectType = rgConnectType;
  }

  @NonNull
  public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates print_activity through the data-binding library and returns the
    // binding it creates, typed through the explicit type argument.
    return ViewDataBinding.<PrintActivityBinding>inflateInternal(inflater, R.layout.print_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches, because it passes no parent and false.
    return ViewDataBinding.<PrintActivityBinding>inflateInternal(inflater, R.layout.print_activity, null, false, component);
  }

  public static PrintActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for the view and layout id, and the cast assumes it is
    // a PrintActivityBinding; a view from another layout does not meet that assumption.
    return (PrintActivityBinding)bind(component, view, R.layout.print_activity);
  }
}
