/*
 * Gives typed access to the card view and the title text of an item_diagnostics_risk_areas layout.
 * Both inflate methods build the layout and pass the root to bind, which also serves roots
 * inflated elsewhere. bind resolves the two children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.browsetestcard.ElvarixBrowseTestCardView;

public final class ItemDiagnosticsRiskAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElvarixBrowseTestCardView riskAreaCards;

  @NonNull
  public final AppCompatTextView riskAreaTitle;

  private ItemDiagnosticsRiskAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElvarixBrowseTestCardView riskAreaCards, @NonNull AppCompatTextView riskAreaTitle) {
    this.rootView = rootView;
    this.riskAreaCards = riskAreaCards;
    this.riskAreaTitle = riskAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosticsRiskAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosticsRiskAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater only borrows parent for layout params. Manual
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnostics_risk_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosticsRiskAreasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // riskAreaCards is tried before riskAreaTitle, so if both are absent the reported id is
      // riskAreaCards.
      id = R.id.riskAreaCards;
      ElvarixBrowseTestCardView riskAreaCards = ViewBindings.findChildViewById(rootView, id);
      if (riskAreaCards == null) {
        break missingId;
      }

      id = R.id.riskAreaTitle;
      AppCompatTextView riskAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskAreaTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemDiagnosticsRiskAreasBinding((ConstraintLayout) rootView, riskAreaCards,
          riskAreaTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
