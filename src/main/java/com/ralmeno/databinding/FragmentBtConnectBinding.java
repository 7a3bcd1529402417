/*
 * Wraps the views of the fragment_bt_connect layout for data binding, exposing an image button,
 * two RecyclerViews, a progress bar and a text view as final fields. Every inflate and bind
 * overload ends in ViewDataBinding's static helpers for R.layout.fragment_bt_connect. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmeno.R;

public abstract class FragmentBtConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibDiscover;

  @NonNull
  public final RecyclerView lvNew;

  @NonNull
  public final RecyclerView lvPaired;

  @NonNull
  public final ProgressBar progressDiscover;

  @NonNull
  public final TextView tvConnectedDevice;

  /**
   * The local field count is passed up so ViewDataBinding can size its table of observed fields.
   * The five view references are set once here.
   */
  protected FragmentBtConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibDiscover, RecyclerView lvNew, RecyclerView lvPaired,
      ProgressBar progressDiscover, TextView tvConnectedDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibDiscover = ibDiscover;
    this.lvNew = lvNew;
    this.lvPaired = lvPaired;
    this.progressDiscover = progressDiscover;
    this.tvConnectedDevice = tvConnectedDevice;
  }

  @NonNull
  public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root. The
    // binding returned still wraps the layout's own views, not root.
    return ViewDataBinding.<FragmentBtConnectBinding>inflateInternal(inflater, R.layout.fragment_bt_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the binding's root view
    // to a hierarchy, and no parent layout params are applied.
    return ViewDataBinding.<FragmentBtConnectBinding>inflateInternal(inflater, R.layout.fragment_bt_connect, null, false, component);
  }

  public static FragmentBtConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBtConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_bt_connect. The cast depends on the library returning the
    // binding registered for that layout id.
    return (FragmentBtConnectBinding)bind(component, view, R.layout.fragment_bt_connect);
  }
}
