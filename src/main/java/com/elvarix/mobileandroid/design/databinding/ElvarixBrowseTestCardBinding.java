/*
 * Holds typed references for a merged layout whose only required view is a RecyclerView. inflate
 * adds the layout's views straight into the caller's parent, then bind looks up browseTestCardList
 * inside that parent, so getRoot returns the parent itself rather than a new view. bind fails at
 * once with a NullPointerException naming the id when the list is absent.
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
 * Binding for elvarix_browse_test_card, a <merge> layout whose views are added to the parent.
 */
public final class ElvarixBrowseTestCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView browseTestCardList;

  private ElvarixBrowseTestCardBinding(@NonNull View rootView,
      @NonNull RecyclerView browseTestCardList) {
    this.rootView = rootView;
    this.browseTestCardList = browseTestCardList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvarixBrowseTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A <merge> layout can only be inflated into a non-null parent with attaching on, so this
    // check turns a bad call into a clear exception before LayoutInflater would reject it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.elvarix_browse_test_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ElvarixBrowseTestCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.browseTestCardList;
      RecyclerView browseTestCardList = ViewBindings.findChildViewById(rootView, id);
      if (browseTestCardList == null) {
        break missingId;
      }

      return new ElvarixBrowseTestCardBinding(rootView, browseTestCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
