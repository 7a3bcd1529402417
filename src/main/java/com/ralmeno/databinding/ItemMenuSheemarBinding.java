/*
 * Gives typed access to the views of the item_menu_sheemar layout through the data binding
 * library: a LinearLayout container, a Material ShapeableImageView and a TextView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_menu_sheemar. Every bind
 * overload ends in ViewDataBinding's bind with the same id. The library therefore decides which
 * binding object comes back for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmeno.R;

@SuppressWarnings("unchecked")
public abstract class ItemMenuSheemarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView name;

  /**
   * Each view is stored once in a final field; the img parameter must be a ShapeableImageView, so
   * the layout's image view has to be of that type.
   */
  protected ItemMenuSheemarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeItem, ShapeableImageView img, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeItem = homeItem;
    this.img = img;
    this.name = name;
  }

  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component to the four-argument overload, so callers that don't manage
    // components get the same result as passing it themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuSheemarBinding>inflateInternal(inflater, R.layout.item_menu_sheemar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMenuSheemarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view stays detached, and the caller
    // adds getRoot() to a container later.
    return ViewDataBinding.<ItemMenuSheemarBinding>inflateInternal(inflater, R.layout.item_menu_sheemar, null, false, component);
  }

  public static ItemMenuSheemarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMenuSheemarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated item_menu_sheemar layout; the cast
    // assumes the binding created for that layout id is of this type.
    return (ItemMenuSheemarBinding)bind(component, view, R.layout.item_menu_sheemar);
  }
}
