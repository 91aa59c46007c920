/*
 * A RelativeLayout that lists quick-access items in a horizontal RecyclerView. The constructor
 * inflates the binding, then setupRecycleView creates the layout manager and adapter. Assigning
 * data passes non-null lists on to the adapter. The adapter is lateinit, so data can only be set
 * once construction has finished.
 */
package com.elvarix.mobileandroid.design.quickaccess

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.databinding.ElvarixQuickAccessBinding
import com.elvarix.mobileandroid.design.quickaccess.adapter.ElvarixQuickAccessAdapter

class ElvarixQuickAccessView : RelativeLayout {

    /**
     * Assigning null stores null but leaves the adapter's list alone, so the items already shown
     * stay on screen.
     */
    var data: List<ElvarixQuickAccessItem>? = null
        set(value) {
            field = value
            value?.let { updateData(value) }
        }

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ElvarixQuickAccessAdapter
    private var binding: ElvarixQuickAccessBinding

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleRes: Int = 0
    ) : super(
        context,
        attributeSet,
        defStyleRes
    ) {
        // Passing this as the parent places the inflated views directly under this layout.
        binding = ElvarixQuickAccessBinding.inflate(LayoutInflater.from(context), this)
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ElvarixQuickAccess,
            0, defStyleRes
        ).apply {
            recycle()
        }
        initDefault()
        setupRecycleView()
    }

    private fun initDefault() {
    }

    private fun setupRecycleView() {
        // The list is horizontal and not reversed, so the first item sits at the start edge.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvQuickAccessItem.layoutManager = layoutManager
        adapter = ElvarixQuickAccessAdapter()
        binding.rvQuickAccessItem.adapter = adapter
    }

    private fun updateData(data: List<ElvarixQuickAccessItem>) {
        // ListAdapter ignores a resubmitted instance of the same list, so changes need a new list
        // object to show.
        adapter.submitList(data)
    }
}
