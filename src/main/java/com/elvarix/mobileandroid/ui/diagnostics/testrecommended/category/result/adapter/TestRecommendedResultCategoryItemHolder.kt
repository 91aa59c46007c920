/*
 * Fills one result-category row. It loads the item's image with corners rounded to a dimension
 * resource, then formats the title, test count, original and discount prices and the price tag
 * into the row's views. The rounding options are built once per holder and reused on every bind.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.adapter

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.ItemTestRecommendedResultCategoryBinding
import com.elvarix.mobileandroid.design.utils.loadImage
import com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.result.model.TestRecommendedResultCategoryItem

class TestRecommendedResultCategoryItemHolder(private val binding: ItemTestRecommendedResultCategoryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val requestOptions = RequestOptions.bitmapTransform(
        RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.corner_image_result_category))
    )

    fun bindItemView(testRecommendedResultCategoryItem: TestRecommendedResultCategoryItem) {
        binding.ivResultCategory.loadImage(
            context = itemView.context,
            url = testRecommendedResultCategoryItem.urlImage,
            requestOptions = requestOptions
        )
        binding.tvTitleCategory.text = testRecommendedResultCategoryItem.title
        // The plural form is chosen by quantityTest, which is also passed as the format argument,
        // and the whole string is then lowercased; for example, 3 yields the resource's plural
        // text for 3 in lowercase.
        binding.tvQuantityTests.text = itemView.context.resources.getQuantityString(
            R.plurals.quantity_test,
            testRecommendedResultCategoryItem.quantityTest,
            testRecommendedResultCategoryItem.quantityTest
        ).lowercase()
        binding.tvOriginalPrice.text =
            itemView.context.resources.getString(
                R.string.test_price,
                testRecommendedResultCategoryItem.originalPrice
            )
        binding.tvDiscountPrice.text =
            itemView.context.resources.getString(
                R.string.test_price,
                testRecommendedResultCategoryItem.discountPrice
            )
        // The strike-through bit is ORed into the existing flags, so other paint flags stay as
        // they are; it is set on every bind, so the original price is always struck through.
        binding.tvOriginalPrice.paintFlags = binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.viewTagPrice.text = testRecommendedResultCategoryItem.tagPrice
    }
}
