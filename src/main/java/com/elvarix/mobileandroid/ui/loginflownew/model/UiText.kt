/*
 * Holds UI text either as a literal string or as a string resource id with format arguments. It
 * resolves to a String through Compose's stringResource inside composition, or through
 * Context.getString elsewhere.
 */
package com.elvarix.mobileandroid.ui.loginflownew.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiText {

    companion object {

        fun empty(): UiText {
            return DynamicString("")
        }
    }

    /**
     * As a plain class rather than a data class, two instances are equal only if they are the same
     * object.
     */
    class StringResource(
        @StringRes val resId: Int,
        vararg val args: Any,
    ) : UiText()

    data class DynamicString(val value: String) : UiText()

    @Composable
    fun asString(): String {
        /**
         * The when needs no else branch because the sealed class has only these two subclasses.
         */
        return when (this) {
            is DynamicString -> value
            is StringResource -> stringResource(id = resId, *args)
        }
    }

    fun asString(context: Context): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId, *args)
        }
    }
}
