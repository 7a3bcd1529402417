/*
 * Declares the data binding class for the selectimagebottomsheet layout and exposes its four views
 * as final fields. Because it is abstract and extends ViewDataBinding, instances come from the
 * library's inflateInternal and bind helpers, which resolve the layout id to a binding object.
 * Each non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes an explicit component.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmeno.R;

public abstract class SelectimagebottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomDialog;

  @NonNull
  public final LinearLayout camera;

  @NonNull
  public final LinearLayout gallery;

  @NonNull
  public final ImageView imgCancel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and the view fields are stored as
   * given, with no null check here.
   */
  protected SelectimagebottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomDialog, LinearLayout camera, LinearLayout gallery,
      ImageView imgCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDialog = bottomDialog;
    this.camera = camera;
    this.gallery = gallery;
    this.imgCancel = imgCancel;
  }

  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever default was registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)}} version instead.
   */
  @Deprecated
  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding to create, and the type
    // argument assumes the library returns this class for that id.
    return ViewDataBinding.<SelectimagebottomsheetBinding>inflateInternal(inflater, R.layout.selectimagebottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)}} version instead.
   */
  @Deprecated
  @NonNull
  public static SelectimagebottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag mean the inflated view comes back detached.
    return ViewDataBinding.<SelectimagebottomsheetBinding>inflateInternal(inflater, R.layout.selectimagebottomsheet, null, false, component);
  }

  public static SelectimagebottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bind(View)} version instead.
   */
  @Deprecated
  public static SelectimagebottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; a view inflated from another layout can
    // bind to a different type.
    return (SelectimagebottomsheetBinding)bind(component, view, R.layout.selectimagebottomsheet);
  }
}
