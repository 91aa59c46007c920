/*
 * Binds the recommended test list layout, a FrameLayout root holding a ProgressBar and a
 * RecyclerView. Both inflate overloads lead into bind, which looks up the two views in order. It
 * builds the binding only when both are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_test_recommended_list.
 */
public final class FragmentTestRecommendedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView testsRecyclerView;

  private FragmentTestRecommendedListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView testsRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.testsRecyclerView = testsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestRecommendedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestRecommendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_test_recommended_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestRecommendedListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // If progressBar is missing, the block exits with id still R.id.progressBar and
    // testsRecyclerView is never searched. If only testsRecyclerView is missing, id has already
    // moved on to R.id.testsRecyclerView.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.testsRecyclerView;
      RecyclerView testsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testsRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentTestRecommendedListBinding((FrameLayout) rootView, progressBar,
          testsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
