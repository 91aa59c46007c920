/*
 * Wraps an inflated item_test_recommended_result_category layout: a ConstraintLayout root with an
 * AppCompatButton, a ShapeableImageView, four AppCompatTextViews and an ElvarixLabelView, each
 * exposed as a final field. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind resolves the seven children by ID in declaration order
 * and throws NullPointerException naming the first one absent, so a returned binding never has a
 * null field.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.label.ElvarixLabelView;

public final class ItemTestRecommendedResultCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final ShapeableImageView ivResultCategory;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvQuantityTests;

  @NonNull
  public final AppCompatTextView tvTitleCategory;

  @NonNull
  public final ElvarixLabelView viewTagPrice;

  private ItemTestRecommendedResultCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddToCart, @NonNull ShapeableImageView ivResultCategory,
      @NonNull AppCompatTextView tvDiscountPrice, @NonNull AppCompatTextView tvOriginalPrice,
      @NonNull AppCompatTextView tvQuantityTests, @NonNull AppCompatTextView tvTitleCategory,
      @NonNull ElvarixLabelView viewTagPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivResultCategory = ivResultCategory;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvQuantityTests = tvQuantityTests;
    this.tvTitleCategory = tvTitleCategory;
    this.viewTagPrice = viewTagPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendedResultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendedResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the ConstraintLayout itself. Attaching
    // is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_test_recommended_result_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendedResultCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before searching, so the throw after the block reports whichever
      // lookup failed first. If btnAddToCart is present but ivResultCategory is missing, the break
      // occurs at the second check and the message names ivResultCategory.
      id = R.id.btnAddToCart;
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.ivResultCategory;
      ShapeableImageView ivResultCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCategory == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      AppCompatTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantityTests;
      AppCompatTextView tvQuantityTests = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityTests == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      AppCompatTextView tvTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      id = R.id.viewTagPrice;
      // If the view under this ID is of another type, the assignment throws ClassCastException
      // instead of reaching the missing-ID exception.
      ElvarixLabelView viewTagPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTagPrice == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded; the root cast requires a
      // ConstraintLayout.
      return new ItemTestRecommendedResultCategoryBinding((ConstraintLayout) rootView, btnAddToCart,
          ivResultCategory, tvDiscountPrice, tvOriginalPrice, tvQuantityTests, tvTitleCategory,
          viewTagPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
