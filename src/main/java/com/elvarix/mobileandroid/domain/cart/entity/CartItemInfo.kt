/*
 * Holds a cart's amounts, home-service details, referral and promo codes, appointment and clinic
 * data and its item list, and carries them across Android component or process boundaries as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through the CREATOR companion, reads them back in exactly that order, so the two must
 * change together. Cart items are written one after another after their count, and are rebuilt
 * with the creator generated for CartItemEntity.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.parcelableCreator

/**
 * As a data class, equals and hashCode cover every constructor property, including the cartItems
 * list and the BigDecimal amounts.
 */
data class CartItemInfo(

    /****** FINANCIER section ******/
    var amountOriginal: BigDecimal,
    var amountDiscount: BigDecimal,
    // total tax amount
    var amountTax: BigDecimal,
    var amountSaving: BigDecimal,
    var amountFinal: BigDecimal,
    val serviceType: LabTestServiceType? = null,
    val homeServiceFee: BigDecimal? = null,
    val homeServiceTransportFee: BigDecimal? = null,
    val homeServiceAddressLatitude: String? = null,
    val homeServiceAddressLongitude: String? = null,
    val homeServiceAddressDescription: String? = null,
    var availableHomeService: Boolean,
    var referralCode: String,
    // defaults to whether a referral code is set
    var isUsingReferralCode: Boolean = referralCode.isNotEmpty(),
    var appointmentDate: String,
    var appointmentDateSecond: String?,
    // appointment countdown timer
    var appointmentCountDownTimer: String,
    // appointment clinic Id
    var appointmentClinicId: String,
    // appointment clinic name
    var appointmentClinicName: String,
    // appointment clinic address
    var appointmentClinicAddress: String,
    var appointmentClinicIsHardCopy: Boolean,
    // cart item list
    var cartItems: List<CartItemEntity>,
    // referral code type
    var referralType: String? = null,
    // doctor name
    var doctorName: String? = null,
    // doctor specialities
    var doctorSpeciality: List<String>? = null,
    // promo code
    var promoCode: String? = null,
    var promoAmount: BigDecimal = BigDecimal.ZERO
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and a mismatch shifts every later
     * read. Non-null String fields use !! and throw if their slot holds null. isUsingReferralCode
     * is read from its own stored int, so it keeps the written value instead of being recomputed
     * from referralCode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readParcelable(CartItemInfo::class.java.classLoader),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        ArrayList<CartItemEntity>().apply {
            // This is the count written by writeToParcel. For example, 2 means two CartItemEntity
            // records follow back to back.
            val size = parcel.readInt()
            for (i in 0 until size) {
                    // Items were written by calling writeToParcel directly, with no class name
                    // before them, so the concrete CartItemEntity creator must read them, not
                    // readParcelable.
                    val cartItem = parcelableCreator<CartItemEntity>().createFromParcel(parcel)
                this.add(cartItem)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal
    )

    /**
     * Booleans are stored as 1 or 0 ints. Nullable amounts and strings are written even when null,
     * so each field keeps its fixed slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amountOriginal)
        parcel.writeSerializable(amountDiscount)
        parcel.writeSerializable(amountTax)
        parcel.writeSerializable(amountSaving)
        parcel.writeSerializable(amountFinal)
        parcel.writeParcelable(serviceType, flags)
        parcel.writeSerializable(homeServiceFee)
        parcel.writeSerializable(homeServiceTransportFee)
        parcel.writeString(homeServiceAddressLatitude)
        parcel.writeString(homeServiceAddressLongitude)
        parcel.writeString(homeServiceAddressDescription)
        parcel.writeInt(if (availableHomeService) 1 else 0)
        parcel.writeString(referralCode)
        parcel.writeInt(if (isUsingReferralCode) 1 else 0)
        parcel.writeString(appointmentDate)
        parcel.writeString(appointmentDateSecond)
        parcel.writeString(appointmentCountDownTimer)
        parcel.writeString(appointmentClinicId)
        parcel.writeString(appointmentClinicName)
        parcel.writeString(appointmentClinicAddress)
        parcel.writeInt(if (appointmentClinicIsHardCopy) 1 else 0)
        // The size goes first so the reader knows how many items to rebuild.
        parcel.writeInt(cartItems.size)
        for (item in cartItems) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(referralType)
        parcel.writeString(doctorName)
        // A null list is written with a null marker, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(doctorSpeciality)
        parcel.writeString(promoCode)
        parcel.writeSerializable(promoAmount)
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so the Android framework finds it when unparceling CartItemInfo.
     */
    companion object CREATOR : Parcelable.Creator<CartItemInfo> {
        override fun createFromParcel(parcel: Parcel): CartItemInfo {
            return CartItemInfo(parcel)
        }

        /**
         * Gives the framework a typed array of nulls to fill when it reads arrays of this type.
         */
        override fun newArray(size: Int): Array<CartItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
