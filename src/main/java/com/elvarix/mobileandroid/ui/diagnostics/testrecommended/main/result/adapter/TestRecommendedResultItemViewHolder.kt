/*
 * Binds one test result row: image, title, optional test count, price with optional discount, a
 * card tap that opens diagnostic details, and an add to cart button. The button's state is read
 * from verifyIfItemInCart on each bind, and taps go to onAddToCartClick. Each conditional view is
 * set on both branches, so a recycled holder never keeps a previous item's state.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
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
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model.TestRecommendedResultItem

class TestRecommendedResultItemViewHolder(
    private val binding: ItemTestRecommendedResultsBinding,
    private val onAddToCartClick: ((TestRecommendedResultItem) -> Unit)?,
    private val verifyIfItemInCart: (TestRecommendedResultItem) -> Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder from a dimension resource and reused on every bind, so each loaded
     * image gets the same rounded corners.
     */
    private val requestOptions = RequestOptions.bitmapTransform(
        RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.corner_image_result_category))
    )

    @SuppressLint("SetTextI18n")
    fun bindItemView(testRecommendedResultItem: TestRecommendedResultItem) = with(binding) {
        if (testRecommendedResultItem.urlImage != null) {
            testImage.loadImage(itemView.context, testRecommendedResultItem.urlImage, requestOptions = requestOptions)
        } else {
            // Cancels any earlier image request and clears the drawable; otherwise a recycled row
            // could keep showing the previous item's picture.
            Glide.with(testImage).clear(testImage)
            testImage.setImageDrawable(null)
        }
        titleText.text = testRecommendedResultItem.title

        // Hidden first and shown only for a count above zero, so null, zero or negative counts
        // stay hidden. For example, a count of 3 picks the plural form for 3 and fills it with 3.
        testQuantityText.visibility = View.GONE
        testRecommendedResultItem.quantityTest?.let {
            if (it > 0) {
                testQuantityText.visibility = View.VISIBLE
                testQuantityText.text =
                    itemView.context.resources.getQuantityString(R.plurals.quantity_test, it, it)
            }
        }

        if (testRecommendedResultItem.isDiscounted) {
            priceStrikeThrough.visibility = View.VISIBLE
            percentPrice.visibility = View.VISIBLE
            priceStrikeThrough.text =
                itemView.context.resources.getString(R.string.test_price, testRecommendedResultItem.strikeThroughPrice)
            // ORs in the strike-through flag while keeping the view's other paint flags.
            priceStrikeThrough.paintFlags = priceStrikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            percentPrice.text = testRecommendedResultItem.percentage
        } else {
            // INVISIBLE rather than GONE keeps the space of the old price and percentage, so the
            // row's layout does not shift.
            priceStrikeThrough.visibility = View.INVISIBLE
            percentPrice.visibility = View.INVISIBLE
        }

        price.text = itemView.context.resources.getString(R.string.test_price, testRecommendedResultItem.price)
        cardView.setOnClickListener {
            // The item's uuid travels in the details bundle, and the controller is found from the
            // tapped view.
            val bundle = DiagnosticDetailsFragment.getBundle(testRecommendedResultItem.uuid)
            Navigation.findNavController(it).navigate(R.id.diagnosticNavigation, bundle)
        }
        // The button is enabled only when the item is not yet in the cart. A tap does not change
        // it; only a later rebind does.
        updateCartButton(isButtonEnable = !verifyIfItemInCart(testRecommendedResultItem))
        buttonAddToCart.setOnClickListener {
            onAddToCartClick?.invoke(testRecommendedResultItem)
        }
    }

    /**
     * This method enable or disable the cart button.
     * @param isButtonEnable Receive a boolean value, true to enable the button and false if not
     */
    private fun updateCartButton(isButtonEnable: Boolean) {
        binding.buttonAddToCart.apply {
            isEnabled = isButtonEnable
            text =
                if (isButtonEnable)
                    itemView.context.resources.getString(R.string.add_to_cart)
                else
                    itemView.context.resources.getString(R.string.added_to_cart)
        }
    }
}
