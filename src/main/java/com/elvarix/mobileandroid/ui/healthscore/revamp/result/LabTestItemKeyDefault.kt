/*
 * A key function that ignores its input and always returns null.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

object LabTestItemKeyDefault : Function1<Any?, Void?> {

    override fun invoke(value: Any?): Void? {
        return null
    }
}
