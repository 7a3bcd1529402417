/*
 * Binds the home_fragment layout: a RelativeLayout root holding fifteen typed child views, among
 * them a PieChart, a ViewPager, a RecyclerView, a ShimmerFrameLayout, a MaterialToolbar, and
 * several LinearLayouts and TextViews. The inflate overloads build the hierarchy and delegate to
 * bind. bind looks up every id and either builds the binding through the private constructor or
 * throws, naming the first missing id. Callers read the public final fields directly.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralmeno.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LlLoanHistory;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final MaterialCardView imageHolder;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llDueCollecton;

  @NonNull
  public final LinearLayout llLoanCal;

  /**
   * Typed as RelativeLayout, while rvItems, which shares the rv prefix, is a RecyclerView; the
   * typed lookup in bind requires the view with this id to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rvClickUser;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout sheemar;

  /**
   * A Material toolbar here, whereas the requisition binding uses an appcompat Toolbar under the
   * same id name; each binding checks the type in its own layout.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LinearLayout trackPaidCollecton;

  @NonNull
  public final TextView tv;

  /**
   * A ShapeableImageView from Material components; the element in the layout must match this type,
   * because bind's typed assignment checks it.
   */
  @NonNull
  public final ShapeableImageView user;

  @NonNull
  public final TextView userName;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LlLoanHistory, @NonNull PieChart chart,
      @NonNull MaterialCardView imageHolder, @NonNull ViewPager imagePager,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llDueCollecton,
      @NonNull LinearLayout llLoanCal, @NonNull RelativeLayout rvClickUser,
      @NonNull RecyclerView rvItems, @NonNull ShimmerFrameLayout sheemar,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout trackPaidCollecton,
      @NonNull TextView tv, @NonNull ShapeableImageView user, @NonNull TextView userName) {
    this.rootView = rootView;
    this.LlLoanHistory = LlLoanHistory;
    this.chart = chart;
    this.imageHolder = imageHolder;
    this.imagePager = imagePager;
    this.ivNotification = ivNotification;
    this.llDueCollecton = llDueCollecton;
    this.llLoanCal = llLoanCal;
    this.rvClickUser = rvClickUser;
    this.rvItems = rvItems;
    this.sheemar = sheemar;
    this.toolbar = toolbar;
    this.trackPaidCollecton = trackPaidCollecton;
    this.tv = tv;
    this.user = user;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the returned root is detached, so the caller attaches
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root and not the parent, which bind
    // requires; when attaching is requested, the view is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared; the first null stops the search and leaves
    // id pointing at that view, so if both chart and user were absent, only chart would be
    // reported.
    missingId: {
      id = R.id.LlLoanHistory;
      LinearLayout LlLoanHistory = ViewBindings.findChildViewById(rootView, id);
      if (LlLoanHistory == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      MaterialCardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.imagePager;
      ViewPager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.llDueCollecton;
      LinearLayout llDueCollecton = ViewBindings.findChildViewById(rootView, id);
      if (llDueCollecton == null) {
        break missingId;
      }

      id = R.id.llLoanCal;
      LinearLayout llLoanCal = ViewBindings.findChildViewById(rootView, id);
      if (llLoanCal == null) {
        break missingId;
      }

      id = R.id.rvClickUser;
      RelativeLayout rvClickUser = ViewBindings.findChildViewById(rootView, id);
      if (rvClickUser == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.sheemar;
      ShimmerFrameLayout sheemar = ViewBindings.findChildViewById(rootView, id);
      if (sheemar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackPaidCollecton;
      LinearLayout trackPaidCollecton = ViewBindings.findChildViewById(rootView, id);
      if (trackPaidCollecton == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.user;
      ShapeableImageView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view; the RelativeLayout cast requires the
      // root passed to bind to be that type, and getRoot then returns it without a cast.
      return new HomeFragmentBinding((RelativeLayout) rootView, LlLoanHistory, chart, imageHolder,
          imagePager, ivNotification, llDueCollecton, llLoanCal, rvClickUser, rvItems, sheemar,
          toolbar, trackPaidCollecton, tv, user, userName);
    }
    // Turns the failing id into its resource name for the message; the exception keeps a
    // half-built binding from ever reaching the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
