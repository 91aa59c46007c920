/*
 * Wraps the array of food summaries found under the JSON key "food" and gives the data class
 * content-based equality and hashing.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

import java.util.Arrays

data class Foods(
    @SerializedName("food")
    val foods: Array<FoodSummery>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a Foods.
        if (javaClass != other?.javaClass) return false

        other as Foods

        if (!Arrays.equals(foods, other.foods)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the array contents keeps hashCode consistent with the content-based equals.
        return Arrays.hashCode(foods)
    }
}
