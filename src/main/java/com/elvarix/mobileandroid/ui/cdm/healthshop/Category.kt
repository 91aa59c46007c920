/*
 * Lists the shop categories; the view model keeps the chosen one as its name.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

enum class Category {
    ALL,
    NUTRITION,
    EQUIPMENT
}
