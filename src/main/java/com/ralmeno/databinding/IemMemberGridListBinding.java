/*
 * Declares the data-binding type for the iem_member_grid_list layout, with nine public views: one
 * MaterialCardView and eight TextViews. The class is abstract, so its inflate and bind methods
 * never construct it directly. Instead they ask ViewDataBinding to inflate or bind the layout by
 * its resource id, then cast the result. The overloads that take no component argument use
 * DataBindingUtil's default component.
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
import com.ralmeno.R;

public abstract class IemMemberGridListBinding extends ViewDataBinding {
  @NonNull
  public final TextView MemberId;

  @NonNull
  public final TextView aadhar;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView email;

  @NonNull
  public final MaterialCardView mcvMemberItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pan;

  @NonNull
  public final TextView phone;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it for tracking the observable
   * fields the layout reads; the view arguments are stored as given.
   */
  protected IemMemberGridListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MemberId, TextView aadhar, TextView address, TextView dob, TextView email,
      MaterialCardView mcvMemberItem, TextView name, TextView pan, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MemberId = MemberId;
    this.aadhar = aadhar;
    this.address = address;
    this.dob = dob;
    this.email = email;
    this.mcvMemberItem = mcvMemberItem;
    this.name = name;
    this.pan = pan;
    this.phone = phone;
  }

  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path; it supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IemMemberGridListBinding>inflateInternal(inflater, R.layout.iem_member_grid_list, root, attachToRoot, component);
  }

  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IemMemberGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IemMemberGridListBinding>inflateInternal(inflater, R.layout.iem_member_grid_list, null, false, component);
  }

  public static IemMemberGridListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IemMemberGridListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id; that call returns the base
    // type, hence the cast.
    return (IemMemberGridListBinding)bind(component, view, R.layout.iem_member_grid_list);
  }
}
