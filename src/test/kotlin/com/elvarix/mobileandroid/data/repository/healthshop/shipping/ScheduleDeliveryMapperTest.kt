/*
 * Checks that ScheduleDeliveryMapper, invoked on a parsed ShippingDetailResponseModel, throws
 * ElvarixCorruptEntityException when the data map lacks one of the delivery options. Here the
 * answer carries only the "ODD" and "OHD" keys, each with a complete option.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.shipping

import com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper.ScheduleDeliveryMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailResponseModel
import com.elvarix.mobileandroid.domain.common.model.ElvarixCorruptEntityException
import com.google.gson.Gson
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The delivery options the health-shop checkout offers, read from the shipping answer as the app parses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleDeliveryMapperTest {

    /**
     * Uses plain Gson, the same parsing the app applies to the shipping answer.
     */
    private fun parse(json: String) = Gson().fromJson(json, ShippingDetailResponseModel::class.java)

    /**
     * storeId and cost are spliced in raw, so callers pass JSON literals. For example, cost
     * "\"1\"" becomes the JSON string "1".
     */
    private fun option(storeId: String, cost: String) =
        """{"allow":true,"cost":$cost,"label":"L","name":"N","store_id":$storeId,"info_empty_stock":[]}"""

    @Test
    fun aMissingOptionIsACorruptAnswer() {
        // Both options present are well formed, so the exception can only come from the missing
        // option.
        val answer = parse("""{"data":{"ODD":${option("1", "\"1\"")},"OHD":${option("1", "\"1\"")}},"success":true}""")

        assertThrows(ElvarixCorruptEntityException::class.java) { ScheduleDeliveryMapper()(answer) }
    }
}
