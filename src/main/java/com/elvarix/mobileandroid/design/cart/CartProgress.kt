/*
 * Draws a three-step checkout progress row with the steps cart, schedule and payment, and marks
 * steps active based on a CartProgressState. CartProgress resolves its state and schedule title
 * from several interchangeable parameters, then renders one CartStep per step. Each CartStep pairs
 * a dot image with a 10sp label, using selected art and black text when active.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack

@Composable
fun CartProgress(
    cartProgressState: CartProgressState? = null,
    @StringRes scheduleTitle: Int? = null,
    state: CartProgressState? = null,
    progress: CartProgressState? = null,
    progressState: CartProgressState? = null,
    @StringRes infoTextRes: Int? = null,
    @StringRes stringResource: Int? = null,
    @StringRes toolbarTitle: Int? = null,
) {
    // The first non-null alias wins; if all four are null the state falls back to Cart, which
    // leaves only the first step active.
    val cartProgressState = cartProgressState ?: state ?: progress ?: progressState ?: CartProgressState.Cart
    // Same first-non-null rule for the middle step's label, defaulting to R.string.schedule.
    val scheduleTitle = scheduleTitle ?: infoTextRes ?: stringResource ?: toolbarTitle ?: R.string.schedule
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Half the screen width caps the schedule and payment chips; a 360dp screen gives each at most
    // 180dp, while the cart chip is uncapped.
    val maxChipWidth = screenWidth / 2f

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 16.dp)
    ) {
        Row{
            CartStep(
                isActive = true,
                title = R.string.cart
            )
        }
        Row(modifier = Modifier.widthIn(max = maxChipWidth))
        {
            // Active at Schedule and also at Payment, so earlier steps stay lit once passed.
            CartStep(
                isActive = cartProgressState is CartProgressState.Schedule || cartProgressState is CartProgressState.Payment,
                title = scheduleTitle
            )
        }
        Row(modifier = Modifier.widthIn(max = maxChipWidth))
        {
            CartStep(
                isActive = cartProgressState is CartProgressState.Payment,
                title = R.string.payment
            )
        }
    }
}

@Composable
private fun CartStep(
    isActive: Boolean = false,
    @StringRes title: Int
) {
    Row{
        // The drawable alone signals state; with a null contentDescription the image adds nothing
        // for screen readers.
        Image(
            painter = painterResource(if (isActive) R.drawable.ic_selected_dots else R.drawable.ic_unselected_dots),
            contentDescription = null,
            modifier = Modifier.padding(start= 5.dp, top = 6.dp)
        )
        if (isActive)
            ElvarixBodyContentTextInBlack(
                modifier = Modifier.padding(start = 4.dp),
                text = stringResource(id = title),
                fontSize = 10.sp,
            )
        else {
            ElvarixBodyContentText(
                modifier = Modifier.padding(start = 4.dp),
                text = stringResource(id = title),
                fontSize = 10.sp
            )
        }
    }
}

@Preview
@Composable
fun CartProgressPreview() {
    Surface(color = Color.White) {
        // Payment state shows all three steps active.
        CartProgress(
            cartProgressState = CartProgressState.Payment,
            scheduleTitle = R.string.schedule
        )
    }
}
