/*
 * Binds an item_diagnostics_search layout whose root is a ClickableConstraintLayout holding one
 * ElvarixSearchView. Both inflate methods end in bind, which finds the search view by id and
 * stores it with the root. getRoot returns the root as its own class, so callers reach its members
 * without a cast.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.searchview.ElvarixSearchView;
import com.elvarix.mobileandroid.ui.diagnostics.ClickableConstraintLayout;

public final class ItemDiagnosticsSearchBinding implements ViewBinding {
  @NonNull
  private final ClickableConstraintLayout rootView;

  @NonNull
  public final ElvarixSearchView searchView;

  private ItemDiagnosticsSearchBinding(@NonNull ClickableConstraintLayout rootView,
      @NonNull ElvarixSearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ClickableConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so layout params come from parent while attaching stays under this
    // method's control. Asking to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostics_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.searchView;
      ElvarixSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a ClickableConstraintLayout. A plain ConstraintLayout root would throw
      // ClassCastException here.
      return new ItemDiagnosticsSearchBinding((ClickableConstraintLayout) rootView, searchView);
    }
    // Only searchView is looked up, so a failure always reports its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
