/*
 * Builds a promo detail entity from a detail response. Each of the eleven nullable fields is first
 * passed through isExist with "" as its argument and kept in a local. All the locals, plus the
 * promoCode, then go to the entity constructor as named arguments.
 */
package com.elvarix.mobileandroid.data.repository.promoBanner.model

import com.elvarix.mobileandroid.data.helper.isExist
import com.elvarix.mobileandroid.domain.promo.entity.PromoDetailEntity

fun PromoDetailResponse.toEntity(): PromoDetailEntity {
    val imageUrlOrEmpty = this.imageUrl.isExist("")
    val promoNameIDOrEmpty = this.promoNameID.isExist("")
    val promoNameENOrEmpty = this.promoNameEN.isExist("")
    val promoStatusOrEmpty = this.promoStatus.isExist("")
    val promoStartDateOrEmpty = this.promoStartDate.isExist("")
    val promoEndDateOrEmpty = this.promoEndDate.isExist("")
    val serviceTypeOrEmpty = this.serviceType.isExist("")
    // Description locals are computed EN before ID while the term locals run ID before EN; because
    // the arguments below are named, this order does not change which value reaches which
    // parameter.
    val promoDescriptionENOrEmpty = this.promoDescriptionEN.isExist("")
    val promoDescriptionIDOrEmpty = this.promoDescriptionID.isExist("")
    val promoTermIDOrEmpty = this.promoTermID.isExist("")
    val promoTermENOrEmpty = this.promoTermEN.isExist("")

    return PromoDetailEntity(
        promoCode = this.promoCode,
        imageUrl = imageUrlOrEmpty,
        promoNameID = promoNameIDOrEmpty,
        promoNameEN = promoNameENOrEmpty,
        promoStatus = promoStatusOrEmpty,
        promoStartDate = promoStartDateOrEmpty,
        promoEndDate = promoEndDateOrEmpty,
        serviceType = serviceTypeOrEmpty,
        promoDescriptionID = promoDescriptionIDOrEmpty,
        promoDescriptionEN = promoDescriptionENOrEmpty,
        promoTermID = promoTermIDOrEmpty,
        promoTermEN = promoTermENOrEmpty
    )
}
