package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.consultation.entity.v2.UpcomingConsultationEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.ui.myplan.model.IconScrollViewItem
import com.elvarix.mobileandroid.ui.orders.models.BottomSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Returns the current value. A read during composition is tracked, so a later write to the state
 * triggers recomposition.
 */
private fun bottomSheetStateOf(state: MutableState<BottomSheetState>): BottomSheetState {
    return state.value
}

private fun bottomSheetContentOf(state: MutableState<BottomSheetContent>): BottomSheetContent {
    return state.value
}

@Composable
fun ConsultationHomeScreenContent(
    navController: NavController,
    model: ConsultationHomeViewModel = viewModel(),
    quickLinksList: List<IconScrollViewItem>,
    onClick: (UpcomingConsultationEntity) -> Unit
) {
    // Reading .value here ties this whole screen's recomposition to location changes, since the
    // value is passed straight into the top bar.
    val location = model.selectedConsultationLocation.collectAsStateLifecycleAware().value

    // Kept as a State holder rather than unwrapped, so the value is read inside
    // consultationQuickLinks when it reads the State.
    val viewState = model.uiState.collectAsStateLifecycleAware()
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Filled.ArrowBack,
                    contentDescription = "back icon",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { navController.navigateUp() },
                )
                // The 0.6/0.4 weights split only the width left after the 16dp side padding, the
                // 24dp icon and two 8dp gaps. On a 360dp screen, 360 - 32 - 24 - 16 = 288dp,
                // giving the title 172.8dp and the location selector 115.2dp.
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(0.6f)
                        .padding(top = 2.dp),
                    text = stringResource(R.string.consultation_title),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                SelectLocation(
                    modifier = Modifier.weight(0.4f),
                    location = location,
                    controller = navController,
                )
            }
        },
        bottomBar = {},
        content = { scaffoldPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(colorResource(id = R.color.doctor_consultation_main_background))
                    .fillMaxSize()
                    .padding(scaffoldPadding),
                contentPadding = PaddingValues(vertical = 24.dp)
            ) {
                consultationQuickLinks(
                    quickLinksList = quickLinksList,
                    onClick = onClick,
                    state = viewState
                )
            }
        }
    )
}
