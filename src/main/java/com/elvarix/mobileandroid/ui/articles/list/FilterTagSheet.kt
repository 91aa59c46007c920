/*
 * Names two states, Hidden and Show, for the filter tag sheet.
 */
package com.elvarix.mobileandroid.ui.articles.list

enum class FilterTagSheet {
    Hidden,
    Show
}
