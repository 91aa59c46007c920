/*
 * Builds the consultation detail step of booking: a scaffold with a back-navigating top bar, a
 * body holding a free-text concern field and three fixed header and description cards, and a
 * continue button. Text typed in TopicOrConcernSection goes to the view model through
 * setEnteredSymptoms. The outer screen collects enteredSymptoms and, on continue, writes it into
 * the consultation entity before navigating to the booking summary. With default arguments both
 * composables get the view model through viewModel(), which returns one instance per
 * ViewModelStoreOwner and class, so they share that state.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixFullButtonAtBottom
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * The entity is the consultation being booked. On continue it is mutated in place, with
 * isFollowUpConsultation set to false and symptoms set to the collected text, and then handed to
 * the summary destination. If it is null, the safe calls do nothing and null is passed on.
 */
@Composable
fun ConsultationDetailScreen(
    navController: NavController,
    entity: ConsultationEntity?,
    viewModel: ConsultationDetailViewModel = viewModel()
) {
    // Reading .value on each recomposition means the continue lambda built in that composition
    // captures the latest symptoms typed.
    val enteredSymptoms = viewModel.enteredSymptoms.collectAsStateLifecycleAware().value
    // content receives the inner padding the Scaffold computes for its top and bottom bars and
    // passes it to the overload below.
    Scaffold(
        content = { paddingValues ->
            ConsultationDetailScreen(paddingValues)
        },
        topBar = {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                elevation = 5.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The surrounding Surface supplies the 5 dp elevation, so the bar itself is
                    // drawn flat.
                    TopBar(title = stringResource(id = R.string.book_consultation_title),
                        onBackClick = {
                            navController.popBackStack()
                        },
                        elevation = 0.dp)
                }
            }
        },
        bottomBar = {
            ElvarixFullButtonAtBottom(
                bottomButtonText = stringResource(R.string.continue_label),
                bottomButtonClicked = {
                    entity?.isFollowUpConsultation = false
                    entity?.symptoms = enteredSymptoms

                    navController.navigate(
                        ConsultationDetailFragmentDirections.toConsultationBookingSummary(
                            consultation = entity
                        )
                    )

                },
                bottomButtonEnabled = true
            )
        }
    )
}

/**
 * Applies the Scaffold padding so neither card sits behind the bars, then stacks the concern field
 * above the fixed descriptions on a grey background.
 */
@Composable
fun ConsultationDetailScreen(
   paddingValues: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(paddingValues = paddingValues)
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopicOrConcernSection()
        DescriptionSection()
    }
}

/**
 * The default viewModel() resolves the same instance the outer screen uses, which is how edits
 * here reach the continue button.
 */
@Composable
fun TopicOrConcernSection(
    viewModel: ConsultationDetailViewModel = viewModel()
) {
    val enteredSymptoms by viewModel.enteredSymptoms.collectAsStateLifecycleAware()

    // remember seeds the field only once, from the symptoms held at first composition. Later
    // emissions of enteredSymptoms do not overwrite it, so this local state drives what is
    // displayed.
    var text by remember {
        mutableStateOf(
            TextFieldValue(enteredSymptoms)
        )
    }

    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 4.dp) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBody2MobileSemiBold(text = stringResource(id = R.string.consultation_detail_concern_complaint),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                textColor = colorResource(id = R.color.color_text_primary_dark))
            // Every change replaces the local value and forwards the same string to
            // setEnteredSymptoms. The field is at least 160 dp tall and shows up to seven lines.
            ElvarixTextField(text = text.text,
                onValueChanged = {
                    text = TextFieldValue(it)
                    viewModel.setEnteredSymptoms(text.text)
                },
                minHeight = 160.dp,
                hintText = stringResource(id = R.string.consultation_detail_concern_complaint_placeholder),
                maxLines = 7,
                modifier = Modifier.padding(16.dp),
                contentPadding = PaddingValues(vertical = 10.dp),
                unFocusedBorderColor = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
                singleLine = false
            )
        }
    }
}

/**
 * Static guidance card that reads no state; all its text comes from string resources.
 */
@Composable
fun DescriptionSection() {
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
        elevation = 4.dp) {
        // The three headers with their descriptions, in the order the first version's form lists them.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DescriptionItem(stringResource(R.string.book_consultation_detail_header_1), stringResource(R.string.book_consultation_detail_description_1))
            DescriptionItem(stringResource(R.string.book_consultation_detail_header_2), stringResource(R.string.book_consultation_detail_description_2))
            DescriptionItem(stringResource(R.string.book_consultation_detail_header_3), stringResource(R.string.book_consultation_detail_description_3))
        }
    }
}

/**
 * Shows one header in semi-bold above its description in regular weight, both in the same dark
 * text colour.
 */
@Composable
fun DescriptionItem(title: String, description: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixBody3MobileSemiBold(
            text = title,
            textColor = colorResource(id = R.color.color_text_primary_dark)
        )
        ElvarixBody3MobileRegular(
            text = description,
            textColor = colorResource(id = R.color.color_text_primary_dark)
        )
    }
}
