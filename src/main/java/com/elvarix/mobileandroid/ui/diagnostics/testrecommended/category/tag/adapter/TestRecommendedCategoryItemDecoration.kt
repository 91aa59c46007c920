package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.category.tag.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gap of [spacing] pixels between the cards of a horizontal list: every item but the
 * first gets it on its left, so the list starts and ends flush.
 */
class TestRecommendedCategoryItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
