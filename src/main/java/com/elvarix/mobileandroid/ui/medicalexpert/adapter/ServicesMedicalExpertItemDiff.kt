package com.elvarix.mobileandroid.ui.medicalexpert.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Service rows are plain strings, so the text is both the identity and the content.
 */
class ServicesMedicalExpertItemDiff : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
