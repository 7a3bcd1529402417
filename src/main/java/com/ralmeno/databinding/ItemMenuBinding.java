/*
 * Gives typed access to the views of the item_menu layout through the data binding library: a
 * LinearLayout container, an ImageView and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_menu. Every bind overload ends in
 * ViewDataBinding's bind with that same layout id. Either path yields a binding whose fields point
 * at views of that layout. Overloads that take no component argument fill it from
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * The view fields are final and set only here, so a binding holds the same view references for
   * its whole life; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItem, ImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItem = homeItem;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout_* attributes on the row's root element are not
    // resolved against any parent at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_menu layout, because the binding
    // created for R.layout.item_menu is what comes back.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
