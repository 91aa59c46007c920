/*
 * Wraps an inflated item_test_recommended_filter layout: a LinearLayout root with two
 * RelativeLayout containers and two AppCompatTextView children, each found by its own ID. inflate
 * always produces the root unattached, optionally adds it to the given parent, and calls bind.
 * bind looks up the four children in a fixed order and either returns a fully populated binding or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemTestRecommendedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout panelFilterLayout;

  @NonNull
  public final AppCompatTextView panelFilterText;

  @NonNull
  public final RelativeLayout testFilterLayout;

  @NonNull
  public final AppCompatTextView testFilterText;

  private ItemTestRecommendedFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout panelFilterLayout, @NonNull AppCompatTextView panelFilterText,
      @NonNull RelativeLayout testFilterLayout, @NonNull AppCompatTextView testFilterText) {
    this.rootView = rootView;
    this.panelFilterLayout = panelFilterLayout;
    this.panelFilterText = panelFilterText;
    this.testFilterLayout = testFilterLayout;
    this.testFilterText = testFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root rather than the parent
    // passed in. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_test_recommended_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendedFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that failed.
      // For example, if only testFilterLayout is missing, the first two lookups succeed and the
      // message names testFilterLayout.
      id = R.id.panelFilterLayout;
      RelativeLayout panelFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelFilterLayout == null) {
        break missingId;
      }

      id = R.id.panelFilterText;
      AppCompatTextView panelFilterText = ViewBindings.findChildViewById(rootView, id);
      if (panelFilterText == null) {
        break missingId;
      }

      id = R.id.testFilterLayout;
      RelativeLayout testFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (testFilterLayout == null) {
        break missingId;
      }

      id = R.id.testFilterText;
      AppCompatTextView testFilterText = ViewBindings.findChildViewById(rootView, id);
      if (testFilterText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemTestRecommendedFilterBinding((LinearLayout) rootView, panelFilterLayout,
          panelFilterText, testFilterLayout, testFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
