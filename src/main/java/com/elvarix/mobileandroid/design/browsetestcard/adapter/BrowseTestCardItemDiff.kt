package com.elvarix.mobileandroid.design.browsetestcard.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.design.browsetestcard.BrowseTestCardItem

/** Cards are the same card when their ids match, and unchanged when all their fields are equal. */
class BrowseTestCardItemDiff : DiffUtil.ItemCallback<BrowseTestCardItem>() {
    override fun areItemsTheSame(oldItem: BrowseTestCardItem, newItem: BrowseTestCardItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BrowseTestCardItem, newItem: BrowseTestCardItem): Boolean =
        oldItem == newItem
}
