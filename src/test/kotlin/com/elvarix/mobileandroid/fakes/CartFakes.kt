package com.elvarix.mobileandroid.fakes

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import java.math.BigDecimal

/** A lab-test cart holding the given item ids; the amounts are the sum of 100 000 an item. */
fun labCart(vararg itemIds: String, serviceType: LabTestServiceType? = null) = CartItemInfo(
    amountOriginal = BigDecimal(100_000 * itemIds.size), amountDiscount = BigDecimal.ZERO, amountTax = BigDecimal.ZERO,
    amountSaving = BigDecimal.ZERO, amountFinal = BigDecimal(100_000 * itemIds.size), serviceType = serviceType,
    availableHomeService = true, referralCode = "", appointmentDate = "", appointmentDateSecond = null,
    appointmentCountDownTimer = "", appointmentClinicId = "", appointmentClinicName = "", appointmentClinicAddress = "",
    appointmentClinicIsHardCopy = false, cartItems = itemIds.map { CartItemEntity.DEFAULT.copy(id = it, name = it) },
)

/** The lab-test cart service: the cart is what a test sets; a promo code is refused with [promoFailure] when set. */
class FakeDiagnosticsCartRepository(var cart: CartItemInfo = labCart()) : DiagnosticsCartRepository {
    var promoFailure: Exception? = null

    override suspend fun getCartItem() = cart
    override suspend fun setPromoCode(code: String): CartItemInfo {
        promoFailure?.let { throw it }
        cart = cart.copy(promoCode = code, promoAmount = BigDecimal(10_000), amountFinal = cart.amountFinal - BigDecimal(10_000))
        return cart
    }
    override suspend fun addCartItem(cartItem: CartItemInputRequest) = TODO()
    override suspend fun deleteCartItem(cartItemDetail: CartItemInputRequest) = TODO()
    override suspend fun clearCart() = TODO()
    override suspend fun setReferralCode(code: String) = TODO()
    override suspend fun removePromoCode() = TODO()
    override suspend fun setServiceType(serviceType: LabTestServiceType) = TODO()
    override suspend fun setAppointment(setAppointmentRequest: SetAppointmentUseCase.Param) = TODO()
    override suspend fun clearAppointment() = TODO()
    override suspend fun checkoutCartItems(checkoutCartRequest: CheckoutCartUseCase.Param) = TODO()
    override suspend fun addChatReferralToCart(referralChatInputRequest: ReferralChatInputRequest): ReferralChatCartItem = TODO()
}

/** Loyalty is only wired into the cart and doctor screens here; none of these tests reaches it. */
object UnusedLoyaltyRepository : LoyaltyRepository {
    override suspend fun getLoyaltyMissionCategory() = TODO()
    override suspend fun getLoyaltyMissionList() = TODO()
    override suspend fun getLoyaltyUserProfile() = TODO()
    override suspend fun getUnreadLoyaltyTiersChange() = TODO()
    override suspend fun readLoyaltyTiersChange(uuid: String) = TODO()
    override suspend fun getLoyaltyCurrentTier() = TODO()
    override suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity> = TODO()
    override suspend fun getLoyaltyVouchers(patientId: String) = TODO()
    override suspend fun getLoyaltyVoucherRedemption() = TODO()
    override suspend fun getLoyaltyVoucherDetail(patientId: String, voucherCode: String) = TODO()
    override suspend fun getLoyaltyPointHistory() = TODO()
    override suspend fun getLoyaltyCalculatePoint(param: GetLoyaltyCalculatePointUseCase.Param): LoyaltyCalculatePointEntity = TODO()
}
