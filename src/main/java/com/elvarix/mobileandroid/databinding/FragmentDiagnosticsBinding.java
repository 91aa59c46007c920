/*
 * Binds the fragment_diagnostics layout: a ConstraintLayout root holding an AppCompatImageView, an
 * AppCompatTextView, a LinearLayout, two plain View spacers, a ProgressBar and a RecyclerView.
 * bind checks the seven ids one after another and stops at the first absent one, so a layout
 * missing several views reports only the earliest in that order. The found views are then held as
 * public fields for as long as the binding lives.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for fragment_diagnostics.
 */
public final class FragmentDiagnosticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatTextView ivIndicatorCountCart;

  /**
   * Typed as plain View, so any widget class with this id is accepted here, and the same holds for
   * the right spacer.
   */
  @NonNull
  public final View ivIndicatorLeftSpacer;

  @NonNull
  public final View ivIndicatorRightSpacer;

  @NonNull
  public final LinearLayout ivRedIndicatorCart;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDiagnostics;

  private FragmentDiagnosticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCart, @NonNull AppCompatTextView ivIndicatorCountCart,
      @NonNull View ivIndicatorLeftSpacer, @NonNull View ivIndicatorRightSpacer,
      @NonNull LinearLayout ivRedIndicatorCart, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvDiagnostics) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.ivIndicatorCountCart = ivIndicatorCountCart;
    this.ivIndicatorLeftSpacer = ivIndicatorLeftSpacer;
    this.ivIndicatorRightSpacer = ivIndicatorRightSpacer;
    this.ivRedIndicatorCart = ivRedIndicatorCart;
    this.progressBar = progressBar;
    this.rvDiagnostics = rvDiagnostics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself: inflating with false returns the layout root
    // that bind expects, and the optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.ivCart;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of reaching the missing-view message.
      AppCompatImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivIndicatorCountCart;
      AppCompatTextView ivIndicatorCountCart = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorCountCart == null) {
        break missingId;
      }

      id = R.id.ivIndicatorLeftSpacer;
      View ivIndicatorLeftSpacer = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorLeftSpacer == null) {
        break missingId;
      }

      id = R.id.ivIndicatorRightSpacer;
      View ivIndicatorRightSpacer = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorRightSpacer == null) {
        break missingId;
      }

      id = R.id.ivRedIndicatorCart;
      LinearLayout ivRedIndicatorCart = ViewBindings.findChildViewById(rootView, id);
      if (ivRedIndicatorCart == null) {
        break missingId;
      }

      // Example: if ivCart through ivRedIndicatorCart are found but progressBar and rvDiagnostics
      // are both absent, id stops at progressBar and rvDiagnostics is never looked up.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDiagnostics;
      RecyclerView rvDiagnostics = ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnostics == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed, so a wrong root type shows up
      // after the missing-view checks have passed.
      return new FragmentDiagnosticsBinding((ConstraintLayout) rootView, ivCart,
          ivIndicatorCountCart, ivIndicatorLeftSpacer, ivIndicatorRightSpacer, ivRedIndicatorCart,
          progressBar, rvDiagnostics);
    }
    // The int id becomes its full resource name here, for example one ending in :id/progressBar,
    // so the thrown message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
