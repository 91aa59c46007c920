/*
 * Wraps an inflated item_risk_areas_panel_main layout with a LinearLayout root and a single
 * RecyclerView child. Both inflate overloads inflate without attaching and then call bind. bind
 * looks up the RecyclerView and throws NullPointerException naming its ID if it is absent, so a
 * returned binding has both fields set.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

public final class ItemRiskAreasPanelMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView riskAreaPanelRecyclerView;

  private ItemRiskAreasPanelMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView riskAreaPanelRecyclerView) {
    this.rootView = rootView;
    this.riskAreaPanelRecyclerView = riskAreaPanelRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskAreasPanelMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskAreasPanelMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which is what bind expects. The
    // parent still supplies layout parameters, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_risk_areas_panel_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskAreasPanelMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.riskAreaPanelRecyclerView;
      RecyclerView riskAreaPanelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (riskAreaPanelRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after the child lookup has succeeded.
      return new ItemRiskAreasPanelMainBinding((LinearLayout) rootView, riskAreaPanelRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
