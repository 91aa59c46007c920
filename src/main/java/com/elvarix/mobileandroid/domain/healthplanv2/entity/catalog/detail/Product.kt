/*
 * Holds one catalog product's details and carries them between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed sequence, and Creator.createFromParcel reads them
 * back in that same sequence. Each list goes in as a count followed by its items, which are
 * written and read by their own Parcelable code. DEFAULT gives an all-empty product whose Type
 * falls back to UNKNOWN.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val code: String,
    val type: Type,
    val name: String,
    val categoryName: String,
    val imageUrl: String,
    val durationInWeek: Int,
    val info: String,
    val includedServicesCount: List<IncludedServiceCount>,
    val originalPrice: Int,
    val discountAmount: Int,
    val actualPrice: Int,
    val taxPpn: Int,
    val taxPpnFree: Int,
    val taxPpnLevied: Int,
    val point: Int,
    val description: String,
    val howItWorks: List<HowItWork>
) : Parcelable {

    /**
     * The write order here is the only record of the layout, so any field added, removed or moved
     * must be changed in the same place in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The enum constant name is written rather than its type string, so UNKNOWN travels as
        // "UNKNOWN" instead of an empty string and Type.valueOf can read it back.
        parcel.writeString(type.name)
        parcel.writeString(name)
        parcel.writeString(categoryName)
        parcel.writeString(imageUrl)
        parcel.writeInt(durationInWeek)
        parcel.writeString(info)
        // The count goes before the items so the reader knows how many to take; an empty list
        // writes just 0 and nothing else.
        parcel.writeInt(includedServicesCount.size)
        includedServicesCount.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(originalPrice)
        parcel.writeInt(discountAmount)
        parcel.writeInt(actualPrice)
        parcel.writeInt(taxPpn)
        parcel.writeInt(taxPpnFree)
        parcel.writeInt(taxPpnLevied)
        parcel.writeInt(point)
        parcel.writeString(description)
        parcel.writeInt(howItWorks.size)
        howItWorks.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are positional and must follow the write sequence exactly; each !! throws
            // if a string slot reads back as null.
            return Product(
                parcel.readString()!!,
                Type.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<IncludedServiceCount>(size).apply {
                        // Exactly size items are read, for example 3 when 3 was written, which
                        // leaves the parcel at the start of originalPrice.
                        repeat(size) {
                            add(IncludedServiceCount.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    ArrayList<HowItWork>(size).apply {
                        repeat(size) {
                            add(HowItWork.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()

        /**
         * Type.invoke() with no argument matches the empty string, so this default gets UNKNOWN.
         */
        val DEFAULT: Product = Product(
            code = "",
            type = Type.invoke(),
            name = "",
            categoryName = "",
            imageUrl = "",
            durationInWeek = 0,
            info = "",
            includedServicesCount = emptyList(),
            originalPrice = 0,
            discountAmount = 0,
            actualPrice = 0,
            taxPpn = 0,
            taxPpnFree = 0,
            taxPpnLevied = 0,
            point = 0,
            description = "",
            howItWorks = emptyList(),
        )
    }

    enum class Type(
        val type: String,
    ) {
        MEAL("MEAL"),
        EXERCISE("EXERCISE"),
        UNKNOWN(""),
        ;

        companion object {
            /**
             * Matching is exact and case-sensitive: "MEAL" gives MEAL, while "meal" or an unlisted
             * value gives UNKNOWN.
             */
            operator fun invoke(type: String = ""): Type {
                return values().firstOrNull { it.type == type } ?: UNKNOWN
            }
        }
    }
}
