/*
 * Holds the search and paging inputs, with page and size kept as strings.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase

data class Request(
    val keyword: String = "",
    val categoryId: String = "",
    val page: String = "0",
    val size: String = "30"
)
