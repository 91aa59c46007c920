/*
 * Defines three reusable button-content lambdas that run inside a RowScope, so their children lay
 * out side by side. The first draws a white add-food icon, a 4dp gap and the add-food label. The
 * second and third each draw only the chat-with-dietitian label.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal val lambda1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_add_food),
        contentDescription = null,
        tint = Color.White,
    )

    Spacer(modifier = Modifier.width(4.dp))
    ElvarixButtonText(
        text = stringResource(id = R.string.health_plan_food_log_add_food_button_text)
    )
}

internal val lambda2: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(id = R.string.health_plan_food_log_chat_dietitian)
    )
}

internal val lambda3: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(id = R.string.health_plan_food_log_chat_dietitian)
    )
}
