/*
 * Binds the two child views of the R.layout.item_services_medical_expert_profile layout under its
 * ConstraintLayout root, using the same inflate, bind and missing-view rules as the other binding
 * classes.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemServicesMedicalExpertProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBluePoint;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemServicesMedicalExpertProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBluePoint, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBluePoint = ivBluePoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicesMedicalExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so root is the layout's own root, then adds it to parent when
   * asked; attachToParent true needs a non-null parent. Passing the parent lets the root's layout
   * params be resolved against it.
   */
  @NonNull
  public static ItemServicesMedicalExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_services_medical_expert_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ivBluePoint is checked before tvName, so when both are missing the error names ivBluePoint.
   */
  @NonNull
  public static ItemServicesMedicalExpertProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBluePoint;
      AppCompatImageView ivBluePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivBluePoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemServicesMedicalExpertProfileBinding((ConstraintLayout) rootView, ivBluePoint,
          tvName);
    }
    // Reached only when one of the two lookups returned null; id holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
