/*
 * Binds the loan calculator screen's views using view binding, without data binding. The screen
 * has a RelativeLayout root, three Material Sliders, each paired with a TextView, two Spinners, a
 * PieChart, a MaterialToolbar, a back ImageView and several result TextViews. inflate always
 * inflates R.layout.loan_calculator_fragment detached, optionally adds it to the parent itself,
 * then calls bind on the inflated root. bind looks up every view by id below that root and builds
 * the binding only if all sixteen are found. If any is absent, it throws instead of returning a
 * partly filled object.
 */
package com.ralmeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.Slider;
import com.ralmeno.R;

public final class LoanCalculatorFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(); bind casts the passed view to
   * RelativeLayout, so the layout's root element must be a RelativeLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView MonthlyEmi;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final Slider loanAmountSlider;

  @NonNull
  public final TextView loanTanure;

  @NonNull
  public final Slider loanTanureSlider;

  @NonNull
  public final TextView rateOfInterest;

  @NonNull
  public final Slider rateOfInterestSlider;

  @NonNull
  public final Spinner spnLoanScheme;

  @NonNull
  public final Spinner spnLoanType;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalInterest;

  @NonNull
  public final TextView tvLoanTenure;

  @NonNull
  public final TextView tvMlDly;

  /**
   * Private, so a binding can only come from bind; that method guarantees every argument is
   * non-null before calling here.
   */
  private LoanCalculatorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView MonthlyEmi, @NonNull ImageView back, @NonNull PieChart chart,
      @NonNull TextView loanAmount, @NonNull Slider loanAmountSlider, @NonNull TextView loanTanure,
      @NonNull Slider loanTanureSlider, @NonNull TextView rateOfInterest,
      @NonNull Slider rateOfInterestSlider, @NonNull Spinner spnLoanScheme,
      @NonNull Spinner spnLoanType, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalAmount, @NonNull TextView totalInterest, @NonNull TextView tvLoanTenure,
      @NonNull TextView tvMlDly) {
    this.rootView = rootView;
    this.MonthlyEmi = MonthlyEmi;
    this.back = back;
    this.chart = chart;
    this.loanAmount = loanAmount;
    this.loanAmountSlider = loanAmountSlider;
    this.loanTanure = loanTanure;
    this.loanTanureSlider = loanTanureSlider;
    this.rateOfInterest = rateOfInterest;
    this.rateOfInterestSlider = rateOfInterestSlider;
    this.spnLoanScheme = spnLoanScheme;
    this.spnLoanType = spnLoanType;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
    this.totalInterest = totalInterest;
    this.tvLoanTenure = tvLoanTenure;
    this.tvMlDly = tvMlDly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout_* attributes are not resolved until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanCalculatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root; with true,
    // LayoutInflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.loan_calculator_fragment, parent, false);
    // With attachToParent true and parent null, the addView call throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCalculatorFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block, id still holds the
    // identifier of the view that came back null.
    missingId: {
      id = R.id.MonthlyEmi;
      // ViewBindings.findChildViewById searches the views below rootView, so a view with this id
      // placed outside the inflated tree is not found.
      TextView MonthlyEmi = ViewBindings.findChildViewById(rootView, id);
      if (MonthlyEmi == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanAmountSlider;
      Slider loanAmountSlider = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountSlider == null) {
        break missingId;
      }

      id = R.id.loanTanure;
      TextView loanTanure = ViewBindings.findChildViewById(rootView, id);
      if (loanTanure == null) {
        break missingId;
      }

      id = R.id.loanTanureSlider;
      Slider loanTanureSlider = ViewBindings.findChildViewById(rootView, id);
      if (loanTanureSlider == null) {
        break missingId;
      }

      id = R.id.rateOfInterest;
      TextView rateOfInterest = ViewBindings.findChildViewById(rootView, id);
      if (rateOfInterest == null) {
        break missingId;
      }

      id = R.id.rateOfInterestSlider;
      Slider rateOfInterestSlider = ViewBindings.findChildViewById(rootView, id);
      if (rateOfInterestSlider == null) {
        break missingId;
      }

      id = R.id.spnLoanScheme;
      Spinner spnLoanScheme = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanScheme == null) {
        break missingId;
      }

      id = R.id.spnLoanType;
      Spinner spnLoanType = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalInterest;
      TextView totalInterest = ViewBindings.findChildViewById(rootView, id);
      if (totalInterest == null) {
        break missingId;
      }

      id = R.id.tvLoanTenure;
      TextView tvLoanTenure = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTenure == null) {
        break missingId;
      }

      id = R.id.tvMlDly;
      TextView tvMlDly = ViewBindings.findChildViewById(rootView, id);
      if (tvMlDly == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the views are passed in the same order as the
      // constructor's parameters.
      return new LoanCalculatorFragmentBinding((RelativeLayout) rootView, MonthlyEmi, back, chart,
          loanAmount, loanAmountSlider, loanTanure, loanTanureSlider, rateOfInterest,
          rateOfInterestSlider, spnLoanScheme, spnLoanType, toolbar, totalAmount, totalInterest,
          tvLoanTenure, tvMlDly);
    }
    // Example: if spnLoanScheme is absent, id is R.id.spnLoanScheme at the break, getResourceName
    // gives a name of the form package:id/spnLoanScheme, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any earlier lookups are discarded; the caller gets no binding at all, only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
