/*
 * Converts a shipping detail response into the domain delivery options by building one domain
 * object each for the one-day, one-hour and package choices from identical field sets. Cost
 * strings and loosely typed store ids pass through two private helpers that normalise them. The
 * mapper keeps no state between calls.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailResponseModel
import com.elvarix.mobileandroid.domain.common.model.ElvarixCorruptEntityException
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.OneDayDelivery
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.OneHourDelivery
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.Paket
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryOptions
import java.math.BigDecimal
import javax.inject.Inject

class ScheduleDeliveryMapper @Inject constructor() : DataMapper() {

    /**
     * All three options are required: if data, ODD, OHD or PAKET is missing, this throws
     * ElvarixCorruptEntityException instead of returning partial options.
     */
    internal operator fun invoke(e: ShippingDetailResponseModel): ShippingDeliveryOptions {
        // Named arguments are evaluated in the order written, so a missing ODD throws before OHD
        // or PAKET is ever read.
        return ShippingDeliveryOptions(
            oneDayDelivery = e.data?.oDD?.let {
                // All three branches copy the same six fields; only the target domain type
                // differs.
                OneDayDelivery(
                    allow = it.allow,
                    cost = toCost(it.cost),
                    label = it.label,
                    name = it.name,
                    storeId = toStoreId(it.storeId),
                    infoEmptyStock = it.infoEmptyStock
                )

            } ?: throw ElvarixCorruptEntityException("Shipping delivery options cannot be null"),
            oneHourDelivery = e.data?.oHD?.let {
                OneHourDelivery(
                    allow = it.allow,
                    cost = toCost(it.cost),
                    label = it.label,
                    name = it.name,
                    storeId = toStoreId(it.storeId),
                    infoEmptyStock = it.infoEmptyStock
                )
            } ?: throw ElvarixCorruptEntityException("Shipping delivery options cannot be null"),
            paket = e.data?.pAKET?.let {
                Paket(
                    allow = it.allow,
                    cost = toCost(it.cost),
                    label = it.label,
                    name = it.name,
                    storeId = toStoreId(it.storeId),
                    infoEmptyStock = it.infoEmptyStock
                )
            } ?: throw ElvarixCorruptEntityException("Shipping delivery options cannot be null"),
        )
    }

    // store_id arrives either as a string or as a JSON number (parsed as Double)
    private fun toStoreId(value: Any): Int {
        // Traced cases: "12" gives 12, 12.0 gives 12, 12.7 gives 12 by truncation, and an empty
        // string or any other type, such as an Int, gives 0; a non-numeric string like "A1" throws
        // NumberFormatException.
        return if (value is String && value.isNotEmpty()) {
            value.toInt()
        } else if (value is Double) {
            value.toInt()
        } else 0
    }

    private fun toCost(cost: String?): BigDecimal {
        // A null or whitespace-only cost becomes zero, while "15000" parses to 15000; a
        // non-numeric string throws NumberFormatException from the BigDecimal constructor.
        return if (cost == null || cost.isBlank())
            BigDecimal(0)
        else BigDecimal(cost)
    }

}
