/*
 * Binds the merged quick-access layout, whose only required view is the rvQuickAccessItem
 * RecyclerView. inflate attaches the layout's views to parent and binds against parent, so getRoot
 * is that parent. bind throws a NullPointerException naming the id when the list is absent.
 */
package com.elvarix.mobileandroid.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.design.R;

/**
 * Binding for elvarix_quick_access, a <merge> layout whose views are added to the parent.
 */
public final class ElvarixQuickAccessBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvQuickAccessItem;

  private ElvarixQuickAccessBinding(@NonNull View rootView,
      @NonNull RecyclerView rvQuickAccessItem) {
    this.rootView = rootView;
    this.rvQuickAccessItem = rvQuickAccessItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent checked above, which a <merge> root
    // requires; bind then searches that same parent.
    inflater.inflate(R.layout.elvarix_quick_access, parent);
    return bind(parent);
  }

  @NonNull
  public static ElvarixQuickAccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.rvQuickAccessItem;
      RecyclerView rvQuickAccessItem = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickAccessItem == null) {
        break missingId;
      }

      // The list is only looked up; nothing here sets its adapter or layout manager.
      return new ElvarixQuickAccessBinding(rootView, rvQuickAccessItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
