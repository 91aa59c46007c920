package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.tag.ElvarixTag
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH6Mobile
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HeaderSectionModel
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR

// Header of the health plan detail screen: the cover image with a dark gradient, overlaid
// by the tag, the name, the divider and the duration, info and service-count rows.
@Composable
private fun HeaderSection(
    model: HeaderSectionModel
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // The header height is a fixed ratio of the screen width
    val headerSectionHeight = screenWidth * 0.90133333f
    // For example, a 375 dp wide screen gives a header about 338 dp tall. The image, the gradient
    // and the box itself all use this same size.
    Box(
        modifier = Modifier
            .size(screenWidth, headerSectionHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the whole header while keeping the image's aspect ratio, trimming whatever
        // overflows.
        Image(
            painter = UiImage.DynamicImage(model.coverImage).asPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(screenWidth, headerSectionHeight),
            contentScale = ContentScale.Crop,
        )
        // Drawn after the image so it sits on top. It fades from transparent to translucent black
        // towards the bottom, keeping the white text readable on any cover image.
        Box(
            modifier = Modifier
                .size(screenWidth, headerSectionHeight)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color(0xB3000000))
                    )
                )
        )
        // Filling the header height and arranging to the bottom pins the text block to the lower
        // edge, over the darkest part of the gradient.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only MEAL gets the meal label and green colours. Every other type gets the exercise
            // label and blue colours.
            val tagLabel = if (model.type == Product.Type.MEAL) {
                stringResource(R.string.health_plan_detail_tag_title)
            } else {
                stringResource(R.string.health_plan_detail_tag_title_exercise)
            }
            val colorTagLabel = if (model.type == Product.Type.MEAL) {
                colorResource(id = PatientR.color.status_green)
            } else {
                colorResource(id = PatientR.color.primary_blue)
            }
            val backgroundColorTagLabel = if (model.type == Product.Type.MEAL) {
                colorResource(id = PatientR.color.bg_green_light)
            } else {
                colorResource(id = PatientR.color.background_log_meal_header_light)
            }
            ElvarixTag(
                modifier = Modifier.padding(bottom = 8.dp),
                label = tagLabel,
                labelColor = colorTagLabel,
                containerColor = backgroundColorTagLabel
            )
            ElvarixH6Mobile(
                text = model.name,
                color = colorResource(id = PatientR.color.primary_white),
            )
            Divider(
                modifier = Modifier.padding(vertical = 12.dp),
                color = colorResource(PatientR.color.bg_transparent_80),
                thickness = 1.dp
            )
            // Row 1: Duration
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ContentScale.None draws the icon at its own size inside the 24 dp box, without
                // stretching it.
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_time_orange).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                // The week count is formatted into the duration string resource.
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(
                        R.string.health_plan_catalog_card_duration,
                        model.durationInWeek
                    ),
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
            // Row 2: Info
            Row(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_health_risk).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = model.info,
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
            // Row 3: Service count
            val servicesCountByType = model.servicesCountByType
            val totalConsultations = servicesCountByType.let {
                if (it.consultationCount != 0) it.consultationCount
                else 0
            }
            val totalLabTests = servicesCountByType.let {
                if (it.labTestCount != 0) it.labTestCount
                else 0
            }
            val isServiceCountAvailable = totalConsultations != 0 || totalLabTests != 0
            // Choose the string by which counts are non-zero. For example, 0 consultations and 3
            // lab tests uses the no-consultation string with 3, and 2 consultations with 0 lab
            // tests uses the no-lab-test string with 2. Both non-zero, or both zero, falls through
            // to the combined string.
            val serviceCountText = if (totalConsultations == 0 && totalLabTests != 0) {
                stringResource(
                    R.string.health_plan_catalog_card_services_count_no_consultation,
                    totalLabTests
                )
            } else if (totalConsultations != 0 && totalLabTests == 0){
                stringResource(
                    R.string.health_plan_catalog_card_services_count_no_lab_test,
                    totalConsultations
                )
            } else {
                stringResource(
                    R.string.health_plan_catalog_card_services_count,
                    totalConsultations,
                    totalLabTests
                )
            }
            // Alpha 0 hides the row but keeps its space, so the name, divider and other rows sit
            // at the same height whether or not any service counts exist. When both counts are 0,
            // the combined string is still formatted, just not shown.
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .alpha(if (isServiceCountAvailable) 1f else 0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = UiImage.DrawableResource(R.drawable.ic_book_lab_test).asPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    contentScale = ContentScale.None
                )
                ElvarixBody3MobileRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = serviceCountText,
                    color = colorResource(id = PatientR.color.primary_white),
                )
            }
        }
    }
}
