/*
 * Builds the body of a bottom sheet that explains earning points: a title, two bulleted paragraphs
 * and a full-width confirm button. EarnPointAboutBottomSheet reads the texts from string resources
 * and hands them to EarnPointAboutContentSection. That section draws one TextIconDotTrailing row
 * per paragraph. A tap on the button is passed up through onCloseDialog to onCloseClick. Nothing
 * here holds state, so the caller decides what closing means.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

@Composable
fun EarnPointAboutBottomSheet(
    onCloseClick: () -> Unit
) {
    // Adds 16dp on each side, which stacks with the inner section's own 16dp, for 32dp of total
    // horizontal inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Resources are resolved here, so the content section takes plain strings and can be
        // reused or previewed with any texts.
        EarnPointAboutContentSection(
            titleAboutEarnPoint = stringResource(R.string.loyalty_earn_coin_about),
            listAboutEarnPoint = listOf(
                stringResource(R.string.loyalty_earn_coin_about_body_one),
                stringResource(R.string.loyalty_earn_coin_about_body_two)
            ),
            onCloseDialog = { onCloseClick() }
        )
    }
}

@Composable
fun EarnPointAboutContentSection(
    titleAboutEarnPoint: String,
    listAboutEarnPoint: List<String>,
    onCloseDialog: () -> Unit
) {
    // The two padding calls add up: 16dp on the top and sides, and 16 + 8 = 24dp at the bottom.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ElvarixCardTitleText(text = titleAboutEarnPoint)

                Spacer(modifier = Modifier.height(16.dp))
                Column {
                    // One bullet row is drawn per string, in list order. With an empty list the
                    // two spacers still leave 64dp between the title and the button.
                    listAboutEarnPoint.forEach { ListText ->
                        TextIconDotTrailing(
                            description = ListText
                        )
                    }
                }
                Spacer(modifier = Modifier.height(48.dp))
                // The first argument is the button's content slot, and the label text is drawn
                // inside it.
                ElvarixRoundedButtonWithColor(
                    {
                        ElvarixMediumText(text = "Mengerti")
                    },
                    onClick = { onCloseDialog() },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
fun TextIconDotTrailing(
    description: String,
) {
    // Top alignment keeps the bullet level with the first line when a description wraps onto
    // several lines.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bold bullet glyph with 8dp of end padding separates the marker from the text.
        ElvarixMediumText(
            text = "\u2022",
            modifier = Modifier.padding(end = 8.dp),
            fontWeight = FontWeight.Bold
        )
        ElvarixMediumText(
            text = description,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Shows the sheet in the IDE preview with a no-op close handler.
 */
@Preview
@Composable
fun EarnPointAboutBottomSheetPreview() {
    EarnPointAboutBottomSheet(
        onCloseClick = {}
    )
}
