/*
 * Parcelable address model for scheduling; its raw address string may hold a name and a
 * description joined by " | ". The derived properties re-split that string on every read, and
 * toString prints every constructor field.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.address.model.AddressType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val id: String = "",
    val name: String = "",
    val address: String = "",
    val phone: String = "",
    var isSelected: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val notes: String = "",
    val default: Boolean = false,
    val type: AddressType = AddressType.Residential,
    ): Parcelable {
        // address is stored as "name | description"
        private val homeServiceAddresses: List<String>
            get()  =  address.split(" | ")

        /**
         * For "Home | 12 Main St" the split gives two parts, so this is "Home". An address with no
         * separator yields an empty name.
         */
        val addressName get() = if (homeServiceAddresses.count() > 1)  homeServiceAddresses[0] else ""

       /**
        * The same example gives "12 Main St". Without the separator, the whole address is
        * returned.
        */
       val addressDescription get()  = if (homeServiceAddresses.count() > 1)  homeServiceAddresses[1] else  address

        override fun toString(): String {
            return "Address(id=$id, name=$name, " +
                    "address=$address, phone=$phone, " +
                    "isSelected=$isSelected, latitude=$latitude, " +
                    "longitude=$longitude, notes=$notes, " +
                    "default=$default, type=$type)"
        }
    }
