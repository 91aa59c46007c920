/*
 * Binds the voucher promo code layout, a LinearLayout root with an action image view and a code
 * text view. It can be inflated on its own or bound to an existing subtree, as the voucher detail
 * binding does for its layoutPromoCode view. In both cases bind finds the two views or throws a
 * NullPointerException naming the first missing one.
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
 * Binding for layout_voucher_promo_code.
 */
public final class LayoutVoucherPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAction;

  @NonNull
  public final AppCompatTextView textViewCode;

  private LayoutVoucherPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewAction, @NonNull AppCompatTextView textViewCode) {
    this.rootView = rootView;
    this.imageViewAction = imageViewAction;
    this.textViewCode = textViewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVoucherPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only shaping its layout params. A true
    // attachToParent then calls addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_voucher_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVoucherPromoCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first one that was not found.
    int id;
    missingId: {
      id = R.id.imageViewAction;
      AppCompatImageView imageViewAction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAction == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      AppCompatTextView textViewCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCode == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. When the voucher detail
      // binding calls bind, that view is the one with id layoutPromoCode.
      return new LayoutVoucherPromoCodeBinding((LinearLayout) rootView, imageViewAction,
          textViewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
