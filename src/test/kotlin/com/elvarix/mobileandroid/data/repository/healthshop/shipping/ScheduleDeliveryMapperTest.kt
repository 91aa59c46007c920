package com.elvarix.mobileandroid.data.repository.healthshop.shipping

import com.elvarix.mobileandroid.data.repository.healthshop.shipping.mapper.ScheduleDeliveryMapper
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.model.ShippingDetailResponseModel
import com.elvarix.mobileandroid.domain.common.model.ElvarixCorruptEntityException
import com.google.gson.Gson
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J40: the delivery options the health-shop checkout offers, read from the shipping answer as the app parses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleDeliveryMapperTest {

    private fun parse(json: String) = Gson().fromJson(json, ShippingDetailResponseModel::class.java)

    private fun option(storeId: String, cost: String) =
        """{"allow":true,"cost":$cost,"label":"L","name":"N","store_id":$storeId,"info_empty_stock":[]}"""

    @Test
    fun storeIdsComeAsTextOrNumberAndBlankCostIsFree() {
        val answer = parse(
            """{"data":{"ODD":${option("\"12\"", "\"15000\"")},"OHD":${option("7.0", "\"\"")},"PAKET":${option("\"\"", "null")}},
               "message":"ok","success":true,"resultCode":200}"""
        )

        val options = ScheduleDeliveryMapper()(answer)

        assertEquals(12, options.oneDayDelivery.storeId)
        assertEquals(BigDecimal(15000), options.oneDayDelivery.cost)
        assertEquals(7, options.oneHourDelivery.storeId)
        assertEquals(BigDecimal(0), options.oneHourDelivery.cost)
        assertEquals(0, options.paket.storeId)
        assertEquals(BigDecimal(0), options.paket.cost)
    }

    @Test
    fun aMissingOptionIsACorruptAnswer() {
        val answer = parse("""{"data":{"ODD":${option("1", "\"1\"")},"OHD":${option("1", "\"1\"")}},"success":true}""")

        assertThrows(ElvarixCorruptEntityException::class.java) { ScheduleDeliveryMapper()(answer) }
    }
}
