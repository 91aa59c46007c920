/*
 * Lists the two kinds of entry a CdmHealthShopViewType can carry.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

enum class Type {
    PAGINATION_LOADING, HEALTH_SHOP_CARD
}
