/*
 * Maps a special-offer details response to its domain entity, turning missing fields into empty
 * strings.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity

fun SpecialOfferDetailsResponse.toEntity(): SpecialOfferDetailsEntity {
  // A null package list gives no items, and missing prices become 0. Ids sort as strings, so "10"
  // comes before "9".
  val items = packageList.orEmpty().map { pkg ->
    SpecialOfferDetailsEntity.Item(
        pkg.id.orEmpty(),
        pkg.name.orEmpty(),
        pkg.priceActual ?: 0,
        pkg.priceOriginal ?: 0,
        ItemType.PACKAGE
    )
  }.sortedBy { it.id }

  return SpecialOfferDetailsEntity(
      id.orEmpty(),
      image.orEmpty(),
      title.orEmpty(),
      desc.orEmpty(),
      periodEndDate.orEmpty(),
      periodStartDate.orEmpty(),
      tnc.orEmpty(),
      type.orEmpty(),
      items
  )
}
