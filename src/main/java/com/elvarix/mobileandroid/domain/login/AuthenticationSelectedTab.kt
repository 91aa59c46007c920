/*
 * Restricts annotated Int values to the three tab constants below; the IntDef has source
 * retention, so lint checks callers while the values stay plain Ints at runtime.
 */
package com.elvarix.mobileandroid.domain.login

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    AuthenticationSelectedTab.DEFAULT,
    AuthenticationSelectedTab.REGISTER,
    AuthenticationSelectedTab.LOGIN
)
annotation class AuthenticationSelectedTab {
    companion object {
        const val DEFAULT = 0
        const val REGISTER = 1
        const val LOGIN = 2
    }
}
