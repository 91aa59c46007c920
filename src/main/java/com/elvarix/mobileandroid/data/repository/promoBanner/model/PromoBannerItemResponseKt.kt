/*
 * Maps a list of banner responses one-to-one, in order, into entities that keep only the id and
 * image URL.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.data.helper.isExist
import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity

fun List<PromoBannerItemResponse>.toEntity() : List<PromoBannerEntity> {
    return this.map {
        PromoBannerEntity(
            id = it.id,
            imageUrl = it.imageUrl.isExist("")
        )
    }
}
