/*
 * Binds the views of the one_time_registration_activity layout: a register control, name, mobile,
 * code and password fields, four Mpin and four Rpin EditTexts, an image, three LinearLayouts and
 * two text views. Both inflate overloads create the layout and hand it to bind. bind looks up all
 * nineteen children by id in a fixed order. It either builds the binding around the RelativeLayout
 * root or throws, naming the first id it could not find.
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

public final class OneTimeRegistrationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to RelativeLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are reachable here without a cast.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText editCode;

  /**
   * The Mpin and Rpin sets are four separate EditTexts each; the binding offers no single field
   * that combines their text.
   */
  @NonNull
  public final EditText editFourMpin;

  @NonNull
  public final EditText editFourRpin;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editOneMpin;

  @NonNull
  public final EditText editOneRpin;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editThreeMpin;

  @NonNull
  public final EditText editThreeRpin;

  @NonNull
  public final EditText editTwoMpin;

  @NonNull
  public final EditText editTwoRpin;

  @NonNull
  public final ImageView imgRegis;

  @NonNull
  public final LinearLayout liHeader;

  @NonNull
  public final LinearLayout liMpinLayout;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView splname;

  @NonNull
  public final TextView tvLogin;

  /**
   * All nineteen views are passed by position and most are EditTexts, so swapping two arguments
   * still compiles; the order must stay the alphabetical order of the fields.
   */
  private OneTimeRegistrationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRegister, @NonNull EditText editCode, @NonNull EditText editFourMpin,
      @NonNull EditText editFourRpin, @NonNull EditText editMobile, @NonNull EditText editName,
      @NonNull EditText editOneMpin, @NonNull EditText editOneRpin, @NonNull EditText editPass,
      @NonNull EditText editThreeMpin, @NonNull EditText editThreeRpin,
      @NonNull EditText editTwoMpin, @NonNull EditText editTwoRpin, @NonNull ImageView imgRegis,
      @NonNull LinearLayout liHeader, @NonNull LinearLayout liMpinLayout,
      @NonNull LinearLayout rl, @NonNull TextView splname, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.editCode = editCode;
    this.editFourMpin = editFourMpin;
    this.editFourRpin = editFourRpin;
    this.editMobile = editMobile;
    this.editName = editName;
    this.editOneMpin = editOneMpin;
    this.editOneRpin = editOneRpin;
    this.editPass = editPass;
    this.editThreeMpin = editThreeMpin;
    this.editThreeRpin = editThreeRpin;
    this.editTwoMpin = editTwoMpin;
    this.editTwoRpin = editTwoRpin;
    this.imgRegis = imgRegis;
    this.liHeader = liHeader;
    this.liMpinLayout = liMpinLayout;
    this.rl = rl;
    this.splname = splname;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build the root's layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.one_time_registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeRegistrationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by field name and stop at the first miss, so if edit_mobile and
    // tv_login are both absent, the error names edit_mobile.
    missingId: {
      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_four_mpin;
      EditText editFourMpin = ViewBindings.findChildViewById(rootView, id);
      if (editFourMpin == null) {
        break missingId;
      }

      id = R.id.edit_four_rpin;
      EditText editFourRpin = ViewBindings.findChildViewById(rootView, id);
      if (editFourRpin == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_one_mpin;
      EditText editOneMpin = ViewBindings.findChildViewById(rootView, id);
      if (editOneMpin == null) {
        break missingId;
      }

      id = R.id.edit_one_rpin;
      EditText editOneRpin = ViewBindings.findChildViewById(rootView, id);
      if (editOneRpin == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_three_mpin;
      EditText editThreeMpin = ViewBindings.findChildViewById(rootView, id);
      if (editThreeMpin == null) {
        break missingId;
      }

      id = R.id.edit_three_rpin;
      EditText editThreeRpin = ViewBindings.findChildViewById(rootView, id);
      if (editThreeRpin == null) {
        break missingId;
      }

      id = R.id.edit_two_mpin;
      EditText editTwoMpin = ViewBindings.findChildViewById(rootView, id);
      if (editTwoMpin == null) {
        break missingId;
      }

      id = R.id.edit_two_rpin;
      EditText editTwoRpin = ViewBindings.findChildViewById(rootView, id);
      if (editTwoRpin == null) {
        break missingId;
      }

      id = R.id.img_regis;
      ImageView imgRegis = ViewBindings.findChildViewById(rootView, id);
      if (imgRegis == null) {
        break missingId;
      }

      id = R.id.li_header;
      LinearLayout liHeader = ViewBindings.findChildViewById(rootView, id);
      if (liHeader == null) {
        break missingId;
      }

      id = R.id.li_mpin_layout;
      LinearLayout liMpinLayout = ViewBindings.findChildViewById(rootView, id);
      if (liMpinLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under R.id.rl throws ClassCastException instead of giving null.
      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.splname;
      TextView splname = ViewBindings.findChildViewById(rootView, id);
      if (splname == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded, so every constructor argument is
      // non-null.
      return new OneTimeRegistrationActivityBinding((RelativeLayout) rootView, btnRegister,
          editCode, editFourMpin, editFourRpin, editMobile, editName, editOneMpin, editOneRpin,
          editPass, editThreeMpin, editThreeRpin, editTwoMpin, editTwoRpin, imgRegis, liHeader,
          liMpinLayout, rl, splname, tvLogin);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
