/*
 * Shows one ElvarixQuickAccessItem by setting its icon and title from resource IDs, resolved with
 * the row's own context.
 */
package com.elvarix.mobileandroid.design.quickaccess.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.design.databinding.ElvarixItemQuickAccessBinding
import com.elvarix.mobileandroid.design.quickaccess.ElvarixQuickAccessItem

class ElvarixQuickAccessItemHolder(private val binding: ElvarixItemQuickAccessBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindItemView(quickAccessItem: ElvarixQuickAccessItem) {
        binding.ivQuickAccessIcon.setImageResource(quickAccessItem.resIcon)
        // getString throws Resources.NotFoundException if resTitle is not a valid string resource
        // ID.
        binding.tvTtitle.text = itemView.context.resources.getString(quickAccessItem.resTitle)
    }
}
