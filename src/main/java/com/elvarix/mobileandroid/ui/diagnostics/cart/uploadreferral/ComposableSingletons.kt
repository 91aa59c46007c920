package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.galralin.patient.R

/**
 * ComposableSingletons is a class that provides a singleton instance of the composable functions in
 * the [SelectCitySpecialtyScreen].
 *
 * @see SelectCitySpecialtyScreen
 */
object ComposableSingletons {
    object SelectCitySpecialtyScreenKt {
        /**
         * lambda_1 is a var, so reassigning it swaps the search icon for every caller. With a null
         * contentDescription, accessibility services treat the icon as decorative.
         */
        internal var lambda_1: @Composable () -> Unit = {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_search),
                contentDescription = null
            )
        }
    }
}
