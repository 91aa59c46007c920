/*
 * Shows an error view in a lazy list item and calls the retry callback each time the error view's
 * action fires.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.general.ErrorView

class BodySectionErrorItem(
    private val retryOnError: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ErrorView {
            retryOnError()
        }
    }
}
