/*
 * Binds one quick-access item: a LinearLayout root holding ivQuickAccessIcon and tvTtitle. inflate
 * creates the row, adds it to parent only when asked, and then calls bind. bind finds the icon and
 * then the title by id and throws, naming the first one that is missing.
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
 * Binding for elvarix_item_quick_access.
 */
public final class ElvarixItemQuickAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivQuickAccessIcon;

  @NonNull
  public final AppCompatTextView tvTtitle;

  private ElvarixItemQuickAccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivQuickAccessIcon, @NonNull AppCompatTextView tvTtitle) {
    this.rootView = rootView;
    this.ivQuickAccessIcon = ivQuickAccessIcon;
    this.tvTtitle = tvTtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until a container adds the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvarixItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; with
    // attachToParent true the row is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.elvarix_item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvarixItemQuickAccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.ivQuickAccessIcon;
      AppCompatImageView ivQuickAccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickAccessIcon == null) {
        break missingId;
      }

      id = R.id.tvTtitle;
      AppCompatTextView tvTtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException at this point, not as the missing-view error.
      return new ElvarixItemQuickAccessBinding((LinearLayout) rootView, ivQuickAccessIcon,
          tvTtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
