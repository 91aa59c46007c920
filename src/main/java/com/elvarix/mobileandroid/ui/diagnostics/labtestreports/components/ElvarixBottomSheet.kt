/*
 * Shows a Material modal bottom sheet over the caller's screen content, sizing the sheet from
 * fractions of the current screen height in dp. The caller owns the ModalBottomSheetState and
 * shows or hides the sheet through it, and this function reports each change to hidden through
 * onDismiss. The sheet gets rounded top corners and, optionally, a small grey handle above the
 * caller's sheet content.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ElvarixBottomSheet(
    modalSheetState: ModalBottomSheetState,
    roundedCornerRadius: Dp = 8.dp,
    peekHeightPercent: Double = 0.0,
    maxPercentHeightOfScreen: Double = 0.8,
    useIndicator: Boolean = true,
    sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
    onDismiss: () -> Unit = { },
    sheetContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // The fractions multiply screenHeightDp, so on an 800dp screen a peekHeightPercent of 0.5
    // gives 400dp and the default maxPercentHeightOfScreen of 0.8 gives 640dp.
    val peekHeight: Dp = (screenHeight * peekHeightPercent).toFloat().dp
    val maxHeight: Dp = (screenHeight * maxPercentHeightOfScreen).toFloat().dp
    // Any nonzero peekHeightPercent pins the sheet to exactly that height and ignores
    // maxPercentHeightOfScreen. At 0.0 the sheet wraps its content but grows no taller than
    // maxHeight.
    val dynamicModifier: Modifier = if (peekHeightPercent != 0.0) {
        Modifier
            .fillMaxWidth()
            .heightIn(min = 1.dp)
            .height(peekHeight)
    } else {
        Modifier
            .fillMaxWidth()
            .heightIn(min = 1.dp, max = maxHeight)
    }

    // Notify the caller whenever the sheet is not visible
    val isVisible = modalSheetState.isVisible
    // The effect restarts on every change of isVisible and also runs on first composition. A sheet
    // that starts hidden therefore calls onDismiss once straight away, before any user action.
    LaunchedEffect(isVisible) {
        if (!isVisible) {
            onDismiss()
        }
    }
    val shape = RoundedCornerShape(
        topStart = roundedCornerRadius,
        topEnd = roundedCornerRadius,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                dynamicModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The handle's spacers and bar take 32dp of the sheet's height, which counts
                // against both the peek height and the cap.
                if (useIndicator) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .size(104.dp, 4.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(colorResource(R.color.cart_disable_background))
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // Caller content is laid out in this Column, so its ColumnScope receiver stacks it
                // below the handle.
                sheetContent()
            }
        },
        sheetState = modalSheetState,
        sheetShape = shape,
        sheetElevation = sheetElevation,
        content = content
    )

}
