/*
 * Holds the price, tax and point data of one health plan product being bought, together with its
 * how-it-works steps. The companion builds it from a catalog detail result and turns it into the
 * analytics event for the checkout page. The hand-written Parcelable part writes the fields in a
 * fixed order that Creator reads back in the same order, so the model can travel between Android
 * components.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEvent
import com.elvarix.mobileandroid.domain.appsflyer.toAFDateFormat
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.elvarix.mobileandroid.utils.toCurrency
import java.util.Date

data class HealthPlanPurchaseModel(
    val code: String,
    val name: String,
    val productCategory: String,
    val imageUrl: String,
    val durationInWeek: Int,
    val originalPrice: Int,
    val discountedPrice: Int,
    val discountAmount: Int,
    val actualPrice: Int,
    val taxPpn: Int,
    val taxPpnFree: Int,
    val taxPpnLevied: Int,
    val point: Int,
    val howItWorks: List<HowItWork>
): Parcelable {
    companion object {
        /**
         * discountedPrice is derived here, not copied: originalPrice 100000 with discountAmount
         * 20000 gives 80000. actualPrice and the tax fields are taken as the product gives them.
         */
        fun HealthPlanDetailResult.getPurchaseModel() = HealthPlanPurchaseModel(
            code = product.code,
            name = product.name,
            productCategory = product.type.type,
            imageUrl = product.imageUrl,
            durationInWeek = product.durationInWeek,
            originalPrice = product.originalPrice,
            discountedPrice = product.originalPrice - product.discountAmount,
            discountAmount = product.discountAmount,
            actualPrice = product.actualPrice,
            taxPpn = product.taxPpn,
            taxPpnFree = product.taxPpnFree,
            taxPpnLevied = product.taxPpnLevied,
            point = product.point,
            howItWorks = howItWorks,
        )

        // Appsflyer
        fun HealthPlanPurchaseModel.toAppsFlyerParameters(
            patientId: String,
            patientName: String,
            patientDoB: String,
            millis: Long = Date().time
        ): AppsFlyerEvent {
            // The three tax fields are summed, and the savings are the discount plus that sum: a
            // discount of 20000 and taxes of 10000, 1000 and 0 give a tax of 11000 and savings of
            // 31000.
            val tax = taxPpn + taxPpnFree + taxPpnLevied
            val totalSavings = discountAmount + tax
            val params = HashMap<String, Any>().apply {
                put("PatientID", patientId)
                // Event time and received time share one timestamp, which defaults to the time of
                // the call.
                put("Event Time", millis.toAFDateFormat())
                put("Event Received Time", millis.toAFDateFormat())
                put("Patient Name", patientName)
                put("Patient Date of Birth", patientDoB)
                put("Payment Method", "")
                put("Product Name", name)
                put("Product Category", productCategory)
                // Each amount goes in twice, once as the raw Int and once as an "Rp"-prefixed
                // string formatted by toCurrency.
                put("Total Price", originalPrice)
                put("Total Price Rp", "Rp" + originalPrice.toCurrency())
                put("Total Discount Amount", discountAmount)
                put("Total Discount Amount Rp", "Rp" + discountAmount.toCurrency())
                put("Total Savings", totalSavings)
                put("Total Savings Rp", "Rp" + totalSavings.toCurrency())
                put("Tax Price Rp", "Rp" + tax.toCurrency())
                put("Total Payment", actualPrice)
                put("Total Payment Price Rp", "Rp" + actualPrice.toCurrency())
            }
            return AppsFlyerEvent("Health Plan Checkout Page", params)
        }

        // Parcelable
        @JvmField
        val CREATOR: Parcelable.Creator<HealthPlanPurchaseModel> = Creator()
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so any field added or moved
     * must change both places. A null string in the parcel makes the !! calls throw.
     */
    @SuppressLint("ParcelClassLoader")
    class Creator : Parcelable.Creator<HealthPlanPurchaseModel> {
        // List elements are taken as read, without filtering nulls
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = HealthPlanPurchaseModel(
            code = parcel.readString()!!,
            name = parcel.readString()!!,
            productCategory = parcel.readString()!!,
            imageUrl = parcel.readString()!!,
            durationInWeek = parcel.readInt(),
            originalPrice = parcel.readInt(),
            discountedPrice = parcel.readInt(),
            discountAmount = parcel.readInt(),
            actualPrice = parcel.readInt(),
            taxPpn = parcel.readInt(),
            taxPpnFree = parcel.readInt(),
            taxPpnLevied = parcel.readInt(),
            point = parcel.readInt(),
            howItWorks = MutableList(parcel.readInt()) {parcel.readParcelable<HowItWork>(HealthPlanPurchaseModel::class.java.classLoader)} as List<HowItWork>,
        )

        /**
         * Gives an empty, null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<HealthPlanPurchaseModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * The list is written as its size followed by each element, which lets createFromParcel know
     * how many elements to read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(productCategory)
        parcel.writeString(imageUrl)
        parcel.writeInt(durationInWeek)
        parcel.writeInt(originalPrice)
        parcel.writeInt(discountedPrice)
        parcel.writeInt(discountAmount)
        parcel.writeInt(actualPrice)
        parcel.writeInt(taxPpn)
        parcel.writeInt(taxPpnFree)
        parcel.writeInt(taxPpnLevied)
        parcel.writeInt(point)
        parcel.writeInt(howItWorks.size)
        // writeParcelable also stores each element's class name, which readParcelable needs
        // together with the class loader to rebuild it.
        howItWorks.forEach { parcel.writeParcelable(it, flags) }
    }
}
