/*
 * Names whether a product detail button is drawn outlined or solid.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail.components

enum class ButtonStyle {
    OUTLINE,
    SOLID
}
