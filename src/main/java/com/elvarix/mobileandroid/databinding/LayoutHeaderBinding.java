/*
 * Binds the header layout: a close image view and two buttons under a LinearLayout root. bind
 * looks up appbarClose, btnFinishAddress and finishBtn in that order. The first one absent ends
 * the search with a NullPointerException carrying its resource name; otherwise all three go into
 * the private constructor along with the root.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for layout_header.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appbarClose;

  @NonNull
  public final AppCompatButton btnFinishAddress;

  @NonNull
  public final AppCompatButton finishBtn;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appbarClose, @NonNull AppCompatButton btnFinishAddress,
      @NonNull AppCompatButton finishBtn) {
    this.rootView = rootView;
    this.appbarClose = appbarClose;
    this.btnFinishAddress = btnFinishAddress;
    this.finishBtn = finishBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and then added to parent only if attachToParent is
    // true. That case needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Example: a layout with appbarClose and finishBtn but no btnFinishAddress fails at the second
    // step. finishBtn is never checked, and the message names btnFinishAddress.
    missingId: {
      id = R.id.appbarClose;
      AppCompatImageView appbarClose = ViewBindings.findChildViewById(rootView, id);
      if (appbarClose == null) {
        break missingId;
      }

      id = R.id.btnFinishAddress;
      AppCompatButton btnFinishAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishAddress == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      AppCompatButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws ClassCastException here,
      // after all three lookups pass.
      return new LayoutHeaderBinding((LinearLayout) rootView, appbarClose, btnFinishAddress,
          finishBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
