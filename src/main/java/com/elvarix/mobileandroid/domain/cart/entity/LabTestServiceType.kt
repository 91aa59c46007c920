/*
 * Two service types as Parcelable singletons, plus a String parser that matches against each
 * object's Java simple name.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LabTestServiceType : Parcelable {
    @Parcelize
    object Onsite : LabTestServiceType()

    @Parcelize
    object HomeService : LabTestServiceType()
}

// Maps a service type's class simple name back to its instance.
fun String.toLabTestServiceType(): LabTestServiceType {
    // For a nested object, simpleName is just Onsite or HomeService, without the outer class name.
    return if (this == LabTestServiceType.Onsite::class.java.simpleName) {
        LabTestServiceType.Onsite
    } else if (this == LabTestServiceType.HomeService::class.java.simpleName) {
        LabTestServiceType.HomeService
    } else {
        // Any other string, including a differently cased name, throws a plain Exception.
        throw Exception("String value not correct")
    }
}
