/*
 * Holds a Type and an optional ContentEntity pair whose second entry may be null.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.ContentEntity

data class CdmHealthShopViewType(val type: Type, val item: Pair<ContentEntity, ContentEntity?>? = null)
