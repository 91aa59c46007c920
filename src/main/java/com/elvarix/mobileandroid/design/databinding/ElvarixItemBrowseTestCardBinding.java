/*
 * Binds one card row whose root is a LinearLayout holding an icon and a title. inflate builds a
 * new row, adds it to parent only when asked, and hands the row to bind, which resolves the icon
 * and then the title by id. browseTestCardLayout is the root itself, so it and getRoot refer to
 * the same LinearLayout.
 */
package com.elvarix.mobileandroid.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.R;

/**
 * Binding for elvarix_item_browse_test_card.
 */
public final class ElvarixItemBrowseTestCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView browseTestCardIcon;

  @NonNull
  public final LinearLayout browseTestCardLayout;

  @NonNull
  public final AppCompatTextView browseTestCardTitle;

  private ElvarixItemBrowseTestCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView browseTestCardIcon, @NonNull LinearLayout browseTestCardLayout,
      @NonNull AppCompatTextView browseTestCardTitle) {
    this.rootView = rootView;
    this.browseTestCardIcon = browseTestCardIcon;
    this.browseTestCardLayout = browseTestCardLayout;
    this.browseTestCardTitle = browseTestCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixItemBrowseTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until some
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvarixItemBrowseTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off lets parent supply layout params without adding the row; the
    // row is added below only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.elvarix_item_browse_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvarixItemBrowseTestCardBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check runs.
    LinearLayout browseTestCardLayout = (LinearLayout) rootView;
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.browseTestCardIcon;
      AppCompatImageView browseTestCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (browseTestCardIcon == null) {
        break missingId;
      }

      id = R.id.browseTestCardTitle;
      AppCompatTextView browseTestCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (browseTestCardTitle == null) {
        break missingId;
      }

      return new ElvarixItemBrowseTestCardBinding((LinearLayout) rootView, browseTestCardIcon,
          browseTestCardLayout, browseTestCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
