/*
 * Wraps the MoEInAppHelper singleton to show in-app messages and to set or clear the in-app
 * context, using this holder's Context.
 */
package com.elvarix.mobileandroid.engage

import android.content.Context
import com.moengage.inapp.MoEInAppHelper

class EngageInAppHandler(
    private val context: Context
) {
    fun showInAppMessage() {
        MoEInAppHelper.getInstance().showInApp(context)
    }

    fun setInAppContext() {
        MoEInAppHelper.getInstance().setInAppContext(setOf("TestAppContextAndroid"))
    }

    fun resetAppContext() {
        MoEInAppHelper.getInstance().resetInAppContext()
    }
}
