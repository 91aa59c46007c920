package com.elvarix.mobileandroid.domain.healthshop.shipping

import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailRemoteDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.remote.ShippingDeliveryDetailService
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.ShippingDeliveryDetail
import com.elvarix.mobileandroid.domain.healthshop.shipping.model.Troli
import com.elvarix.mobileandroid.domain.healthshop.shipping.usecase.GetShippingDeliveryDetailsUseCase
import com.elvarix.stubs.backend.BackendStandIn
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The health-shop checkout asks the backend for delivery options through the use case, repository and service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetShippingDeliveryDetailsUseCaseTest {

    private val server = BackendStandIn(File(javaClass.getResource("/backend/shipping/routes.json")!!.toURI()).parentFile).start()

    /**
     * Stopping the server after each test frees it for the next one.
     */
    @After
    fun stop() = server.close()

    @Test
    fun deliveryOptionsComeFromTheBackendForTheCartAndAddress() = runBlocking {
        // a signed-in patient's request, with the bearer token the app's interceptor adds
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer patient-token").build()) }
            .build()
        // The Gson converter here mirrors how the app serialises the request and parses the
        // answer.
        val service = Retrofit.Builder().baseUrl(server.url).client(client).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ShippingDeliveryDetailService::class.java)
        // The chain is built from real classes, so only the server's answer is canned.
        val useCase = GetShippingDeliveryDetailsUseCase(ShippingDetailRepositoryImpl(ShippingDetailRemoteDataSource(service)))

        // Latitude and longitude are passed as strings, and the cart holds one line with product 7
        // at quantity 2.
        val results = useCase(ShippingDeliveryDetail("-6.2", "106.8", listOf(Troli(id = 7, qty = 2)))).toList()

        val options = (results.last() as UseCaseResult.Success).data
        assertEquals(UseCaseResult.Loading, results.first())
        assertEquals(BigDecimal(15000), options.oneDayDelivery.cost)
        // The one-hour option is refused, and the out-of-stock product names come through as plain
        // strings.
        assertEquals(false, options.oneHourDelivery.allow)
        assertEquals(listOf("Vitamin C"), options.oneHourDelivery.infoEmptyStock)
        assertEquals(12, options.oneHourDelivery.storeId)
        assertEquals(BigDecimal(0), options.paket.cost)
        assertEquals(0, options.paket.storeId)
        // single() also checks that exactly one request reached the server.
        val sent = JsonParser.parseString(server.requests.single().body).asJsonObject
        // The latitude goes out as the same string it was given.
        assertEquals("-6.2", sent["latitude"].asString)
        assertEquals(7, sent["troli"].asJsonArray[0].asJsonObject["id"].asInt)
        assertEquals(2, sent["troli"].asJsonArray[0].asJsonObject["qty"].asInt)
    }
}
