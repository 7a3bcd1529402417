/*
 * Binds the views of the login_activity layout to typed final fields, following the same
 * inflate-then-bind path: the inflate methods create the root and hand it to bind. bind looks up
 * each child id in order and builds the binding only when all are present. Unlike the other
 * fields, rlLoginContent is not searched for but is the root itself, so it and getRoot return the
 * same object. A missing id ends in a NullPointerException naming that id.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etid;

  @NonNull
  public final EditText etpass;

  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final ImageView hideShow;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Same object as rootView: bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlLoginContent;

  @NonNull
  public final TextView toAc;

  @NonNull
  public final TextView txtWrongpass;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView wel;

  private LoginActivityBinding(@NonNull RelativeLayout rootView, @NonNull EditText etid,
      @NonNull EditText etpass, @NonNull TextView forgotPass, @NonNull ImageView hideShow,
      @NonNull LinearLayout ll, @NonNull ImageView logo, @NonNull TextView register,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlLoginContent, @NonNull TextView toAc,
      @NonNull TextView txtWrongpass, @NonNull View view, @NonNull TextView wel) {
    this.rootView = rootView;
    this.etid = etid;
    this.etpass = etpass;
    this.forgotPass = forgotPass;
    this.hideShow = hideShow;
    this.ll = ll;
    this.logo = logo;
    this.register = register;
    this.rl = rl;
    this.rlLoginContent = rlLoginContent;
    this.toAc = toAc;
    this.txtWrongpass = txtWrongpass;
    this.view = view;
    this.wel = wel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root is returned rather than parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break lands below with id holding the first id not found. Lookups run in the order
    // listed, so etid is reported before etpass if both are absent.
    missingId: {
      id = R.id.etid;
      EditText etid = ViewBindings.findChildViewById(rootView, id);
      if (etid == null) {
        break missingId;
      }

      id = R.id.etpass;
      EditText etpass = ViewBindings.findChildViewById(rootView, id);
      if (etpass == null) {
        break missingId;
      }

      id = R.id.forgotPass;
      TextView forgotPass = ViewBindings.findChildViewById(rootView, id);
      if (forgotPass == null) {
        break missingId;
      }

      id = R.id.hideShow;
      ImageView hideShow = ViewBindings.findChildViewById(rootView, id);
      if (hideShow == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // No lookup for the root: the child search covers only the root's descendants and would not
      // find the root's own id, so the root is cast and used directly. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlLoginContent = (RelativeLayout) rootView;

      id = R.id.toAc;
      TextView toAc = ViewBindings.findChildViewById(rootView, id);
      if (toAc == null) {
        break missingId;
      }

      id = R.id.txtWrongpass;
      TextView txtWrongpass = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongpass == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wel;
      TextView wel = ViewBindings.findChildViewById(rootView, id);
      if (wel == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlLoginContent, once every required child has
      // been found.
      return new LoginActivityBinding((RelativeLayout) rootView, etid, etpass, forgotPass, hideShow,
          ll, logo, register, rl, rlLoginContent, toAc, txtWrongpass, view, wel);
    }
    // getResourceName gives the failed id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
