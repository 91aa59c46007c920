/*
 * Holds a category's id, name and image URL, as returned by getCategoryDetail.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class CategoryDetailEntity(
    val id:String,
    val name:String,
    val imageUrl:String
)
