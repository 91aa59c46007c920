/*
 * Promotion tags, each carrying a key string; BESTSELLER is the only one.
 */
package com.elvarix.mobileandroid.ui.myplan.model

enum class PromotionTag(val key: String) {
    BESTSELLER("BESTSELLER")
}
