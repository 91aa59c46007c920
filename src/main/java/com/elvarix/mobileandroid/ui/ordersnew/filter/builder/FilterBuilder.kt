/*
 * Combines every added predicate into one AND predicate.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.builder

class FilterBuilder<T> {
    private val filters = mutableListOf<(T) -> Boolean>()

    fun addFilter(filter: (T) -> Boolean) {
        filters.add(filter)
    }

    fun build(): (T) -> Boolean {
        // The lambda reads the live list, so filters added after build still apply, and with none
        // added every model passes.
        return { model -> filters.all { it(model) } }
    }
}
