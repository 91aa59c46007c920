/*
 * Implements the domain cart repository on top of the remote cart service. Each method turns
 * domain input into a request body, awaits one CartService call and maps the reply to a domain
 * value. All methods except checkout and chat referral return the whole cart through the private
 * mapper, so callers see the updated cart after every change. Chat referral also fetches an ID
 * token from Auth0DataSource first. The class keeps no state of its own, nothing here catches
 * exceptions so failures reach the caller, and no call order is required.
 */
package com.elvarix.mobileandroid.data.repository.cart

import com.elvarix.mobileandroid.data.repository.cart.model.CartListResponse
import com.elvarix.mobileandroid.data.repository.cart.model.ChatLabTest
import com.elvarix.mobileandroid.data.repository.cart.model.PromoCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralChatRequestBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.toCartItemBody
import com.elvarix.mobileandroid.data.repository.cart.model.toCartItemEntity
import com.elvarix.mobileandroid.data.repository.cart.model.toCheckoutCartBody
import com.elvarix.mobileandroid.data.repository.cart.model.toBody
import com.elvarix.mobileandroid.data.repository.cart.model.toReferralChatCartItem
import com.elvarix.mobileandroid.data.repository.cart.remote.CartService
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.entity.toLabTestServiceType
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase
import com.elvarix.mobileandroid.swagger.models.PatientAddAppointmentRequestBody
import javax.inject.Inject

/**
 * Holds only the two injected dependencies, so instances carry no cart data between calls.
 */
