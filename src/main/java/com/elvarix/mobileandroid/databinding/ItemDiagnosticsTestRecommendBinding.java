/*
 * Binds an item_diagnostics_test_recommend layout and exposes an arrow image, a RelativeLayout
 * title row, two RecyclerViews and a title text. Both inflate methods meet in bind, which looks
 * the five children up by id in a fixed order and throws on the first one not found. The
 * constructor only stores the references. This class sets no adapter on either RecyclerView, so
 * the code using the binding does that.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemDiagnosticsTestRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvResultCategory;

  @NonNull
  public final RecyclerView rvTagCategory;

  @NonNull
  public final AppCompatTextView tvTitleTestRecommend;

  private ItemDiagnosticsTestRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvResultCategory, @NonNull RecyclerView rvTagCategory,
      @NonNull AppCompatTextView tvTitleTestRecommend) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlTitle = rlTitle;
    this.rvResultCategory = rvResultCategory;
    this.rvTagCategory = rvTagCategory;
    this.tvTitleTestRecommend = tvTitleTestRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsTestRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the layout params come from
    // parent either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostics_test_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsTestRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run ivArrow, rlTitle, rvResultCategory, rvTagCategory, tvTitleTestRecommend. If
      // both RecyclerViews were absent, the break happens at rvResultCategory and only that id is
      // reported.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvResultCategory;
      RecyclerView rvResultCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvResultCategory == null) {
        break missingId;
      }

      id = R.id.rvTagCategory;
      RecyclerView rvTagCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTagCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleTestRecommend;
      AppCompatTextView tvTitleTestRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTestRecommend == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemDiagnosticsTestRecommendBinding((ConstraintLayout) rootView, ivArrow, rlTitle,
          rvResultCategory, rvTagCategory, tvTitleTestRecommend);
    }
    // id is left at the failed lookup, and getResourceName gives the resource name that the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
