/*
 * Binds the fragment_login_flow layout: a ConstraintLayout root holding a ComposeView, a
 * TabLayout, an image view, a text view and a ViewPager2. bind looks up the five in field order,
 * builds the binding only when all are present, and the binding then holds those view references
 * for its lifetime. It only locates views; nothing here connects the TabLayout to the ViewPager2.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_login_flow.
 */
public final class FragmentLoginFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView bannerComposeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView toolbarBackButton;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLoginFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView bannerComposeView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatImageView toolbarBackButton, @NonNull AppCompatTextView tvHeaderTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerComposeView = bannerComposeView;
    this.tabLayout = tabLayout;
    this.toolbarBackButton = toolbarBackButton;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, not parent; the manual addView
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_login_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFlowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.bannerComposeView;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Each lookup is assigned to its declared type, so a view with the right id but the wrong
      // class, such as a plain ViewPager in place of ViewPager2, throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      AppCompatImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Example: if only viewPager is absent, the four earlier lookups succeed and the message
      // names viewPager by its full resource name.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, after all five lookups have succeeded.
      return new FragmentLoginFlowBinding((ConstraintLayout) rootView, bannerComposeView,
          tabLayout, toolbarBackButton, tvHeaderTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
