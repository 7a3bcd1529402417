/*
 * Turns an inflated fragment_member_kyc layout into an object holding typed references to
 * thirty-five of its views plus the RelativeLayout root. inflate loads the layout and hands the
 * result to bind. bind looks up every required id below the root in a fixed order and builds the
 * object only when all are found. If an id is absent, lookup stops at that id and a
 * NullPointerException names its resource. Once constructed, the instance holds only final,
 * non-null references, so callers can use any field without null checks.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.R;

public final class FragmentMemberKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout SingDp;

  @NonNull
  public final LinearLayout adhrBackDp;

  @NonNull
  public final ImageView adhrBackImg;

  @NonNull
  public final ImageView adhrBackKyc;

  @NonNull
  public final TextView adhrBackText;

  @NonNull
  public final LinearLayout adhrFrontDp;

  @NonNull
  public final ImageView adhrFrontImg;

  @NonNull
  public final ImageView adhrFrontKyc;

  @NonNull
  public final TextView adhrFrontText;

  @NonNull
  public final TextView applicantSign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView memberNumber;

  @NonNull
  public final LinearLayout panDp;

  @NonNull
  public final ImageView panImg;

  @NonNull
  public final ImageView panKyc;

  @NonNull
  public final TextView panText;

  @NonNull
  public final LinearLayout passBookDp;

  @NonNull
  public final ImageView passBookImg;

  @NonNull
  public final TextView passBookText;

  @NonNull
  public final ImageView passbookKyc;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileKyc;

  @NonNull
  public final TextView selfieTxt;

  @NonNull
  public final ImageView signKyc;

  @NonNull
  public final Spinner spnrMember;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView tvAutoPolicy;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final LinearLayout uploadDp;

  @NonNull
  public final LinearLayout voterDp;

  @NonNull
  public final ImageView voterIdImg;

  @NonNull
  public final TextView voterIdText;

  @NonNull
  public final ImageView voterKyc;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null. The body only copies references and does no lookups or checks of its own.
   */
  private FragmentMemberKycBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout SingDp, @NonNull LinearLayout adhrBackDp,
      @NonNull ImageView adhrBackImg, @NonNull ImageView adhrBackKyc,
      @NonNull TextView adhrBackText, @NonNull LinearLayout adhrFrontDp,
      @NonNull ImageView adhrFrontImg, @NonNull ImageView adhrFrontKyc,
      @NonNull TextView adhrFrontText, @NonNull TextView applicantSign, @NonNull ImageView imgSign,
      @NonNull ImageView ivback, @NonNull LinearLayout ll, @NonNull TextView memberNumber,
      @NonNull LinearLayout panDp, @NonNull ImageView panImg, @NonNull ImageView panKyc,
      @NonNull TextView panText, @NonNull LinearLayout passBookDp, @NonNull ImageView passBookImg,
      @NonNull TextView passBookText, @NonNull ImageView passbookKyc,
      @NonNull ImageView profileImage, @NonNull ImageView profileKyc, @NonNull TextView selfieTxt,
      @NonNull ImageView signKyc, @NonNull Spinner spnrMember, @NonNull Toolbar toolbar,
      @NonNull AutoCompleteTextView tvAutoPolicy, @NonNull TextView tvShow,
      @NonNull LinearLayout uploadDp, @NonNull LinearLayout voterDp, @NonNull ImageView voterIdImg,
      @NonNull TextView voterIdText, @NonNull ImageView voterKyc) {
    this.rootView = rootView;
    this.SingDp = SingDp;
    this.adhrBackDp = adhrBackDp;
    this.adhrBackImg = adhrBackImg;
    this.adhrBackKyc = adhrBackKyc;
    this.adhrBackText = adhrBackText;
    this.adhrFrontDp = adhrFrontDp;
    this.adhrFrontImg = adhrFrontImg;
    this.adhrFrontKyc = adhrFrontKyc;
    this.adhrFrontText = adhrFrontText;
    this.applicantSign = applicantSign;
    this.imgSign = imgSign;
    this.ivback = ivback;
    this.ll = ll;
    this.memberNumber = memberNumber;
    this.panDp = panDp;
    this.panImg = panImg;
    this.panKyc = panKyc;
    this.panText = panText;
    this.passBookDp = passBookDp;
    this.passBookImg = passBookImg;
    this.passBookText = passBookText;
    this.passbookKyc = passbookKyc;
    this.profileImage = profileImage;
    this.profileKyc = profileKyc;
    this.selfieTxt = selfieTxt;
    this.signKyc = signKyc;
    this.spnrMember = spnrMember;
    this.toolbar = toolbar;
    this.tvAutoPolicy = tvAutoPolicy;
    this.tvShow = tvShow;
    this.uploadDp = uploadDp;
    this.voterDp = voterDp;
    this.voterIdImg = voterIdImg;
    this.voterIdText = voterIdText;
    this.voterKyc = voterKyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is the top of the inflated layout, not the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentMemberKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so parent layout params are not applied. The caller must attach
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. This keeps parent's
    // layout params for the root while still returning the layout's own root view. The manual
    // addView afterwards does the attaching. Because of this, parent must be non-null whenever
    // attachToParent is true, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_member_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMemberKycBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a failed lookup it still holds that id,
    // which is how the error message after the block knows which view was missing.
    int id;
    // Labeled block: every break missingId jumps past the return below to the error path. Each
    // lookup therefore acts as a precondition, and the checks run in field order.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches. The result is assigned straight to the expected widget type, so a view of
      // a different type under this id fails with a ClassCastException rather than a null.
      id = R.id.SingDp;
      LinearLayout SingDp = ViewBindings.findChildViewById(rootView, id);
      if (SingDp == null) {
        break missingId;
      }

      id = R.id.adhrBackDp;
      LinearLayout adhrBackDp = ViewBindings.findChildViewById(rootView, id);
      if (adhrBackDp == null) {
        break missingId;
      }

      id = R.id.adhrBackImg;
      ImageView adhrBackImg = ViewBindings.findChildViewById(rootView, id);
      if (adhrBackImg == null) {
        break missingId;
      }

      id = R.id.adhrBackKyc;
      ImageView adhrBackKyc = ViewBindings.findChildViewById(rootView, id);
      if (adhrBackKyc == null) {
        break missingId;
      }

      id = R.id.adhrBackText;
      TextView adhrBackText = ViewBindings.findChildViewById(rootView, id);
      if (adhrBackText == null) {
        break missingId;
      }

      id = R.id.adhrFrontDp;
      LinearLayout adhrFrontDp = ViewBindings.findChildViewById(rootView, id);
      if (adhrFrontDp == null) {
        break missingId;
      }

      id = R.id.adhrFrontImg;
      ImageView adhrFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (adhrFrontImg == null) {
        break missingId;
      }

      id = R.id.adhrFrontKyc;
      ImageView adhrFrontKyc = ViewBindings.findChildViewById(rootView, id);
      if (adhrFrontKyc == null) {
        break missingId;
      }

      id = R.id.adhrFrontText;
      TextView adhrFrontText = ViewBindings.findChildViewById(rootView, id);
      if (adhrFrontText == null) {
        break missingId;
      }

      id = R.id.applicantSign;
      TextView applicantSign = ViewBindings.findChildViewById(rootView, id);
      if (applicantSign == null) {
        break missingId;
      }

      // The resource id is img_sign while the field is imgSign. When renaming either the layout id
      // or the field, this line and the constructor argument order must stay in step.
      id = R.id.img_sign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.memberNumber;
      TextView memberNumber = ViewBindings.findChildViewById(rootView, id);
      if (memberNumber == null) {
        break missingId;
      }

      id = R.id.panDp;
      LinearLayout panDp = ViewBindings.findChildViewById(rootView, id);
      if (panDp == null) {
        break missingId;
      }

      id = R.id.panImg;
      ImageView panImg = ViewBindings.findChildViewById(rootView, id);
      if (panImg == null) {
        break missingId;
      }

      id = R.id.panKyc;
      ImageView panKyc = ViewBindings.findChildViewById(rootView, id);
      if (panKyc == null) {
        break missingId;
      }

      id = R.id.panText;
      TextView panText = ViewBindings.findChildViewById(rootView, id);
      if (panText == null) {
        break missingId;
      }

      id = R.id.passBookDp;
      LinearLayout passBookDp = ViewBindings.findChildViewById(rootView, id);
      if (passBookDp == null) {
        break missingId;
      }

      id = R.id.passBookImg;
      ImageView passBookImg = ViewBindings.findChildViewById(rootView, id);
      if (passBookImg == null) {
        break missingId;
      }

      id = R.id.passBookText;
      TextView passBookText = ViewBindings.findChildViewById(rootView, id);
      if (passBookText == null) {
        break missingId;
      }

      id = R.id.passbookKyc;
      ImageView passbookKyc = ViewBindings.findChildViewById(rootView, id);
      if (passbookKyc == null) {
        break missingId;
      }

      // Another case where the id (profile_image) and the field name (profileImage) differ. Search
      // for the id form when tracing this view back to the layout.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileKyc;
      ImageView profileKyc = ViewBindings.findChildViewById(rootView, id);
      if (profileKyc == null) {
        break missingId;
      }

      id = R.id.selfieTxt;
      TextView selfieTxt = ViewBindings.findChildViewById(rootView, id);
      if (selfieTxt == null) {
        break missingId;
      }

      id = R.id.signKyc;
      ImageView signKyc = ViewBindings.findChildViewById(rootView, id);
      if (signKyc == null) {
        break missingId;
      }

      id = R.id.spnrMember;
      Spinner spnrMember = ViewBindings.findChildViewById(rootView, id);
      if (spnrMember == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as the AndroidX Toolbar, so the layout element under this id must be that class or a
      // subclass, not the platform android.widget.Toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id is tvAuto_policy and the field is tvAutoPolicy. The view must be an
      // AutoCompleteTextView or subclass.
      id = R.id.tvAuto_policy;
      AutoCompleteTextView tvAutoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPolicy == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.uploadDp;
      LinearLayout uploadDp = ViewBindings.findChildViewById(rootView, id);
      if (uploadDp == null) {
        break missingId;
      }

      id = R.id.voterDp;
      LinearLayout voterDp = ViewBindings.findChildViewById(rootView, id);
      if (voterDp == null) {
        break missingId;
      }

      id = R.id.voterIdImg;
      ImageView voterIdImg = ViewBindings.findChildViewById(rootView, id);
      if (voterIdImg == null) {
        break missingId;
      }

      id = R.id.voterIdText;
      TextView voterIdText = ViewBindings.findChildViewById(rootView, id);
      if (voterIdText == null) {
        break missingId;
      }

      // The final lookup. Only when this succeeds too does control reach the constructor call
      // instead of the error path.
      id = R.id.voterKyc;
      ImageView voterKyc = ViewBindings.findChildViewById(rootView, id);
      if (voterKyc == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, such as the ImageView runs, so a swap would still
      // compile but wire the wrong view to a field.
      return new FragmentMemberKycBinding((RelativeLayout) rootView, SingDp, adhrBackDp, adhrBackImg,
          adhrBackKyc, adhrBackText, adhrFrontDp, adhrFrontImg, adhrFrontKyc, adhrFrontText,
          applicantSign, imgSign, ivback, ll, memberNumber, panDp, panImg, panKyc, panText,
          passBookDp, passBookImg, passBookText, passbookKyc, profileImage, profileKyc, selfieTxt,
          signKyc, spnrMember, toolbar, tvAutoPolicy, tvShow, uploadDp, voterDp, voterIdImg,
          voterIdText, voterKyc);
    }
    // getResourceName returns the full name in package:type/entry form. For example, if only the
    // ll view were missing, the lookups for SingDp through ivback would succeed and the message
    // would end in id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than a checked exception, so callers of inflate or
    // bind get no compile-time prompt to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
