/*
 * Binds an item_pill layout whose root is itself a MaterialButton, so the binding holds one view
 * under two names, rootView and outlinedButton. bind checks the root for null and casts it, and no
 * child lookup happens.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.elvarix.mobileandroid.R;

public final class ItemPillBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton outlinedButton;

  private ItemPillBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton outlinedButton) {
    this.rootView = rootView;
    this.outlinedButton = outlinedButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPillBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, so this check stops a binding whose two fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // outlinedButton is the root, not a child, so styling either field changes the same button.
    MaterialButton outlinedButton = (MaterialButton) rootView;

    // A root that is not a MaterialButton throws ClassCastException at these casts.
    return new ItemPillBinding((MaterialButton) rootView, outlinedButton);
  }
}
