/*
 * Wraps an inflated item_test_recommended_footer layout whose LinearLayout root has no child views
 * bound by ID, so the binding holds only the root. inflate goes through bind, which performs no
 * lookups.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvarix.mobileandroid.R;

public final class ItemTestRecommendedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTestRecommendedFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_recommended_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendedFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure checked is a null root, which throws
    // NullPointerException with the message rootView. A non-null root of another type fails the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTestRecommendedFooterBinding((LinearLayout) rootView);
  }
}
