/*
 * Declares the Retrofit endpoints for the patient's cart. They cover reading and clearing the
 * cart, adding and deleting items, and setting the service type, promo and referral codes and an
 * appointment. They also cover checking out and attaching a chat referral. Retrofit generates the
 * implementation. Every method is a suspend function, so it must be called from a coroutine, and a
 * failed HTTP status surfaces as an exception rather than a null. Paths have no leading slash, so
 * they resolve against the Retrofit instance's base URL.
 */
package com.elvarix.mobileandroid.data.repository.cart.remote

import com.elvarix.mobileandroid.data.repository.cart.model.CartItemBody
import com.elvarix.mobileandroid.data.repository.cart.model.CartListResponse
import com.elvarix.mobileandroid.data.repository.cart.model.CheckoutCartBody
import com.elvarix.mobileandroid.data.repository.cart.model.CheckoutCartResponse
import com.elvarix.mobileandroid.data.repository.cart.model.PromoCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralChatCartResponse
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralChatRequestBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.SetServiceTypeBody
import com.elvarix.mobileandroid.swagger.models.PatientAddAppointmentRequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Ten of the twelve calls return CartListResponse, the same type as getCartInfo, so every cart
 * change replies in the same shape as a plain read; only checkout and the chat referral return
 * their own types.
 */
interface CartService {
  @GET("patient/backend-api/patient/cart")
  suspend fun getCartInfo(): CartListResponse

  @POST("patient/backend-api/patient/cart/items")
  suspend fun addCartItem(
    @Body cartItemBody: CartItemBody
  ): CartListResponse

  @DELETE("patient/backend-api/patient/cart")
  suspend fun clearCart(): CartListResponse

  /**
   * The item id fills the {id} path segment, while type travels as an HTTP header named type, not
   * in the body or query string.
   */
  @DELETE("patient/backend-api/patient/cart/items/{id}")
  suspend fun deleteCartItem(
    @Path("id") id: String,
    @Header("type") type: String
  ): CartListResponse

  @POST("patient/backend-api/patient/cart/services")
  suspend fun setServiceType(
    @Body setServiceTypeBody: SetServiceTypeBody
  ): CartListResponse

  @POST("patient/backend-api/patient/cart/promo-code")
  suspend fun setPromoCode(
    @Body promoCodeBody: PromoCodeBody
  ): CartListResponse

  @DELETE("patient/backend-api/patient/cart/promo-code")
  suspend fun removePromoCode(): CartListResponse

  @POST("patient/backend-api/patient/cart/referral-code")
  suspend fun setReferralCode(
    @Body referralCodeBody: ReferralCodeBody
  ): CartListResponse

  /**
   * Checkout is the only call on a v2 path, and it returns CheckoutCartResponse instead of the
   * cart.
   */
  @POST("patient/backend-api/patient/v2/cart/checkout")
  suspend fun checkoutCart(
    @Body checkoutCartBody: CheckoutCartBody
  ): CheckoutCartResponse

  @POST("patient/backend-api/patient/cart/appointments")
  suspend fun setAppointment(
    @Body appointmentRequestBody: PatientAddAppointmentRequestBody
  ): CartListResponse

  @DELETE("patient/backend-api/patient/cart/appointments")
  suspend fun clearAppointment(): CartListResponse

  /**
   * This is the only call that takes an ID token explicitly, sent in the x-elvarix-id-token header
   * alongside the JSON body.
   */
  @POST("patient/backend-api/patient/cart/chat-referral")
  suspend fun addChatReferralToCart(
    @Header("x-elvarix-id-token") xElvarixIdToken: String,
    @Body referralChatRequestBody: ReferralChatRequestBody
  ): ReferralChatCartResponse

}
