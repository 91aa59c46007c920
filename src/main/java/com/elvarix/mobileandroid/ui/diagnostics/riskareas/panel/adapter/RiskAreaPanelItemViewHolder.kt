/*
 * Fills one panel row with its card colour, rounded image, title, test count, price and discount,
 * and sets a click that opens diagnostic details for the panel's test id. The image and the view
 * visibilities are set on both branches. RecyclerView reuses holders, so values from a previous
 * item would otherwise stay on screen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.adapter

import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemRiskAreasPanelBinding
import com.elvarix.mobileandroid.design.utils.loadImage
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem
import com.elvarix.mobileandroid.utils.toCurrency

class RiskAreaPanelItemViewHolder(private val binding: ItemRiskAreasPanelBinding): RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused on every bind; the corner radius comes from a dimension
     * resource, in pixels.
     */
    private val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.corner_image_result_category)))

    fun bindItemView(riskAreaPanelItem: RiskAreaPanelItem) {
        with(binding) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(itemView.context, riskAreaPanelItem.color))
            if (riskAreaPanelItem.urlImage.isNotEmpty()) {
                panelImage.loadImage(itemView.context, riskAreaPanelItem.urlImage, requestOptions = requestOptions)
            } else {
                // Cancels any Glide load still pending for a previous item, so that image cannot
                // land on this row later.
                Glide.with(itemView.context).clear(panelImage)
                panelImage.setImageDrawable(null)
            }
            titleText.text = riskAreaPanelItem.title.trim()
            if (riskAreaPanelItem.quantityTest > 0) {
                panelQuantityText.visibility = View.VISIBLE
                panelQuantityText.text = itemView.context.resources.getString(R.string.test_included, riskAreaPanelItem.quantityTest.toString())
            } else {
                // INVISIBLE keeps the view's space, so the row layout does not shift when there
                // are no tests.
                panelQuantityText.visibility = View.INVISIBLE
            }
            panelPrice.text = itemView.context.resources.getString(R.string.test_price, riskAreaPanelItem.price.toCurrency())
            if (riskAreaPanelItem.percentage > 0) {
                percentPrice.visibility = View.VISIBLE
                priceStrikeThrough.visibility = View.VISIBLE
                percentPrice.text = itemView.context.resources.getString(R.string.discount_percentage, riskAreaPanelItem.percentage)
                priceStrikeThrough.text = itemView.context.resources.getString(R.string.test_price, riskAreaPanelItem.strikeThroughPrice.toCurrency())
                // Adds the strike-through bit and keeps the text's other paint flags.
                priceStrikeThrough.paintFlags = priceStrikeThrough.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                percentPrice.visibility = View.INVISIBLE
                priceStrikeThrough.visibility = View.INVISIBLE
            }
            // The listener is set again on each bind, so a click uses this item's test id and not
            // one from a previous item.
            binding.root.setOnClickListener { view ->
                val bundle = DiagnosticDetailsFragment.getBundle(riskAreaPanelItem.testId)
                Navigation.findNavController(view).navigate(R.id.diagnosticNavigation, bundle)
            }
        }
    }
}
