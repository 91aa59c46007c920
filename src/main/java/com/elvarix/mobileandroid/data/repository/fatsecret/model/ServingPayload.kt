/*
 * Holds all servings of a food as an array; ServingPayloadTypeAdapter builds it and wraps a lone
 * serving as a one-element array.
 */
package com.elvarix.mobileandroid.data.repository.fatsecret.model

import com.google.gson.annotations.SerializedName

import java.util.Arrays

data class ServingPayload(
    @SerializedName("serving")
    val servings: Array<Serving>
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServingPayload

        // Compares element by element using Serving's data-class equals.
        return Arrays.equals(servings, other.servings)
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(servings)
    }
}
