/*
 * Shows cards in a horizontal list and reports clicks as a list position to a callback the caller
 * supplies. Construction inflates the binding into this view and then builds the layout manager
 * and adapter. Callers feed items through submitList and move the list with scrollToPosition.
 * setOnClickItem must run before any card is clicked, because the callback is read only inside the
 * adapter's click handler.
 */
package com.elvarix.mobileandroid.design.browsetestcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.browsetestcard.adapter.BrowseTestCardAdapter
import com.elvarix.mobileandroid.design.databinding.ElvarixBrowseTestCardBinding

class ElvarixBrowseTestCardView: RelativeLayout {

    private lateinit var binding: ElvarixBrowseTestCardBinding
    private lateinit var adapter: BrowseTestCardAdapter
    /**
     * Stays unset until setOnClickItem runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickItem:(position:Int)->Unit
    private lateinit var layoutManager:LinearLayoutManager

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Both shorter constructors delegate here, so the setup runs once for each view.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleRes: Int) : super(context, attributeSet, defStyleRes) {
        binding = ElvarixBrowseTestCardBinding.inflate(LayoutInflater.from(context), this)
        context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ElvarixQuickAccess,
            0, defStyleRes
        ).recycle()
        setupRecycleView()
    }

    private fun setupRecycleView(){
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.browseTestCardList.layoutManager = layoutManager
        // Reports the first fully visible position when an item is clicked
        adapter = BrowseTestCardAdapter {
            // When no card is fully visible, this call returns RecyclerView.NO_POSITION, which is
            // -1, and that is what the callback gets.
            onClickItem(layoutManager.findFirstCompletelyVisibleItemPosition())
        }
        binding.browseTestCardList.adapter = adapter
    }

    fun submitList(data:List<BrowseTestCardItem>){
        adapter.submitList(data)
    }

    fun setOnClickItem(onClickItem:(position:Int)->Unit){
        this.onClickItem = onClickItem
    }

    fun scrollToPosition(position: Int){
        // This only moves the list and does not call the click callback.
        layoutManager.scrollToPosition(position)
    }

}
