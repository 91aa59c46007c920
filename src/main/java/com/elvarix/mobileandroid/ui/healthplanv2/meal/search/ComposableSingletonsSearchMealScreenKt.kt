/*
 * Holds four composable lambdas as object fields, built once, so each use passes the same instance
 * rather than creating a new lambda. Two are LazyItemScope contents for lazy list items: a
 * full-size loading indicator and a semi-bold recommendation label. The other two are RowScope
 * button contents with white text, taken from the try_again and search_food_chat_dietitian_button
 * strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

// Static composable content reused by the search meal screen.
internal object ComposableSingletonsSearchMealScreenKt {
    /**
     * The 112.dp offset moves the indicator down after fillMaxSize. Offset changes only where it
     * is drawn, not the space the item measures.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxSize()
                .offset(
                    y = 112.dp
                ),
        )
    }
    /**
     * The 8.dp bottom padding sits inside the item, so it adds to the item's height.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        ElvarixStandardText(
            modifier = Modifier.padding(
                bottom = 8.dp
            ),
            text = stringResource(R.string.search_food_recommendation_label),
            fontWeight = FontWeight.SemiBold,
        )
    }
    /**
     * Button content uses RowScope. The white color comes from the com.galralin.patient R
     * class, not the app's own R.
     */
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            text = stringResource(R.string.try_again),
            color = colorResource(com.galralin.patient.R.color.primary_white),
        )
    }
    /**
     * Uses the same white colour source as lambda_3; only the string differs.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            text = stringResource(R.string.search_food_chat_dietitian_button),
            color = colorResource(com.galralin.patient.R.color.primary_white),
        )
    }
}
