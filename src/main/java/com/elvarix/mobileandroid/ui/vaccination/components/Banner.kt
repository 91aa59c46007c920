/*
 * Builds a vaccination promo area in Compose: a header pill and a row of three icon-and-label
 * cells drawn over a stretched background image, plus a separate language-dependent banner image.
 * VaccineBanner nests VaccineBannerHeader and VaccineBannerBody. The body splits its width through
 * the RowScope helpers BoxWithLayout and VerticalDivider. Each cell's content comes from
 * BannerIcon, which relies on the enclosing Column to stack its image and text.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentSmallText

@Composable
fun VaccineBanner() {
    // The Box takes its height from its tallest child, so the text column and the background image
    // together set the banner height.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // FillBounds stretches the vector to the Box bounds without keeping its aspect ratio, so
        // the background may distort.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.bg_shop_at_elvarix),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(17.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VaccineBannerHeader()
            VaccineBannerBody()
        }
    }
}
@Composable
fun VaccineSteps() {
    // English banner for "en", Indonesian banner otherwise
    val language = LocaleHelper.getLanguage(LocalContext.current).iso.lowercase()
    // The lowercased code is compared exactly, so "EN" matches but a code like "en-us" would fall
    // to the other drawable.
    val bgImg = if (language == "en") {
        R.drawable.ic_vac_banner_en
    } else {
        R.drawable.ic_vac_banner_id
    }
    // FillWidth scales the image to the full width and sets the height from its aspect ratio.
    Image(
        painter = painterResource(id = bgImg),
        contentDescription =  "banner",
        modifier = Modifier
            .fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
fun VaccineBannerHeader() {
    // RoundedCornerShape(50) is a percentage, so the corners are half the height and the surface
    // forms a pill; the colour keeps only 5% alpha.
    Surface(
        shape = RoundedCornerShape(50) ,
        color = colorResource(id = com.galralin.patient.R.color.bg_magenta).copy(
            alpha = 0.05f
        ),
        elevation = 0.dp
    ) {
        ElvarixBodyContentSmallText(
            text = stringResource(id = R.string.diagnostics_vaccination_vaccineatprodia_desc),
            modifier =  Modifier.padding(horizontal = 18.dp, vertical = 6.dp)
        )
    }
}


@Composable
fun VaccineBannerBody() {
    // The Row aligns cells to the top, while each divider centres itself through its own align
    // modifier.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // All three cells carry the same weight, so they share equally the width left after the
        // two 1dp dividers; a 361dp row gives each cell about 119.67dp.
        BoxWithLayout {
            VariousVaccinations()
        }
        VerticalDivider()

        BoxWithLayout {
            BpomApproved()
        }
        VerticalDivider()

        BoxWithLayout {
            FastBooking()
        }
    }
}

/**
 * Declared on RowScope so it can call align, which only exists inside a Row.
 */
@Composable
fun RowScope.VerticalDivider() {
    Box(
        modifier = Modifier
            .width(1.dp)
            .height(34.dp)
            .background(colorResource(id = R.color.color_divider_grey))
            .align(Alignment.CenterVertically)
    )
}

@Composable
fun RowScope.BoxWithLayout(content: @Composable RowScope.() -> Unit) {
    Column (
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .weight(.3f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        this@BoxWithLayout.content()
    }
}

@Composable
fun VariousVaccinations() {
    BannerIcon(
        icon = painterResource(id = R.drawable.ic_wide_range_products),
        label = stringResource(R.string.diagnostics_vaccination_vaccineatprodia_desc1),
    )
}

@Composable
fun BpomApproved() {
    BannerIcon(
        icon = painterResource(id = R.drawable.ic_bpom),
        label = stringResource(R.string.diagnostics_vaccination_vaccineatprodia_desc2),
    )
}

@Composable
fun FastBooking() {
    BannerIcon(
        icon = painterResource(id = R.drawable.ic_fast_booking),
        label = stringResource(R.string.diagnostics_vaccination_vaccineatprodia_desc3),

        )
}

@Composable
fun BannerIcon(
    icon: Painter,
    label: String,
) {
    // BannerIcon has no container of its own, so the caller's layout places the image and text; in
    // BoxWithLayout the Column stacks them centred.
    Image(
        painter = icon,
        contentDescription = "",
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
    )
    ElvarixBodyContentSmallText(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(horizontal = 18.dp, vertical = 6.dp),
        text = label,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
fun BannerPreview() {
    // Shows the text-overlay banner above the language-dependent banner, as they would sit on
    // screen.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VaccineBanner()
        VaccineSteps()
    }
}
