/*
 * Key function that ignores its item and always returns null.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

object ConsultationBookingNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
