/*
 * Shows plain strings as RecyclerView rows, with one inflated item layout per string. ListAdapter
 * compares submitted lists using ServicesMedicalExpertItemDiff and hands each position's string to
 * the holder.
 */
package com.elvarix.mobileandroid.ui.medicalexpert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.elvarix.mobileandroid.databinding.ItemServicesMedicalExpertProfileBinding

class ServicesMedicalExpertAdapter : ListAdapter<String, ServicesMedicalExpertItemHolder>(ServicesMedicalExpertItemDiff()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ServicesMedicalExpertItemHolder {
        // The parent is passed so the row's layout params resolve, and attachToRoot is false
        // because RecyclerView adds the view itself.
        val binding = ItemServicesMedicalExpertProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServicesMedicalExpertItemHolder(binding = binding)
    }

    override fun onBindViewHolder(
        holder: ServicesMedicalExpertItemHolder,
        position: Int,
    ) {
        // getItem reads from the list most recently given to submitList.
        holder.bindItemView(getItem(position))
    }
}
