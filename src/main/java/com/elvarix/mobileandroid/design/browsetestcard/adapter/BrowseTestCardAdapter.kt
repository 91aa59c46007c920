/*
 * Shows a list of BrowseTestCardItem in a RecyclerView through ListAdapter, which uses
 * BrowseTestCardItemDiff so that submitList rebinds only the rows that changed. Every holder gets
 * the same onClickItem callback from the constructor and runs it after its own navigation.
 */
package com.elvarix.mobileandroid.design.browsetestcard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem
import com.elvarix.mobileandroid.design.databinding.ElvarixItemBrowseTestCardBinding

class BrowseTestCardAdapter(private val onClickItem: () -> Unit): ListAdapter<BrowseTestCardItem, BrowseTestCardItemHolder>(
    BrowseTestCardItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseTestCardItemHolder {
        // attachToParent is false because RecyclerView attaches item views itself, but passing
        // parent still lets the root's layout params resolve against it.
        val binding =  ElvarixItemBrowseTestCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrowseTestCardItemHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: BrowseTestCardItemHolder, position: Int) {
        // getItem reads from the list most recently applied by submitList, so position always
        // indexes the current list.
        val item = getItem(position)
        holder.bindItemView(item)
    }
}
