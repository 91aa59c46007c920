/*
 * Builds the point calculation request body from the use-case parameter. It copies the three
 * top-level strings and rebuilds every product field by field as the data-layer Product type.
 */
@file:JvmName("LoyaltyCalculatePointRequestBodyKt")

package com.elvarix.mobileandroid.data.repository.loyalty.model

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase

fun GetLoyaltyCalculatePointUseCase.Param.toLoyaltyCalculatePointBody(): LoyaltyCalculatePointRequestBody =
    LoyaltyCalculatePointRequestBody(
        patientId = patientId,
        transactId = transactId,
        notaDate = notaDate,
        products = products.map { product ->
            Product(
                productId = product.productId,
                productName = product.productName,
                quantity = product.quantity,
                loyaltyProductGroupId = product.loyaltyProductGroupId,
                productGroup = product.productGroup,
                netto = product.netto,
                idPayment = product.idPayment
            )
        }
    )
