/*
 * Converts one parsed product record into the domain Product, turning its numeric text fields into
 * numbers and passing the other text and nullable fields through unchanged.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.products.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.products.model.ProductItem
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import javax.inject.Inject

class HealthShopProductDataMapper @Inject constructor() : DataMapper() {

    /**
     * Text fields are parsed strictly: price "12.50" becomes BigDecimal 12.50, max_qty "10"
     * becomes 10, and a blank or non-numeric value, or "10.0" for an Int field, throws
     * NumberFormatException; the Int id becomes text, so 42 gives "42".
     */
    internal operator fun invoke(product: ProductItem): Product =
        Product(
            id = product.id.toString(),
            name = product.name,
            imageUrl = product.imageUrl,
            price = product.price.toBigDecimal(),
            maxQuantity = product.maxQuantity.toInt(),
            quantityMultiplier = product.quantityMultiplier.toInt(),
            composition = product.composition,
            dosage = product.dosage,
            indication = product.indication,
            sideEffects = product.sideEffects,
            category = product.category,
            subCategory = product.subCategory,
            prescription = product.prescription.toInt(),
            unit = product.unit,
            packaging = product.packaging,
            distributionPermitNumber = product.distributionPermitNumber,
            drugClassification = product.drugClassification,
            serve = product.serve
        )
}
