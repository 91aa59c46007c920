/*
 * Binds an item_diagnostics_use_referral_code layout that holds a ComposeView and a separator
 * view. inflate builds the layout and passes the root to bind. bind looks up both children by id,
 * throws naming the first absent one, and stores them with the root cast to ConstraintLayout.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemDiagnosticsUseReferralCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View viewSeparatorUseReferralCode;

  private ItemDiagnosticsUseReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull View viewSeparatorUseReferralCode) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.viewSeparatorUseReferralCode = viewSeparatorUseReferralCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsUseReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsUseReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the view happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diagnostics_use_referral_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsUseReferralCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // compose_view is checked before the separator, so if both are absent the message names
      // compose_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.viewSeparatorUseReferralCode;
      View viewSeparatorUseReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorUseReferralCode == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemDiagnosticsUseReferralCodeBinding((ConstraintLayout) rootView, composeView,
          viewSeparatorUseReferralCode);
    }
    // getResourceName turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
