/*
 * Binds the recommended tests layout under a ConstraintLayout root: image views, text views, two
 * plain spacer views, LinearLayouts, an ElvarixSearchView, a TabLayout, a ViewPager2, a
 * ProgressBar and a nested empty-response section. bind looks up thirteen views in field order and
 * stops at the first missing one, throwing a NullPointerException that names it. The
 * empty-response view is wrapped in its own binding before the other lookups run, so callers reach
 * its children through emptyResponseLayout rather than through a raw View.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvarix.mobileandroid.design.searchview.ElvarixSearchView;
import com.google.android.material.tabs.TabLayout;
import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_test_recommended.
 */
public final class FragmentTestRecommendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the emptyResponseLayout subtree, not the View itself. bind creates it
   * from the view it finds.
   */
  @NonNull
  public final ItemEmptyResponseBinding emptyResponseLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatTextView ivIndicatorCountCart;

  /**
   * Both spacers are typed as plain View, so their lookups accept any view class with these ids. A
   * typed field whose view has a different class fails with ClassCastException on assignment.
   */
  @NonNull
  public final View ivIndicatorLeftSpacer;

  @NonNull
  public final View ivIndicatorRightSpacer;

  @NonNull
  public final LinearLayout ivRedIndicatorCart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ElvarixSearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvTitleHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTestRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemEmptyResponseBinding emptyResponseLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatTextView ivIndicatorCountCart,
      @NonNull View ivIndicatorLeftSpacer, @NonNull View ivIndicatorRightSpacer,
      @NonNull LinearLayout ivRedIndicatorCart, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout searchLayout, @NonNull ElvarixSearchView searchView,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitleHeader,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.emptyResponseLayout = emptyResponseLayout;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivIndicatorCountCart = ivIndicatorCountCart;
    this.ivIndicatorLeftSpacer = ivIndicatorLeftSpacer;
    this.ivIndicatorRightSpacer = ivIndicatorRightSpacer;
    this.ivRedIndicatorCart = ivRedIndicatorCart;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.tvTitleHeader = tvTitleHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind or created by inflate, typed as ConstraintLayout so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentTestRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflates unattached, with parent used only for layout params. attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestRecommendedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // id is reassigned before every lookup so that a break reports the view that failed. Example:
    // a layout missing only tabLayout passes the first ten lookups and reports R.id.tabLayout,
    // leaving tvTitleHeader and viewPager unchecked.
    missingId: {
      id = R.id.emptyResponseLayout;
      View emptyResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyResponseLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates out before ivBack is searched.
      ItemEmptyResponseBinding binding_emptyResponseLayout =
          ItemEmptyResponseBinding.bind(emptyResponseLayout);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivIndicatorCountCart;
      AppCompatTextView ivIndicatorCountCart = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorCountCart == null) {
        break missingId;
      }

      id = R.id.ivIndicatorLeftSpacer;
      View ivIndicatorLeftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorLeftSpacer == null) {
        break missingId;
      }

      id = R.id.ivIndicatorRightSpacer;
      View ivIndicatorRightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorRightSpacer == null) {
        break missingId;
      }

      id = R.id.ivRedIndicatorCart;
      LinearLayout ivRedIndicatorCart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIndicatorCart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The layout must declare an ElvarixSearchView under R.id.searchView; a view of another
      // class with this id throws ClassCastException on this assignment.
      ElvarixSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      AppCompatTextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class fails here with
      // ClassCastException after every lookup has succeeded.
      return new FragmentTestRecommendedBinding((ConstraintLayout) rootView,
          binding_emptyResponseLayout, ivBack, ivCart, ivIndicatorCountCart,
          ivIndicatorLeftSpacer, ivIndicatorRightSpacer, ivRedIndicatorCart, progressBar,
          searchLayout, searchView, tabLayout, tvTitleHeader, viewPager);
    }
    // getResourceName gives the full resource name of the failed id for the message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
