/*
 * Shows a card listing the equipment an exercise needs, in two variants that differ only in where
 * each icon comes from: a string loaded through Coil, or a drawable resource id. Each card draws a
 * semibold title, then one row per item holding a 32dp icon and its text, with thin grey dividers
 * placed only between rows. Only the remote variant shows a message when the list is empty. The
 * preview renders the static variant with three bundled drawables.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * Each item pairs an icon string, which is passed to Coil as image data, with the text shown
 * beside it. The card uses a fixed 3dp elevation and the caller-supplied modifier.
 */
@Composable
fun CardEquipmentNeededRemote(
    modifier: Modifier,
    title: String,
    // icon <-> description
    items: List<Pair<String, String>>,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ElvarixBody2MobileSemiBold(Modifier.fillMaxWidth(), text = title)
            // An empty list shows a grey placeholder string below the title instead of leaving the
            // card with only its title.
            if (items.isEmpty()) {
                ElvarixBody2MobileRegular(
                    Modifier.fillMaxWidth(),
                    text = stringResource(R.string.exercise_plan_card_equipments_needed_empty),
                    color = colorResource(PatientR.color.sys_grey_4),
                )
            } else {
                items.forEachIndexed { index, (icon, text) ->
                    CardEquipmentNeededItem(icon = icon, text = text)
                    // Dividers go only between rows, never after the last one. For example, with 3
                    // items, indices 0 and 1 each get a divider and index 2 does not, so 2
                    // dividers are drawn.
                    if (index != items.size - 1) {
                        Divider(
                            color = colorResource(PatientR.color.sys_grey_2),
                            thickness = 1.dp
                        )
                    }
                }
            }

        }
    }
}

/**
 * Same layout as the remote card, but the icons are drawable ids and no elevation is set, so
 * Card's default applies. An empty list renders just the title, with no placeholder.
 */
@Composable
fun CardEquipmentNeededStatic(
    modifier: Modifier = Modifier,
    title: String,
    // icon <-> description
    items: List<Pair<Int, String>>,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ElvarixBody2MobileSemiBold(Modifier.fillMaxWidth(), text = title)
            items.forEachIndexed { index, (icon, text) ->
                CardEquipmentNeededItemStatic(icon = icon, text = text)
                if (index != items.size - 1) {
                    Divider(
                        color = colorResource(PatientR.color.sys_grey_2),
                        thickness = 1.dp
                    )
                }
            }
        }
    }
}

@Composable
fun CardEquipmentNeededItem(
    modifier: Modifier = Modifier,
    icon: String,
    text: String,
) {
    // Read during composition because ImageRequest.Builder needs a Context to build the request.
    val localContext = LocalContext.current
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon string goes to the request unchanged and fades in once loaded. The null content
        // description makes the icon decorative, so accessibility services read only the text.
        AsyncImage(
            model = ImageRequest.Builder(localContext)
                .data(icon)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        ElvarixBody2MobileRegular(
            text = text
        )
    }
}

/**
 * Takes no modifier, so each row always fills the card's width.
 */
@Composable
fun CardEquipmentNeededItemStatic(
    icon: Int,
    text: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )

        ElvarixBody2MobileRegular(
            text = text
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CardEquipmentNeededPreview() {
    CardEquipmentNeededStatic(
        modifier = Modifier,
        title = stringResource(R.string.exercise_plan_card_equipments_needed_title),
        items = listOf(
            R.drawable.ic_exercise_resistance_band to "Resistance Band Loop",
            R.drawable.ic_exercise_dumbbell to "Dumbbell",
            R.drawable.ic_exercise_skipping_rope to "Skipping Rope",
        ),
    )
}
