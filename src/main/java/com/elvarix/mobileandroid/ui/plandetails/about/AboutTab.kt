/*
 * Builds the About tab of a health plan details screen as one vertically scrolling column.
 * AboutTab shows each optional section only when its argument is present and non-empty: the
 * summary text, the card of included items from AboutWhatInclude, and the outcomes from
 * HealthOutcome. AboutWhatInclude draws one HealthPlanIncludedItemView per entity in a wrapping
 * flow of tiles, each about half the screen wide. The closing questions entry hands navigation to
 * the chat bot to HealthPlanDetailsFragment.checkPreLogin along with the plan entity, the child
 * fragment manager and the view model.
 */
package com.elvarix.mobileandroid.ui.plandetails.about

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanIncludedEntity
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsFragment
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsFragmentDirections
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsViewModel
import com.elvarix.mobileandroid.ui.plandetails.common.ExpandableListTextIconTrailing
import com.elvarix.mobileandroid.ui.plandetails.common.GotQuestion
import com.galralin.patient.R

/**
 * The three content arguments may be null. For includes and outcomes, null and an empty list are
 * treated the same and the section is skipped. The default model comes from viewModel(), so it
 * resolves against the current LocalViewModelStoreOwner unless the caller passes one in.
 */
@Composable
fun AboutTab(
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: HealthPlanDetailsViewModel = viewModel(),
    detailsEntity: HealthPlanDetailsEntity,
    summary: String?,
    includes: List<HealthPlanIncludedEntity>?,
    outcomes: List<String>?
) {
    // The padding is applied before verticalScroll, so the top and bottom margins stay outside the
    // scrolling area. Content taller than the screen scrolls using the remembered scroll state.
    Column(
        modifier = Modifier
            .padding(
                top = dimensionResource(id = R.dimen.margin_2p5),
                bottom = dimensionResource(id = R.dimen.margin_2p5)
            )
            .wrapContentHeight()
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only null suppresses the summary. An empty string is non-null, so it still emits an
        // empty text composable with side padding.
        summary?.let {
            ElvarixBodyContentText(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_2),
                    end = dimensionResource(id = R.dimen.margin_2)
                ), text = it
            )
        }

        // Each spacer is emitted inside its section's condition, so missing sections leave no
        // stacked gaps.
        if (!includes.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_2p5)))
            AboutWhatInclude(includes)
        }

        if (!outcomes.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_2p5)))
            HealthOutcome(outcomes)
        }

        // This spacer and GotQuestion are emitted unconditionally, so the questions entry appears
        // even when every other section is absent.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_2p5)))
        GotQuestion(
            onClick = {
                HealthPlanDetailsFragment.checkPreLogin(detailsEntity, childFragmentManager, model) {
                    navController.navigate(
                        HealthPlanDetailsFragmentDirections.toChatBot()
                    )
                }
            }
        )
    }
}


@Composable
fun AboutWhatInclude(includes: List<HealthPlanIncludedEntity>) {
    // The card itself uses a transparent background colour, a 1dp accent border and zero
    // elevation. Its horizontal margins match the summary and outcomes padding.
    Card(
        Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_2),
            )
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .background(colorResource(id = R.color.primary_white)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.margin_1)),
        backgroundColor = colorResource(id = R.color.bg_transparent),
        border = BorderStroke(1.dp, color = colorResource(id = R.color.accent_color)),
        elevation = 0.dp
    ) {
        Column(
            Modifier.padding(
                start = dimensionResource(id = R.dimen.margin_1p5),
                end = dimensionResource(id = R.dimen.margin_1p5),
                top = dimensionResource(id = R.dimen.margin_2p5),
                bottom = dimensionResource(id = R.dimen.margin_2p5)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Strings and the fallback icon come from com.elvarix.mobileandroid.R, while dimensions
            // and colors come from the imported R.
            ElvarixCardTitleBoldText(text = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_about_what_include_title))

            // The tile width comes from the screen width in dp. On a 360dp-wide screen, each tile
            // is 360 / 2 − 29 = 151dp wide.
            val maxItemWidth = (LocalConfiguration.current.screenWidthDp.dp / 2) - 29.dp
            // FlowRow places tiles left to right and starts a new row when the next fixed-width
            // tile does not fit in the remaining width.
            FlowRow() {
                includes.forEach {
                    // A null description is replaced with an empty string, so the tile still
                    // renders its icon.
                    HealthPlanIncludedItemView(
                        modifier = Modifier.width(maxItemWidth),
                        iconUrl = it.iconUrl,
                        description = it.description ?: ""
                    )
                }
            }
        }
    }
}

/**
 * Renders a single tile as a centred icon above centred text. The caller's modifier, such as the
 * fixed width from AboutWhatInclude, is extended with inner padding.
 */
@Composable
fun HealthPlanIncludedItemView(
    modifier: Modifier = Modifier,
    iconUrl: String? = null,
    description: String
) {
    Column(
        modifier = modifier.padding(dimensionResource(id = R.dimen.margin_1p5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null or empty iconUrl falls back to the ic_symptoms drawable resource id, so Coil
        // always receives a model to load. A URL is fetched asynchronously.
        val painter = rememberAsyncImagePainter(
            if (iconUrl.isNullOrEmpty()) com.elvarix.mobileandroid.R.drawable.ic_symptoms else iconUrl
        )

        // The fixed size keeps each tile's height stable while the image loads.
        // ContentScale.Inside only scales an icon down to fit and never enlarges it. The icon is
        // decorative, so it has no content description.
        Image(
            modifier = Modifier.size(dimensionResource(id = R.dimen.margin_5)),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Inside,
            alignment = Alignment.Center
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p5)))
        // The text fills 90% of the tile width, which leaves a small centred margin inside the
        // tile's padding.
        ElvarixBodyContentText(
            modifier = Modifier.fillMaxWidth(fraction = .9f),
            textAlign = TextAlign.Center,
            text = description
        )
    }
}


/**
 * This emits its title, spacer and box directly into the caller's layout without a container of
 * its own, so inside AboutTab they stack as rows of its Column.
 */
@Composable
fun HealthOutcome(outcomes: List<String>) {
    ElvarixCardTitleBoldText(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.margin_2),
            end = dimensionResource(id = R.dimen.margin_2)
        ),
        text = stringResource(id = com.elvarix.mobileandroid.R.string.health_plan_about_outcomes)
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_1p25)))
    Box(
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.margin_2),
            end = dimensionResource(id = R.dimen.margin_2)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The outcomes list is passed unchanged, together with max = 3, and its rendering is left
        // to ExpandableListTextIconTrailing.
        ExpandableListTextIconTrailing(listItem = outcomes, max = 3)
    }
}
