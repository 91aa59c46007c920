package com.elvarix.mobileandroid.design.quickaccess.adapter

import androidx.recyclerview.widget.DiffUtil
import com.elvarix.mobileandroid.design.quickaccess.ElvarixQuickAccessItem

/** An item is known by its title; it changed when its icon or title differs. */
class ElvarixQuickAccessItemDiff : DiffUtil.ItemCallback<ElvarixQuickAccessItem>() {
    override fun areItemsTheSame(oldItem: ElvarixQuickAccessItem, newItem: ElvarixQuickAccessItem): Boolean =
        oldItem.resTitle == newItem.resTitle

    override fun areContentsTheSame(oldItem: ElvarixQuickAccessItem, newItem: ElvarixQuickAccessItem): Boolean =
        oldItem == newItem
}
