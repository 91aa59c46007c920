/*
 * Keeps prebuilt composable lambdas as single shared instances. Three run inside a LazyItemScope:
 * two 8 dp spacers and a pagination loading indicator. One is a full-width background box, and one
 * is an empty pager page.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerScope
import com.elvarix.mobileandroid.ui.cdm.consultation.component.PaginationLoading
import com.galralin.patient.R

object ComposableSingletonsCdmHealthShopServiceScreenKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = @androidx.compose.runtime.Composable {
        Spacer(modifier = Modifier.height(8.dp))
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = @androidx.compose.runtime.Composable {
        PaginationLoading()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = @androidx.compose.runtime.Composable {
        // This draws the same 8 dp gap as lambda_1 but is kept as a separate value.
        Spacer(modifier = Modifier.height(8.dp))
    }

    internal val lambda_4: @Composable () -> Unit = @androidx.compose.runtime.Composable {
        // With no content and no height set, the box is only as tall as the minimum height its
        // parent imposes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.primary_white))
        )
    }

    // Empty pager page content
    internal val lambda_5: @Composable PagerScope.(Int) -> Unit = @androidx.compose.runtime.Composable { }
}
