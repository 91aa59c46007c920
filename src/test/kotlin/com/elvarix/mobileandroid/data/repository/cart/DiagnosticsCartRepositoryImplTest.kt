/*
 * Checks how the lab-test cart repository turns the backend's cart JSON into the cart model the
 * screens use. Gson builds a CartListResponse from each JSON string, a CartService fake hands it
 * back from getCartInfo, and getCartItem maps it. The test covers how the service-type name is
 * read, the exact final amount, coordinate strings that say null, and the item-type words.
 */
package com.elvarix.mobileandroid.data.repository.cart

import com.auth0.android.result.Credentials
import com.elvarix.mobileandroid.data.repository.cart.model.CartItemBody
import com.elvarix.mobileandroid.data.repository.cart.model.CartListResponse
import com.elvarix.mobileandroid.data.repository.cart.model.CheckoutCartBody
import com.elvarix.mobileandroid.data.repository.cart.model.PromoCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralChatCartResponse
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralChatRequestBody
import com.elvarix.mobileandroid.data.repository.cart.model.ReferralCodeBody
import com.elvarix.mobileandroid.data.repository.cart.model.SetServiceTypeBody
import com.elvarix.mobileandroid.data.repository.cart.remote.CartService
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.login.model.CheckIdentityResult
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.swagger.models.PatientAddAppointmentRequestBody
import com.google.gson.Gson
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The lab-test cart: the backend's cart answer as every cart screen receives it. */
class DiagnosticsCartRepositoryImplTest {

    /**
     * Each call builds a new repository, so no cart state carries over between calls.
     */
    private fun cartFrom(json: String) = runBlocking {
        DiagnosticsCartRepositoryImpl(CartAnswer(Gson().fromJson(json, CartListResponse::class.java)), NoAuth0).getCartItem()
    }

    /**
     * Builds one cart line using the backend's hyphenated field names. The id doubles as the name
     * and the prices are fixed, because only the type is checked.
     */
    private fun item(id: String, type: String) =
        """{"id":"$id","name":"$id","type":"$type","price-original":150000,"price-actual":120000,"amount-tax":0,"panel-included-test-count":0,"preparations":[]}"""

    @Test
    fun theServiceTypeItemTypesAndMissingCoordinatesAreRead() {
        // The coordinates arrive as the strings "null" and "NULL", not as JSON nulls.
        val cart = cartFrom(
            """{"service-type":"HomeService","amount-final":240000.50,"home-service-address-latitude":"null",
               "home-service-address-longitude":"NULL","home-service-address-description":"Home | Jl. Sudirman 5",
               "items":[${item("CHECKUP", "package")},${item("HDL", "single")}]}"""
        )
        assertEquals(LabTestServiceType.HomeService, cart.serviceType)
        // BigDecimal.equals compares scale as well as value, so 240000.5 would not match here; the
        // two-decimal scale is kept.
        assertEquals(BigDecimal("240000.50"), cart.amountFinal)
        // Both spellings of null become empty strings for latitude and longitude.
        assertEquals("" to "", cart.homeServiceAddressLatitude to cart.homeServiceAddressLongitude)
        // "package" maps to ItemType.PACKAGE and "single" to ItemType.TEST, in the order the items
        // came.
        assertEquals(listOf(ItemType.PACKAGE.value, ItemType.TEST.value), cart.cartItems.map { it.type })

        assertEquals(LabTestServiceType.Onsite, cartFrom("""{"service-type":"Onsite"}""").serviceType)
        // A missing service-type key gives null rather than a default type.
        assertNull(cartFrom("{}").serviceType)
        // A name that does not match a LabTestServiceType value by its exact spelling makes
        // getCartItem throw.
        assertThrows(Exception::class.java) { cartFrom("""{"service-type":"HOME_SERVICE"}""") }
    }

    private class CartAnswer(private val cart: CartListResponse) : CartService {
        override suspend fun getCartInfo() = cart
        override suspend fun addCartItem(cartItemBody: CartItemBody) = TODO()
        override suspend fun clearCart() = TODO()
        override suspend fun deleteCartItem(id: String, type: String) = TODO()
        override suspend fun setServiceType(setServiceTypeBody: SetServiceTypeBody) = TODO()
        override suspend fun setPromoCode(promoCodeBody: PromoCodeBody) = TODO()
        override suspend fun removePromoCode() = TODO()
        override suspend fun setReferralCode(referralCodeBody: ReferralCodeBody) = TODO()
        override suspend fun checkoutCart(checkoutCartBody: CheckoutCartBody) = TODO()
        override suspend fun setAppointment(appointmentRequestBody: PatientAddAppointmentRequestBody) = TODO()
        override suspend fun clearAppointment() = TODO()
        override suspend fun addChatReferralToCart(xElvarixIdToken: String, referralChatRequestBody: ReferralChatRequestBody): ReferralChatCartResponse = TODO()
    }

    /** Only the chat-referral call needs the Auth0 session. */
    private object NoAuth0 : Auth0DataSource {
        override suspend fun register(email: String, password: String, cid: String?, dob: String?) = TODO()
        override suspend fun login(email: String, password: String) = TODO()
        override suspend fun loginAfterRegister(email: String, password: String) = TODO()
        override suspend fun logout() = TODO()
        override suspend fun renew() = TODO()
        override suspend fun getCredentials(): Credentials = TODO()
        override suspend fun registerGuestUser() = TODO()
        override suspend fun sendResetLink(email: String) = TODO()
        override suspend fun sendEmailOtp(email: String) = TODO()
        override suspend fun verifyEmailOtp(otp: String) = TODO()
        override suspend fun sendMobileOtp(phoneNumber: String) = TODO()
        override suspend fun verifyMobileOtp(otp: String, phoneNumber: String) = TODO()
        override suspend fun saveCredentialToMemory(credentials: Credentials) = TODO()
        override suspend fun saveCredentialToPersistent() = TODO()
        override suspend fun saveCredentialToMemory() = TODO()
        override suspend fun clearCredentialsInMemory() = TODO()
        override suspend fun getCredentialsFromPersistent(): Credentials? = TODO()
        override suspend fun setLoginSessionTemp(credentials: Credentials) = TODO()
        override suspend fun verifyUserIsGuest() = TODO()
        override suspend fun setCredentialsToLogin(credentials: Credentials) = TODO()
        override suspend fun checkEmailVerified(): CheckIdentityResult = TODO()
        override suspend fun checkPhoneNumberVerified(): CheckIdentityResult = TODO()
        override suspend fun getUserMetaData(credentials: Credentials) = TODO()
        override suspend fun getAuthEmail() = TODO()
        override suspend fun checkPassword(email: String, password: String) = TODO()
        override suspend fun getCredentialsFromLogin(): Credentials? = TODO()
        override suspend fun savePatientIdFromLogin(cid: String) = TODO()
        override suspend fun registerGuestUserValidateProfile() = TODO()
        override suspend fun getPatientIdFromLogin() = TODO()
        override suspend fun getEmailPhoneNumberFromLogin() = TODO()
        override suspend fun clearPatientIdFromLogin() = TODO()
    }
}
