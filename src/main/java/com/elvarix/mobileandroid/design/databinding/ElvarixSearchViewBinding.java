/*
 * Binds the merged search bar: the etSearch edit field plus the ivSearchIcon and ivClearInput
 * images. inflate attaches these views to the caller's parent and binds against it, so getRoot is
 * the parent. bind resolves etSearch, ivClearInput and then ivSearchIcon, and throws on the first
 * missing id.
 */
package com.elvarix.mobileandroid.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.R;

/**
 * Binding for elvarix_search_view, a <merge> layout whose views are added to the parent.
 */
public final class ElvarixSearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivClearInput;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  private ElvarixSearchViewBinding(@NonNull View rootView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivClearInput, @NonNull AppCompatImageView ivSearchIcon) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.ivSearchIcon = ivSearchIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is not kept, because for a merged layout with a parent it is the
    // parent itself, which bind receives directly.
    inflater.inflate(R.layout.elvarix_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ElvarixSearchViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not with the missing-view message below.
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClearInput;
      AppCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field is non-null from here
      // on.
      return new ElvarixSearchViewBinding(rootView, etSearch, ivClearInput, ivSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
