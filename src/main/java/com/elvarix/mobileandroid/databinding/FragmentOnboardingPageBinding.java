/*
 * Binds the views of R.layout.fragment_onboarding_page, whose root is a ConstraintLayout, to
 * twelve final fields. inflate creates the hierarchy and passes its root to bind. bind resolves
 * each child id in declaration order and either builds the instance through the private
 * constructor or throws, naming the first id it could not resolve. The fields hold views of mixed
 * types, including a ViewPager2, an OnboardingDotIndicator and a plain View, each typed exactly as
 * the field declares.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.ui.onboarding.components.OnboardingDotIndicator;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it holds the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExploreApp;

  @NonNull
  public final AppCompatButton btnLoginNow;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivIndicator;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * findChildViewById returns its result through a generic cast, so a view with this id of another
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final OnboardingDotIndicator onboardingIndicator;

  @NonNull
  public final ViewPager2 pagerOnboarding;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final AppCompatTextView tvConsumerComplaint;

  @NonNull
  public final AppCompatTextView tvLanguageBahasa;

  @NonNull
  public final AppCompatTextView tvLanguageEnglish;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExploreApp, @NonNull AppCompatButton btnLoginNow,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivIndicator,
      @NonNull AppCompatImageView ivLogo, @NonNull OnboardingDotIndicator onboardingIndicator,
      @NonNull ViewPager2 pagerOnboarding, @NonNull RelativeLayout rlLanguage,
      @NonNull AppCompatTextView tvConsumerComplaint, @NonNull AppCompatTextView tvLanguageBahasa,
      @NonNull AppCompatTextView tvLanguageEnglish, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnExploreApp = btnExploreApp;
    this.btnLoginNow = btnLoginNow;
    this.ivHeader = ivHeader;
    this.ivIndicator = ivIndicator;
    this.ivLogo = ivLogo;
    this.onboardingIndicator = onboardingIndicator;
    this.pagerOnboarding = pagerOnboarding;
    this.rlLanguage = rlLanguage;
    this.tvConsumerComplaint = tvConsumerComplaint;
    this.tvLanguageBahasa = tvLanguageBahasa;
    this.tvLanguageEnglish = tvLanguageEnglish;
    this.viewDivider = viewDivider;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the returned view as the layout's own root, which bind
   * needs. parent is still used for layout params, and it must be non-null when attachToParent is
   * true because the root is added to it here.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and stop at the first null. If btnExploreApp and btnLoginNow
   * are found but ivHeader is missing, id is left as R.id.ivHeader and the error names that view.
   */
  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnExploreApp;
      AppCompatButton btnExploreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreApp == null) {
        break missingId;
      }

      id = R.id.btnLoginNow;
      AppCompatButton btnLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginNow == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.onboardingIndicator;
      OnboardingDotIndicator onboardingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIndicator == null) {
        break missingId;
      }

      id = R.id.pagerOnboarding;
      ViewPager2 pagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (pagerOnboarding == null) {
        break missingId;
      }

      id = R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.tvConsumerComplaint;
      AppCompatTextView tvConsumerComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerComplaint == null) {
        break missingId;
      }

      id = R.id.tvLanguageBahasa;
      AppCompatTextView tvLanguageBahasa = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageBahasa == null) {
        break missingId;
      }

      id = R.id.tvLanguageEnglish;
      AppCompatTextView tvLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast fails with ClassCastException if rootView is not a
      // ConstraintLayout.
      return new FragmentOnboardingPageBinding((ConstraintLayout) rootView, btnExploreApp,
          btnLoginNow, ivHeader, ivIndicator, ivLogo, onboardingIndicator, pagerOnboarding,
          rlLanguage, tvConsumerComplaint, tvLanguageBahasa, tvLanguageEnglish, viewDivider);
    }
    // Turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