internal class DiagnosticsCartRepositoryImpl @Inject constructor(
    private val cartService: CartService,
    private val auth0DataSource: Auth0DataSource
) : DiagnosticsCartRepository {

    /**
     * The service reply is the full cart, not just the added item, so the result reflects totals
     * and discounts after the addition.
     */
    override suspend fun addCartItem(cartItem: CartItemInputRequest): CartItemInfo {
        return cartService.addCartItem(cartItem.toCartItemBody())
            .toCartItemInfo()
    }

    /**
     * Reads the current cart and changes nothing, yet uses the same mapper as every mutating call.
     */
    override suspend fun getCartItem(): CartItemInfo {
        return cartService.getCartInfo()
            .toCartItemInfo()
    }

    /**
     * Only id and type from the input request reach the service; any other fields of
     * CartItemInputRequest are ignored for deletion.
     */
    override suspend fun deleteCartItem(cartItemDetail: CartItemInputRequest): CartItemInfo {
        return cartService.deleteCartItem(
            id = cartItemDetail.id,
            type = cartItemDetail.type
        ).toCartItemInfo()
    }

    /**
     * The raw code string is wrapped in a body object, and the returned cart shows its effect, for
     * example referralCode and amounts.
     */
    override suspend fun setReferralCode(code: String): CartItemInfo {
        return cartService.setReferralCode(ReferralCodeBody(code)).toCartItemInfo()
    }

    override suspend fun setPromoCode(code: String): CartItemInfo {
        return cartService.setPromoCode(PromoCodeBody(code)).toCartItemInfo()
    }

    /**
     * Takes no argument, so whatever promo code the cart holds is removed and the recalculated
     * cart is returned.
     */
    override suspend fun removePromoCode(): CartItemInfo {
        return cartService.removePromoCode().toCartItemInfo()
    }

    /**
     * Renames domain fields into the generated request model: appointmentDate becomes
     * appointmentDatetime and appointmentDateSecond becomes appointmentDatetimeSecond, while
     * clinicId and isHardCopy pass through unchanged.
     */
    override suspend fun setAppointment(setAppointmentRequest: SetAppointmentUseCase.Param): CartItemInfo {
        return cartService.setAppointment(
            appointmentRequestBody = PatientAddAppointmentRequestBody(
                clinicId = setAppointmentRequest.clinicId,
                appointmentDatetime = setAppointmentRequest.appointmentDate,
                appointmentDatetimeSecond = setAppointmentRequest.appointmentDateSecond,
                isHardCopy = setAppointmentRequest.isHardCopy
            )
        ).toCartItemInfo()
    }

    override suspend fun clearAppointment(): CartItemInfo {
        return cartService.clearAppointment().toCartItemInfo()
    }

    override suspend fun clearCart(): CartItemInfo {
        return cartService.clearCart().toCartItemInfo()
    }

    /**
     * Unlike the other methods, this returns no cart, only the order identifier taken from the
     * checkout reply.
     */
    override suspend fun checkoutCartItems(checkoutCartRequest: CheckoutCartUseCase.Param): String {
        val data = checkoutCartRequest.toCheckoutCartBody()

        return cartService.checkoutCart(data).orderId
    }

    /**
     * The domain service type is converted back to its wire form here, and the mapper converts the
     * reply's serviceType back again.
     */
    override suspend fun setServiceType(serviceType: LabTestServiceType): CartItemInfo {
        return cartService.setServiceType(serviceType.toBody()).toCartItemInfo()
    }

    /**
     * The returned value comes from its own mapper, not the CartItemInfo mapper used elsewhere.
     */
    override suspend fun addChatReferralToCart(referralChatInputRequest: ReferralChatInputRequest): ReferralChatCartItem {
        // Credentials are fetched on every call; if getCredentials throws, no referral request is
        // sent.
        val token = auth0DataSource.getCredentials().idToken
        // Each lab test keeps only its id and type, and the list keeps its order; an empty list
        // sends an empty labtestIds.
        val body = ReferralChatRequestBody(
            doctorId = referralChatInputRequest.doctorId,
            chatroomId = referralChatInputRequest.chatroomId,
            labtestIds = referralChatInputRequest.labtestIds.map { item ->
                ChatLabTest(
                    id = item.id,
                    type = item.type
                )
            }
        )
        val res = cartService.addChatReferralToCart(
            xElvarixIdToken = token,
            referralChatRequestBody = body
        )

        return res.toReferralChatCartItem()
    }

    /**
     * Copies almost every field one to one. A null serviceType stays null because of the safe
     * call. A coordinate of "NULL" or "null" becomes "" in any letter case, while "-6.2" passes
     * through unchanged. Items are mapped one by one, so an empty items list gives empty
     * cartItems.
     */
    private fun CartListResponse.toCartItemInfo(): CartItemInfo {
        return CartItemInfo(
            amountOriginal = amountOriginal,
            amountDiscount = amountDiscount,
            amountTax = amountTax,
            amountSaving = amountSaving,
            amountFinal = amountFinal,
            serviceType = serviceType?.toLabTestServiceType(),
            homeServiceFee = homeServiceFee,
            homeServiceTransportFee = homeServiceTransportFee,
            // the backend may send the literal text "null" for missing coordinates
            homeServiceAddressLatitude = if (homeServiceAddressLatitude.equals("null", ignoreCase = true)) "" else homeServiceAddressLatitude,
            homeServiceAddressLongitude = if (homeServiceAddressLongitude.equals("null", ignoreCase = true)) "" else homeServiceAddressLongitude,
            homeServiceAddressDescription = homeServiceAddressDescription,
            availableHomeService = availableHomeService,
            referralCode = referralCode,
            cartItems = items.map { it.toCartItemEntity() },
            appointmentDate = appointmentDate,
            appointmentDateSecond = appointmentDateSecond,
            appointmentClinicId = appointmentClinicId,
            appointmentClinicAddress = appointmentClinicAddress,
            appointmentClinicName = appointmentClinicName,
            appointmentCountDownTimer = appointmentCountdownTimer,
            appointmentClinicIsHardCopy = appointmentClinicIsHardCopy,
            doctorName = doctorName,
            doctorSpeciality = doctorSpeciality,
            referralType = referralType,
            promoCode = promoCode,
            promoAmount = promoAmount
        )
    }
}
