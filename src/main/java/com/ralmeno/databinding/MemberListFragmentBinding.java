/*
 * Wraps the inflated member_list_fragment layout in an object that holds its RelativeLayout root
 * and typed references to a back image, a search button, an autocomplete search field, a search
 * row, a linear progress indicator, the member RecyclerView and a toolbar. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up every child by id and builds the
 * binding through the private constructor, so a binding exists only when all of those views are
 * present. The references are final and fixed once bound, and callers reach the root through
 * getRoot.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralmeno.R;

public final class MemberListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final AutoCompleteTextView etLoanSearch;

  @NonNull
  public final LinearLayout liSearch;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that bind is the only way to create an instance, and it passes only views it has
   * already checked are non-null.
   */
  private MemberListFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSearch, @NonNull AutoCompleteTextView etLoanSearch,
      @NonNull LinearLayout liSearch, @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull RecyclerView rvMemberList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.etLoanSearch = etLoanSearch;
    this.liSearch = liSearch;
    this.linearProgressIndicator = linearProgressIndicator;
    this.rvMemberList = rvMemberList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, and attaching is then done separately below.
    View root = inflater.inflate(R.layout.member_list_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_loan_search;
      AutoCompleteTextView etLoanSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLoanSearch == null) {
        break missingId;
      }

      id = R.id.li_search;
      LinearLayout liSearch = ViewBindings.findChildViewById(rootView, id);
      if (liSearch == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view.
      return new MemberListFragmentBinding((RelativeLayout) rootView, back, btnSearch,
          etLoanSearch, liSearch, linearProgressIndicator, rvMemberList, toolbar);
    }
    // id still holds the last value assigned before the break, so only the first missing view in
    // lookup order is named; for example, if both btn_search and toolbar are absent, the message
    // names btn_search in the form package:id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
