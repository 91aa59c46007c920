/*
 * Wraps an inflated item_test_recommended_results layout with a CardView root. It exposes an
 * AppCompatButton, an ElvarixLabelView, an AppCompatImageView, four AppCompatTextViews and the
 * root again as cardView. Both inflate overloads inflate unattached, attach by hand when asked,
 * and call bind. bind checks seven children by ID in a fixed order and throws NullPointerException
 * with the resource name of the first one missing, so it returns only fully resolved bindings.
 */
package com.elvarix.mobileandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvarix.mobileandroid.R;
import com.elvarix.mobileandroid.design.label.ElvarixLabelView;

public final class ItemTestRecommendedResultsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonAddToCart;

  /**
   * Refers to the same CardView object as rootView; bind fills both from the root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ElvarixLabelView percentPrice;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceStrikeThrough;

  @NonNull
  public final AppCompatImageView testImage;

  @NonNull
  public final AppCompatTextView testQuantityText;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemTestRecommendedResultsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonAddToCart, @NonNull CardView cardView,
      @NonNull ElvarixLabelView percentPrice, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceStrikeThrough, @NonNull AppCompatImageView testImage,
      @NonNull AppCompatTextView testQuantityText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.cardView = cardView;
    this.percentPrice = percentPrice;
    this.price = price;
    this.priceStrikeThrough = priceStrikeThrough;
    this.testImage = testImage;
    this.testQuantityText = testQuantityText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestRecommendedResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestRecommendedResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the CardView root. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_test_recommended_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestRecommendedResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonAddToCart;
      AppCompatButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      // The root is cast after the first lookup and before the rest. A root that is not a CardView
      // therefore throws ClassCastException only once buttonAddToCart has been found.
      CardView cardView = (CardView) rootView;

      id = R.id.percentPrice;
      ElvarixLabelView percentPrice = ViewBindings.findChildViewById(rootView, id);
      if (percentPrice == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The exception message uses the resource name, so a missing view here is reported as
      // price_strike_through rather than by the field name priceStrikeThrough.
      id = R.id.price_strike_through;
      AppCompatTextView priceStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (priceStrikeThrough == null) {
        break missingId;
      }

      id = R.id.testImage;
      AppCompatImageView testImage = ViewBindings.findChildViewById(rootView, id);
      if (testImage == null) {
        break missingId;
      }

      id = R.id.testQuantityText;
      AppCompatTextView testQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (testQuantityText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemTestRecommendedResultsBinding((CardView) rootView, buttonAddToCart, cardView,
          percentPrice, price, priceStrikeThrough, testImage, testQuantityText, titleText);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
