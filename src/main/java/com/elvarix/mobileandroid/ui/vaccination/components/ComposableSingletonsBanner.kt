/*
 * Keeps four composable lambdas as fields of one object, so each lambda instance is built once,
 * when the object is first used, and the same instance is handed out each time after. The first
 * takes no receiver and draws a header; the other three take a RowScope receiver and each only
 * calls one composable.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBold

internal object `ComposableSingletons$BannerKt` {
    /**
     * The localized header string is uppercased before display at 22sp, with 24dp padding on the
     * sides and 5dp above and below, and the text is sized to its content.
     */
    internal val lambda_1:   @Composable() () -> Unit = {
        val modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(horizontal = 24.dp, vertical = 5.dp)
        ElvarixBodyContentTextInBold(
            modifier = modifier,
            text = stringResource(
                id = R.string.diagnostics_vaccination_vaccineatprodia_header,
            ).uppercase(),
            fontSize = 22.sp,
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed where row content is expected, though the
     * body never uses the scope.
     */
    internal val lambda_2:   @Composable() (RowScope.() -> Unit) = {
        VariousVaccinations()
    }

    internal val lambda_3:   @Composable() (RowScope.() -> Unit) = {
        BpomApproved()
    }

    internal val lambda_4:   @Composable() (RowScope.() -> Unit) = {
        FastBooking()
    }
}
