/*
 * Binds one recommended test row: its image, title, test count, price, optional discount, cart
 * button and a tap that opens the test's details. bindItemView runs again each time the holder is
 * recycled, so every branch sets both visibility and content, and each listener replaces the one
 * set before. The cart button's state is read from verifyIfItemInCart at bind time. A tap only
 * invokes onAddToCartClick, so the button keeps its bound state until the row is bound again.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.adapter

import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedResultsBinding
import com.elvarix.mobileandroid.design.utils.loadImage
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem
import com.elvarix.mobileandroid.utils.toCurrency
import java.util.Locale

class RiskAreaTestItemViewHolder(
    private val binding: ItemTestRecommendedResultsBinding,
    private val onAddToCartClick: ((RiskAreaTestItem) -> Unit)?,
    private val verifyIfItemInCart: (RiskAreaTestItem) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused on every bind, with the corner radius read in pixels from a
     * dimension resource.
     */
    private val requestOptions = RequestOptions.bitmapTransform(
        RoundedCorners(
            itemView.context.resources.getDimensionPixelSize(R.dimen.corner_image_result_category)
        )
    )

    fun bindItemView(
        riskAreaTestItem: RiskAreaTestItem
    ) {
        // An empty URL skips the image load and clears any previous image.
        if(riskAreaTestItem.urlImage.isNotEmpty()) {
            binding.testImage.loadImage(
                itemView.context,
                riskAreaTestItem.urlImage,
                requestOptions = requestOptions
            )
        } else {
            // Clearing the Glide request cancels any pending load for a previous item, so a late
            // result cannot fill this recycled view.
            Glide.with(itemView.context).clear(binding.testImage)
            binding.testImage.setImageDrawable(null)
        }
        binding.apply {
            titleText.text = riskAreaTestItem.title
            // A count of zero or less hides the label with INVISIBLE, which keeps its space in the
            // layout.
            if(riskAreaTestItem.quantityTest > 0) {
                testQuantityText.visibility = View.VISIBLE
                // The count picks the plural form and is also the format argument. Lowercasing
                // with Locale.ROOT makes the result independent of the device language's case
                // rules.
                testQuantityText.text = itemView.context.resources.getQuantityString(
                    R.plurals.quantity_test,
                    riskAreaTestItem.quantityTest,
                    riskAreaTestItem.quantityTest
                ).lowercase(Locale.ROOT)
            } else {
                testQuantityText.visibility = View.INVISIBLE
            }
            price.text = itemView.context.resources.getString(
                R.string.test_price,
                riskAreaTestItem.price.toCurrency()
            )
            // A null onAddToCartClick makes the tap do nothing, but the button still follows the
            // enabled state set below.
            buttonAddToCart.setOnClickListener {
                onAddToCartClick?.invoke(riskAreaTestItem)
            }
            // A positive percentage shows both the discount label and the strikeThroughPrice. Zero
            // or less hides both, so, for example, a percentage of 0 with a nonzero
            // strikeThroughPrice shows only price.
            if(riskAreaTestItem.percentage > 0) {
                percentPrice.visibility = View.VISIBLE
                priceStrikeThrough.visibility = View.VISIBLE
                percentPrice.text = itemView.context.resources.getString(
                    R.string.discount_percentage,
                    riskAreaTestItem.percentage
                )
                priceStrikeThrough.text = itemView.context.resources.getString(
                    R.string.test_price,
                    riskAreaTestItem.strikeThroughPrice.toCurrency()
                )
                // OR-ing the flag keeps the other paint flags, and setting it again on a recycled
                // view changes nothing.
                priceStrikeThrough.paintFlags = priceStrikeThrough.paintFlags or STRIKE_THRU_TEXT_FLAG
            } else {
                percentPrice.visibility = View.INVISIBLE
                priceStrikeThrough.visibility = View.INVISIBLE
            }
            // The value is inverted: an item already in the cart yields false, which disables the
            // button and shows the added text.
            updateCartButton(!verifyIfItemInCart(riskAreaTestItem))
            // findNavController searches up from the tapped view for a NavController, so the list
            // must sit inside a navigation host. The bundle carries testId, not id.
            root.setOnClickListener {
                Navigation.findNavController(it).navigate(
                    R.id.diagnosticNavigation,
                    DiagnosticDetailsFragment.getBundle(riskAreaTestItem.testId)
                )
            }
        }
    }

    /**
     * Sets the enabled state and the label together: true gives add_to_cart, and false gives
     * added_to_cart with the button disabled.
     */
    private fun updateCartButton(isButtonEnable: Boolean) {
        binding.buttonAddToCart.isEnabled = isButtonEnable
        binding.buttonAddToCart.text = itemView.context.resources.getString(
            if (isButtonEnable) R.string.add_to_cart else R.string.added_to_cart
        )
    }

}
