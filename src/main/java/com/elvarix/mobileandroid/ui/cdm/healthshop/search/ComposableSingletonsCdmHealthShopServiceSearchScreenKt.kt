/*
 * Provides three fixed composable lambdas for the health shop service search screen. The first is
 * a full-width box painted with the primary white color. The other two are lazy-grid item
 * contents: one for an empty search result and one for a paging spinner.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.elvarix.mobileandroid.ui.cdm.consultation.component.PaginationLoading
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.galralin.patient.R

object ComposableSingletonsCdmHealthShopServiceSearchScreenKt {

    internal val lambda1: @Composable () -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.primary_white))
        )
    }

    /**
     * The description text comes from the mobileandroid resource class, while the background color
     * above comes from the imported patient R class.
     */
    internal val lambda2: @Composable LazyGridItemScope.() -> Unit = {
        NotFoundView(
            Modifier.wrapContentHeight(),
            UiText.StringResource(com.elvarix.mobileandroid.R.string.my_orders_search_empty_desc_result)
        )
    }

    internal val lambda3: @Composable LazyGridItemScope.() -> Unit = {
        PaginationLoading()
    }
}
