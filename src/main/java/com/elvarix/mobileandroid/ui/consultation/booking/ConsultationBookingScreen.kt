/*
 * Collects the selected consultation type and the doctor list state from the view model. Every
 * load goes through one action, built from the view model and the location: on first composition,
 * on a radio button choice and on retry after an error. A missing location is replaced by an empty
 * ConsultationUserLocation, so the address line, map tap and doctor items always get a value.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.ElvarixTwoRadioButtonsRow
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Book-a-consultation page: the online / in-clinic choice, the user's location for in-clinic
 * visits, and the doctor list of the chosen type. A doctor opens the doctor detail page with the
 * selected location.
 */
@Composable
fun ConsultationBookingScreen(
    navController: NavController,
    location: ConsultationUserLocation?,
    viewModel: ConsultationBookingViewModel = viewModel()
) {
    // toRadioButtonsRowItem needs a Context to build each radio item.
    val context = LocalContext.current
    val selectedType by viewModel.selectedConsultationType.collectAsStateLifecycleAware()
    val uiState by viewModel.consultationDoctorUiState.collectAsStateLifecycleAware()
    // Built again on every composition when location is null, so the page never holds a null
    // location.
    val selectedLocation = location ?: ConsultationUserLocation()
    // Called with the type's index both here and on retry, and passed as the radio row's select
    // callback.
    val onTypeSelected = ConsultationBookingTypeSelectedAction(viewModel, selectedLocation)

    // The list of the current type is loaded once when the page enters composition.
    LaunchedEffect(Unit) {
        // Because the key is Unit, recomposition does not reload; only a choice or retry does.
        onTypeSelected(selectedType.index)
    }

    Scaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.book_consultation_title),
                onBackClick = ConsultationBookingPopBackAction(navController)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .background(colorResource(id = R.color.doctor_consultation_main_background))
        ) {
            // Online is the first button of the pair and in-clinic the second; the one equal to
            // the selected type is drawn as chosen.
            ElvarixTwoRadioButtonsRow(
                rowTitle = stringResource(id = R.string.book_consultation_type),
                radioButtonList = Pair(
                    ConsultationTypeByLocation.ONLINE.toRadioButtonsRowItem(
                        context, selectedType == ConsultationTypeByLocation.ONLINE
                    ),
                    ConsultationTypeByLocation.IN_CLINIC.toRadioButtonsRowItem(
                        context, selectedType == ConsultationTypeByLocation.IN_CLINIC
                    )
                ),
                onButtonSelect = onTypeSelected
            )
            // Shows the address, else the locality, else an empty line. A tap builds a map action
            // and opens the map at the selected location's coordinates.
            if (selectedType == ConsultationTypeByLocation.IN_CLINIC) {
                ElvarixStandardText(
                    text = selectedLocation.address ?: selectedLocation.locality.orEmpty(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { OpenLocationMapAction(navController)(selectedLocation.location) }
                        .padding(16.dp)
                )
            }
            // Loading fills the rest of the page; the error retry loads the currently selected
            // type again.
            when (val state = uiState) {
                ConsultationDoctorUiState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
                is ConsultationDoctorUiState.Error -> ErrorView(
                    onClickAction = { onTypeSelected(selectedType.index) }
                )
                is ConsultationDoctorUiState.Success -> {
                    // An empty success list shows a not-found message instead of an empty list.
                    if (state.doctorList.isEmpty()) {
                        EmptyView(
                            description = UiText.StringResource(R.string.book_consultation_doctor_not_found)
                        )
                    } else {
                        LazyColumn(contentPadding = PaddingValues(top = 16.dp)) {
                            // Each row builds its item from the whole list, then calls it with the
                            // item scope and the row index.
                            items(count = state.doctorList.size) { index ->
                                ConsultationBookingDoctorItem(
                                    state.doctorList,
                                    selectedType,
                                    viewModel,
                                    navController,
                                    selectedLocation
                                )(this, index)
                            }
                        }
                    }
                }
            }
        }
    }
}
