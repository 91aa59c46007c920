/*
 * Sets the binding contract the adapter calls: bind for data rows, and bindLoading, bindEmpty and
 * bindError for state rows.
 */
package com.elvarix.mobileandroid.core.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseUIStateViewHolder<T>(
    itemView: View,
    protected val onItemClicked: ((T) -> Unit),
    protected val onRetry: (() -> Unit)
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
    abstract fun bindLoading()
    abstract fun bindEmpty()
    abstract fun bindError()
}
