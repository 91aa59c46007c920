/*
 * Binds the voucher detail layout: an image view, four text views and a nested promo code section
 * under a LinearLayout root. bind looks up each view in field order and wraps the promo code view
 * with LayoutVoucherPromoCodeBinding.bind, so one call checks both layouts. The first missing
 * view, at either level, ends binding with a NullPointerException naming its id. A complete tree
 * yields a binding whose fields all point into that one tree.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;

/**
 * Binding for layout_voucher_detail.
 */
public final class LayoutVoucherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewVoucher;

  /**
   * A binding over the layoutPromoCode subtree rather than a View, so its imageViewAction and
   * textViewCode are reached through it.
   */
  @NonNull
  public final LayoutVoucherPromoCodeBinding layoutPromoCode;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPeriod;

  @NonNull
  public final AppCompatTextView textViewTermsAndConditions;

  private LayoutVoucherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewVoucher,
      @NonNull LayoutVoucherPromoCodeBinding layoutPromoCode,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewName,
      @NonNull AppCompatTextView textViewPeriod,
      @NonNull AppCompatTextView textViewTermsAndConditions) {
    this.rootView = rootView;
    this.imageViewVoucher = imageViewVoucher;
    this.layoutPromoCode = layoutPromoCode;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
    this.textViewPeriod = textViewPeriod;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent, if given, only sets layout params. addView then attaches
    // it, and it throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_voucher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    // Example: a tree missing textViewPeriod passes imageViewVoucher, layoutPromoCode,
    // textViewDescription and textViewName, then breaks with id set to R.id.textViewPeriod.
    missingId: {
      id = R.id.imageViewVoucher;
      AppCompatImageView imageViewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoucher == null) {
        break missingId;
      }

      id = R.id.layoutPromoCode;
      View layoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromoCode == null) {
        break missingId;
      }
      // LayoutVoucherPromoCodeBinding.bind needs imageViewAction and textViewCode under this view
      // and a LinearLayout as this view's class. If either view is missing, it throws its own
      // NullPointerException from here, and the remaining lookups in this method never run.
      LayoutVoucherPromoCodeBinding binding_layoutPromoCode =
          LayoutVoucherPromoCodeBinding.bind(layoutPromoCode);

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      AppCompatTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPeriod;
      AppCompatTextView textViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriod == null) {
        break missingId;
      }

      id = R.id.textViewTermsAndConditions;
      AppCompatTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutVoucherDetailBinding((LinearLayout) rootView, imageViewVoucher,
          binding_layoutPromoCode, textViewDescription, textViewName, textViewPeriod,
          textViewTermsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
