/*
 * Lists order categories, each with a path segment, and maps payment order types onto them. It is
 * made Parcelable by writing and reading the constant name.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

import android.os.Parcel
import android.os.Parcelable
import com.elvarix.mobileandroid.domain.payment.model.OrderType

enum class OrdersCategory(val path: String) : Parcelable {
    LAB_TEST(path = "lab-tests"),
    HEALTH_SHOP(path = "health-shop"),
    VACCINATION(path = "vaccination"),
    CONSULTATION(path = "consultation"),
    HEALTH_PLAN(path = "health-plan"),
    /**
     * NONE has an empty path and is what OrderType.NONE maps to.
     */
    NONE(path = ""),
    ;

    companion object {
        /**
         * Online and offline consultations both become CONSULTATION. The when has no else branch,
         * so a new OrderType value must get a branch here before this compiles.
         */
        fun getOrderCategory(orderType: OrderType): OrdersCategory {
            return when (orderType) {
                OrderType.DRUG -> HEALTH_SHOP
                OrderType.LABTEST -> LAB_TEST
                OrderType.CONSULTATION_ONLINE -> CONSULTATION
                OrderType.CONSULTATION_OFFLINE -> CONSULTATION
                OrderType.VACCINATION -> VACCINATION
                OrderType.HEALTHPLAN -> HEALTH_PLAN
                OrderType.NONE -> NONE
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrdersCategory> {
            override fun createFromParcel(parcel: Parcel): OrdersCategory {
                // Reads back the name written by writeToParcel. A null string throws from
                // requireNotNull, and an unknown name throws from valueOf.
                return OrdersCategory.valueOf(requireNotNull(parcel.readString()))
            }

            override fun newArray(size: Int): Array<OrdersCategory?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the constant name, so renaming a constant breaks reading parcels written under
     * the old name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
