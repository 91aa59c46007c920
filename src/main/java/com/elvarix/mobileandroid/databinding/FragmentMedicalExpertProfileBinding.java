/*
 * Holds typed references to the views of the R.layout.fragment_medical_expert_profile layout,
 * whose root is a ConstraintLayout. Callers get an instance through inflate, which inflates the
 * layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up fifteen child views by id in a fixed order and fails on the first one it
 * cannot find, so an instance exists only when every view was found. Every reference is final and
 * set once in the private constructor.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.errorview.ElvarixErrorView;

public final class FragmentMedicalExpertProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are non-null by construction, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ElvarixErrorView errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivProfilePicture;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSpecialization;

  @NonNull
  public final AppCompatTextView tvAboutDescription;

  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvMedicalName;

  @NonNull
  public final AppCompatTextView tvMedicalType;

  @NonNull
  public final AppCompatTextView tvSpecializationEmpty;

  @NonNull
  public final AppCompatTextView tvSpecializationTitle;

  @NonNull
  public final AppCompatTextView tvVerificationCheck;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentMedicalExpertProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardInfo, @NonNull ComposeView composeView,
      @NonNull ElvarixErrorView errorView, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivProfilePicture, @NonNull NestedScrollView nsvContent,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSpecialization,
      @NonNull AppCompatTextView tvAboutDescription, @NonNull AppCompatTextView tvAboutTitle,
      @NonNull AppCompatTextView tvMedicalName, @NonNull AppCompatTextView tvMedicalType,
      @NonNull AppCompatTextView tvSpecializationEmpty,
      @NonNull AppCompatTextView tvSpecializationTitle,
      @NonNull AppCompatTextView tvVerificationCheck) {
    this.rootView = rootView;
    this.cardInfo = cardInfo;
    this.composeView = composeView;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivProfilePicture = ivProfilePicture;
    this.nsvContent = nsvContent;
    this.progressBar = progressBar;
    this.rvSpecialization = rvSpecialization;
    this.tvAboutDescription = tvAboutDescription;
    this.tvAboutTitle = tvAboutTitle;
    this.tvMedicalName = tvMedicalName;
    this.tvMedicalType = tvMedicalType;
    this.tvSpecializationEmpty = tvSpecializationEmpty;
    this.tvSpecializationTitle = tvSpecializationTitle;
    this.tvVerificationCheck = tvVerificationCheck;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add it to
   * a container itself.
   */
  @NonNull
  public static FragmentMedicalExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true, because LayoutInflater.inflate
   * would otherwise return the parent instead of the layout root. Passing parent still lets the
   * root's layout params be resolved against it. The root is then added by hand, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMedicalExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medical_expert_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in the order below, each lookup searching under rootView. On success the
   * constructor gets all fifteen views; otherwise the block is left with id holding the first
   * missing one. For example, if cardInfo is found but composeView is not, id stays
   * R.id.composeView and the later lookups are never tried.
   */
  @NonNull
  public static FragmentMedicalExpertProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardInfo;
      CardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ElvarixErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfilePicture;
      ShapeableImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSpecialization;
      RecyclerView rvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialization == null) {
        break missingId;
      }

      id = R.id.tvAboutDescription;
      AppCompatTextView tvAboutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDescription == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      AppCompatTextView tvAboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvMedicalName;
      AppCompatTextView tvMedicalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalName == null) {
        break missingId;
      }

      id = R.id.tvMedicalType;
      AppCompatTextView tvMedicalType = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicalType == null) {
        break missingId;
      }

      id = R.id.tvSpecializationEmpty;
      AppCompatTextView tvSpecializationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecializationEmpty == null) {
        break missingId;
      }

      id = R.id.tvSpecializationTitle;
      AppCompatTextView tvSpecializationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecializationTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationCheck;
      AppCompatTextView tvVerificationCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentMedicalExpertProfileBinding((ConstraintLayout) rootView, cardInfo,
          composeView, errorView, ivBack, ivProfilePicture, nsvContent, progressBar,
          rvSpecialization, tvAboutDescription, tvAboutTitle, tvMedicalName, tvMedicalType,
          tvSpecializationEmpty, tvSpecializationTitle, tvVerificationCheck);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate and bind
    // never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
