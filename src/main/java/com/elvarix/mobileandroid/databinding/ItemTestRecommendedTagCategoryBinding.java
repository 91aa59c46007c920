/*
 * Wraps an inflated item_test_recommended_tag_category layout whose RelativeLayout root is exposed
 * twice, as the private root and as tagLayout, alongside one AppCompatTextView found by ID.
 * inflate creates the root unattached, adds it to the parent when asked, and passes it to bind,
 * which needs only the text view to succeed.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemTestRecommendedTagCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final AppCompatTextView tvCategoryTag;

  private ItemTestRecommendedTagCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tagLayout, @NonNull AppCompatTextView tvCategoryTag) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tvCategoryTag = tvCategoryTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendedTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendedTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_recommended_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendedTagCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id assignment but cannot break out of the block. id is
      // therefore always set by the tvCategoryTag lookup before the throw can use it. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout tagLayout = (RelativeLayout) rootView;

      id = R.id.tvCategoryTag;
      AppCompatTextView tvCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTag == null) {
        break missingId;
      }

      return new ItemTestRecommendedTagCategoryBinding((RelativeLayout) rootView, tagLayout,
          tvCategoryTag);
    }
    // Only a missing tvCategoryTag leads here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
