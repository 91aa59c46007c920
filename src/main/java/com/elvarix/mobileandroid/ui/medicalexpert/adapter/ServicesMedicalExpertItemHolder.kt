/*
 * Wraps one row binding and writes a single string into its tvName view.
 */
package com.elvarix.mobileandroid.ui.medicalexpert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.databinding.ItemServicesMedicalExpertProfileBinding

class ServicesMedicalExpertItemHolder(
    private val binding: ItemServicesMedicalExpertProfileBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Called by the adapter for each bound position.
     */
    fun bindItemView(item: String) =
        with(binding) {
            tvName.text = item
        }
}
