/*
 * Wraps the profile_fragment layout so callers reach its views as typed fields instead of repeated
 * lookups. A caller inflates through inflate, which builds the view tree and hands it to bind, or
 * passes an existing tree straight to bind. bind resolves every required child by id and only then
 * calls the private constructor, so a returned instance never holds a null view. The ScrollView
 * root is kept for getRoot, and a layout lacking any listed id fails in bind with a
 * NullPointerException naming that id.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralmeno.R;

public final class ProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView etAadhar;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView memberList;

  @NonNull
  public final TextView pan;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ShapeableImageView userPic;

  private ProfileFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView address,
      @NonNull TextView etAadhar, @NonNull TextView logout, @NonNull TextView memberList,
      @NonNull TextView pan, @NonNull TextView phone, @NonNull TextView userEmail,
      @NonNull TextView userName, @NonNull ShapeableImageView userPic) {
    this.rootView = rootView;
    this.address = address;
    this.etAadhar = etAadhar;
    this.logout = logout;
    this.memberList = memberList;
    this.pan = pan;
    this.phone = phone;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPic = userPic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams are built; attaching happens below
    // through addView, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, skipping
    // the return, so the exception below names the first missing view in this order; if logout is
    // absent, address and etAadhar pass and the message ends with a name of the form
    // package:id/logout.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.etAadhar;
      TextView etAadhar = ViewBindings.findChildViewById(rootView, id);
      if (etAadhar == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.memberList;
      TextView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.pan;
      TextView pan = ViewBindings.findChildViewById(rootView, id);
      if (pan == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPic;
      ShapeableImageView userPic = ViewBindings.findChildViewById(rootView, id);
      if (userPic == null) {
        break missingId;
      }

      return new ProfileFragmentBinding((ScrollView) rootView, address, etAadhar, logout,
          memberList, pan, phone, userEmail, userName, userPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
