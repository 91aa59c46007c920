/*
 * RecyclerView adapter that draws one UIState: a fixed number of loading placeholder rows, a
 * single row for empty, no-results or failure, or one row per item on success. Assigning item or
 * isLoadingNext rebinds the whole list. addItems and updateItem copy the current success list,
 * change the copy and assign a new Success.
 */
package com.elvarix.mobileandroid.core.base

import androidx.recyclerview.widget.RecyclerView
import com.elvarix.mobileandroid.core.common.UIState

abstract class BaseUIStateAdapter<T> constructor(
    private val onItemClicked: ((T) -> Unit),
    private val onRetry: (() -> Unit),
    private val defaultItemCount: Int = 5
) : RecyclerView.Adapter<BaseUIStateViewHolder<T>>() {

    var item: UIState<List<T>> = UIState.Loading()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var isLoadingNext: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BaseUIStateViewHolder<T>, position: Int) {
        // getData builds a fresh copy on every call, so each bound success row copies the list
        // once.
        when(item) {
            is UIState.Loading -> holder.bindLoading()
            is UIState.Success -> holder.bind(getData()[position])
            is UIState.Failure -> holder.bindError()
            is UIState.Empty, is UIState.NoResults -> holder.bindEmpty()
        }
    }

    // Show loading when initial request
    override fun getItemCount(): Int = when(item) {
        is UIState.Loading -> defaultItemCount
        is UIState.Success -> getData().size
        is UIState.NoResults, is UIState.Failure, is UIState.Empty -> 1
    }

    fun addItems(items: List<T>) {
        // Outside Success this is an empty list, so adding to a Loading or Failure state gives a
        // Success holding only the new items.
        val tempList = this.getData()
        tempList.addAll(items)
        this.item = UIState.Success(data = tempList.toList())
    }

    fun updateItem(position: Int, item: T) {
        val tempList = this.getData()
        // Throws IndexOutOfBoundsException if position is not within the current success list,
        // which includes any non-success state.
        tempList[position] = item
        this.item = UIState.Success(data = tempList.toList())
        notifyItemChanged(position)
    }

    protected fun getData(): MutableList<T> {
        // Any state other than Success, including Failure, gives an empty list.
        return (item as? UIState.Success<List<T>>)?.data?.toMutableList() ?: mutableListOf()
    }
}
