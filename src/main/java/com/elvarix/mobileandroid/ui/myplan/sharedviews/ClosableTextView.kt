/*
 * Shows a dismissible block of text on the my-plan background, with a small close icon drawn over
 * its top-end corner. ClosableTextView keeps its own visibility state, seeded from isVisible.
 * Tapping ClosableTextIcon hides the block and then notifies the caller. The preview renders it
 * with a string resource and a no-op close handler.
 */
package com.elvarix.mobileandroid.ui.myplan.sharedviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R

@Composable
fun ClosableTextView(
    text: String,
    isVisible: Boolean,
    onClickButtonClose: () -> Unit
) {
    // Only the first isVisible value seeds this state. Because remember has no key, later changes
    // to the parameter do not show or hide the block again.
    val isVisibleState = remember { mutableStateOf(isVisible) }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colorResource(id = com.elvarix.mobileandroid.R.color.my_plan_main_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When hidden, the Column has no children, so with wrapContentHeight it takes no height
        // and its background does not show.
        if (isVisibleState.value) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = dimensionResource(R.dimen.margin_2)),
                contentAlignment = Alignment.TopStart
            ) {
                // The text size comes from a dimension resource through getTextSp rather than from
                // a fixed sp value.
                val textSp =
                    dimensionResource(R.dimen.text_small).getTextSp()
                ElvarixBodyTitleTextWithColorAndFont(
                    text = text,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.margin_2),
                        end = dimensionResource(R.dimen.margin_4)
                    ),
                    color = R.color.text_color_dark_blue,
                    textSp = textSp,
                    fontWeight = FontWeight.Medium
                )
                // clickable comes first in the chain, so the touch area covers the padding as well
                // as the icon. align pins the icon to the Box's top-end corner, over the text.
                ClosableTextIcon(modifier = Modifier
                    .clickable {
                        // The block hides here, before the callback runs, so it disappears even
                        // when onClickButtonClose does nothing, as in the preview.
                        isVisibleState.value = false
                        onClickButtonClose()
                    }
                    .align(Alignment.TopEnd)
                    .padding(horizontal = dimensionResource(R.dimen.margin_2))
                )
            }
        }
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true
)
@Composable
fun ClosableTextViewPreview() {
    ClosableTextView(
        text = stringResource(id = com.elvarix.mobileandroid.R.string.my_plan_health_plan_announcement),
        isVisible = true,
        onClickButtonClose = {}
    )
}

@Composable
fun ClosableTextIcon(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding sits outside the margin_1-by-margin_1
    // square that holds the image.
    val modifierIcon = modifier
        .height(dimensionResource(id = R.dimen.margin_1))
        .width(dimensionResource(id = R.dimen.margin_1))
    Image(
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_cancel_input),
        contentDescription = "",
        modifier = modifierIcon
    )
}
