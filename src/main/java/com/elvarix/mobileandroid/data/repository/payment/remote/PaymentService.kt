/*
 * Declares the Retrofit endpoints for payment options, checkout, pay-at-clinic, payment details
 * and changing the payment method, each as a suspend call returning its parsed response. The paths
 * have no leading slash, so Retrofit appends them to the base URL's path. They fall into two
 * families, backend-api/patient/payment and backendapi-payment/payment.
 */
package com.elvarix.mobileandroid.data.repository.payment.remote

import com.elvarix.mobileandroid.data.repository.payment.model.ChangePaymentBody
import com.elvarix.mobileandroid.data.repository.payment.model.ChangePaymentResponse
import com.elvarix.mobileandroid.data.repository.payment.model.CheckoutPaymentBody
import com.elvarix.mobileandroid.data.repository.payment.model.CheckoutPaymentResponse
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentCheckoutBody
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentCheckoutResponse
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentClinicBody
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentClinicResponse
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentDetailsResponse
import com.elvarix.mobileandroid.data.repository.payment.model.PaymentOptionsResponse
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentService {

    /**
     * Retrofit leaves a null orderType out of the query string, and converts a non-null value with
     * its string converter.
     */
    @GET("patient/backend-api/patient/payment/options")
    suspend fun getPaymentOptions(
        @Query("orderType") orderType: OrderType?,
        @Query("isHomeService") isHomeService: Boolean
    ): List<PaymentOptionsResponse>

    @POST("patient/backend-api/patient/payment/checkout")
    suspend fun getPaymentUrl(
        @Body body: PaymentCheckoutBody
    ): PaymentCheckoutResponse

    @POST("patient/backend-api/patient/payment/pay-at-clinic")
    suspend fun payAtClinic(
        @Body body: PaymentClinicBody
    ): PaymentClinicResponse

    /**
     * paymentMethod is optional in the same way, while orderId is always sent.
     */
    @GET("patient/backendapi-payment/payment/payment-detail")
    suspend fun getPaymentDetails(
        @Query("orderId") orderId: String,
        @Query("paymentMethod") paymentMethod: String?
    ): PaymentDetailsResponse

    /**
     * Uses the backendapi-payment family, unlike getPaymentUrl, which also posts a checkout body.
     */
    @POST("patient/backendapi-payment/payment/checkout")
    suspend fun checkoutPayment(
        @Body body: CheckoutPaymentBody
    ): CheckoutPaymentResponse

    @POST("patient/backendapi-payment/payment/change-payment")
    suspend fun changePayment(
        @Body body: ChangePaymentBody
    ): ChangePaymentResponse
}
