/*
 * Creates one row per ElvarixQuickAccessItem and binds each position's item through
 * ElvarixQuickAccessItemHolder.
 */
package com.elvarix.mobileandroid.design.quickaccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.elvarix.mobileandroid.design.databinding.ElvarixItemQuickAccessBinding
import com.elvarix.mobileandroid.design.quickaccess.ElvarixQuickAccessItem

/**
 * submitList compares items through ElvarixQuickAccessItemDiff off the main thread, so only rows
 * that changed are rebound.
 */
class ElvarixQuickAccessAdapter :
    ListAdapter<ElvarixQuickAccessItem, ElvarixQuickAccessItemHolder>(ElvarixQuickAccessItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElvarixQuickAccessItemHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        val binding = ElvarixItemQuickAccessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val holder = ElvarixQuickAccessItemHolder(binding)
        // Setting any listener also marks the row clickable, but a tap here performs no action.
        holder.itemView.setOnClickListener {  }
        return holder
    }

    override fun onBindViewHolder(holder: ElvarixQuickAccessItemHolder, position: Int) {
        val item = getItem(position)
        holder.bindItemView(item)
    }
}
