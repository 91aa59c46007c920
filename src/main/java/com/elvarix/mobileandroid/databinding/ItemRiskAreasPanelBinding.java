/*
 * Wraps one inflated item_risk_areas_panel layout, whose root is a CardView, and exposes the root
 * and its seven looked-up child views as typed final fields. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or hand an existing root to
 * bind directly. bind resolves every child by ID before building the object, so a returned binding
 * has no null field.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.label.ElvarixLabelView;

public final class ItemRiskAreasPanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView panelImage;

  @NonNull
  public final AppCompatTextView panelPrice;

  @NonNull
  public final AppCompatTextView panelQuantityText;

  @NonNull
  public final ElvarixLabelView percentPrice;

  @NonNull
  public final AppCompatTextView priceStrikeThrough;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemRiskAreasPanelBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull CardView cardView,
      @NonNull AppCompatImageView panelImage, @NonNull AppCompatTextView panelPrice,
      @NonNull AppCompatTextView panelQuantityText, @NonNull ElvarixLabelView percentPrice,
      @NonNull AppCompatTextView priceStrikeThrough, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
    this.panelImage = panelImage;
    this.panelPrice = panelPrice;
    this.panelQuantityText = panelQuantityText;
    this.percentPrice = percentPrice;
    this.priceStrikeThrough = priceStrikeThrough;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root stored by bind, the same instance as cardView.
    return rootView;
  }

  @NonNull
  public static ItemRiskAreasPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskAreasPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent. Attaching, when asked, is done by the explicit addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_risk_areas_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskAreasPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one sets id first, so when a lookup returns null the
      // break leaves id naming the first missing view for the message after the block.
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root itself becomes cardView. The cast throws ClassCastException if bind is given a
      // view that is not a CardView, but only after arrowImage has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.panelImage;
      AppCompatImageView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.panelPrice;
      AppCompatTextView panelPrice = ViewBindings.findChildViewById(rootView, id);
      if (panelPrice == null) {
        break missingId;
      }

      id = R.id.panelQuantityText;
      AppCompatTextView panelQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (panelQuantityText == null) {
        break missingId;
      }

      id = R.id.percentPrice;
      ElvarixLabelView percentPrice = ViewBindings.findChildViewById(rootView, id);
      if (percentPrice == null) {
        break missingId;
      }

      id = R.id.price_strike_through;
      AppCompatTextView priceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (priceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemRiskAreasPanelBinding((CardView) rootView, arrowImage, cardView, panelImage,
          panelPrice, panelQuantityText, percentPrice, priceStrikeThrough, titleText);
    }
    // Reached only through a break. It turns the numeric ID of the first missing child into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
