/*
 * Wraps the views of the collecton_report_fragment layout: a RelativeLayout root holding two date
 * input fields, an image, a recycler list, a search text, a shimmer layout, a scroll view, a
 * toolbar, and title and error texts. inflate always inflates without attaching, adds the root to
 * the parent itself if asked, and then calls bind. bind looks up each of the ten child views by id
 * in a fixed order. It builds the binding only when all ten are found; the first missing view
 * stops the lookup and is reported by its resource name.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.ralmeno.R;

public final class CollectonReportFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText fDate;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RecyclerView listPolicy;

  @NonNull
  public final TextView search;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextInputEditText tDate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private CollectonReportFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText fDate, @NonNull ImageView ivback,
      @NonNull RecyclerView listPolicy, @NonNull TextView search,
      @NonNull ShimmerFrameLayout sheemar, @NonNull ScrollView sv,
      @NonNull TextInputEditText tDate, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fDate = fDate;
    this.ivback = ivback;
    this.listPolicy = listPolicy;
    this.search = search;
    this.sheemar = sheemar;
    this.sv = sv;
    this.tDate = tDate;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectonReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectonReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. Inflating with attach set returns the
    // parent instead of the layout's own root, and bind needs that root to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.collecton_report_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectonReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the missing view's
    // id. The constructor call is skipped.
    missingId: {
      id = R.id.fDate;
      TextInputEditText fDate = ViewBindings.findChildViewById(rootView, id);
      if (fDate == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.list_policy;
      RecyclerView listPolicy = ViewBindings.findChildViewById(rootView, id);
      if (listPolicy == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tDate;
      TextInputEditText tDate = ViewBindings.findChildViewById(rootView, id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child view is present.
      return new CollectonReportFragmentBinding((RelativeLayout) rootView, fDate, ivback, listPolicy,
          search, sheemar, sv, tDate, toolbar, tvError, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name, such as com.ralmeno:id/sv, so the
    // exception message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
