/*
 * Wraps an inflated item_risk_areas_test_main layout, a LinearLayout root with one RecyclerView
 * child. Callers go through inflate, which inflates without attaching, optionally adds the root to
 * the parent, and hands the root to bind. bind resolves the RecyclerView by ID and builds the
 * binding, or throws NullPointerException with that ID's resource name.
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

public final class ItemRiskAreasTestMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView riskAreaTestRecyclerView;

  private ItemRiskAreasTestMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView riskAreaTestRecyclerView) {
    this.rootView = rootView;
    this.riskAreaTestRecyclerView = riskAreaTestRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskAreasTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskAreasTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk_areas_test_main, parent, false);
    // Adding the root by hand keeps the inflated root as the value passed to bind. A true flag
    // with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskAreasTestMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.riskAreaTestRecyclerView;
      RecyclerView riskAreaTestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (riskAreaTestRecyclerView == null) {
        break missingId;
      }

      return new ItemRiskAreasTestMainBinding((LinearLayout) rootView, riskAreaTestRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
