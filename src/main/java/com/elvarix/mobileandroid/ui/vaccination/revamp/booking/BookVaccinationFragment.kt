/*
 * Runs the vaccine booking flow as a Compose screen hosted in a fragment, moving between branch
 * selection, schedule selection and a hand-off to the booking summary according to the page type
 * in BookVaccinationViewModel's state. The screen reads the state, vaccine, eligibility and origin
 * flows from that view model and passes the user's choices back through its setters, so each
 * recomposition renders from the view model's current values. When the page type becomes
 * ContinueOrder, composition itself navigates to the summary and resets the page to
 * SelectSchedule. System back and the top bar's back both go through one helper that either steps
 * back a page or leaves the flow.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragmentArgs
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch.SelectBranchSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch.SelectBranchViewModel
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule.SelectScheduleSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule.SelectScheduleViewModel
import com.elvarix.mobileandroid.ui.vaccination.revamp.component.InfoSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.component.VaccineInfoSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.BookingSummaryExtra
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.VaccinationBookingSummaryFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toLocalTime
import java.time.LocalDateTime
import com.elvarix.mobileandroid.core.base.BaseFragment


@AndroidEntryPoint(BaseFragment::class)
class BookVaccinationFragment : Hilt_BookVaccinationFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {

    }

    /**
     * Returns a ComposeView instead of inflating a layout, so the whole UI of this fragment is the
     * composable below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing when the view tree's lifecycle is destroyed ties the composition to the
            // fragment's view, so it is released when the view is torn down even if the fragment
            // stays on the back stack.
            this.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // childFragmentManager is passed down for the schedule section, and
                // findNavController on the ComposeView resolves the controller of the NavHost that
                // contains this view.
                BookVaccinationScreen(
                    fragmentManager = childFragmentManager,
                    navController = this.findNavController()
                )
            }
        }
    }
}

/**
 * The default viewModel() calls resolve against the nearest ViewModelStoreOwner, so the three view
 * models outlive recomposition and keep the booking choices while the screen is shown.
 */
@Composable
fun BookVaccinationScreen(
    fragmentManager: FragmentManager,
    navController: NavController,
    viewModel: BookVaccinationViewModel = viewModel(),
    selectBranchViewModel: SelectBranchViewModel = viewModel(),
    selectScheduleViewModel: SelectScheduleViewModel = viewModel(),
) {
    // Each flow is turned into Compose state, so any new value recomposes the screen; the vaccine,
    // eligibility and origin values can be null until their flows emit.
    val data by viewModel.state.collectAsStateLifecycleAware()
    val vaccineEntity by viewModel.vaccine.collectAsStateLifecycleAware()
    val isEligible by viewModel.isEligible.collectAsStateLifecycleAware()
    val isFromTakeAssessment by viewModel.isFromTakeAssessment.collectAsStateLifecycleAware()

    // Intercepts system back while this screen is composed, so from the schedule page back returns
    // to branch selection instead of popping the fragment.
    BackHandler {
        handleBackButtonFromVaccineAssessment(
            data,
            viewModel,
            navController,
            isFromTakeAssessment,
            vaccineEntity,
            isEligible
        )
    }

    // Until the vaccine is non-null nothing is drawn, though the back handler above is already
    // active.
    vaccineEntity?.let { vaccine ->
        Scaffold(
            bottomBar = {
                Surface(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(), elevation = 10.dp) {
                    // The enabled state is recomputed from the current data on every
                    // recomposition; pressing it only calls processOrder, and the screen navigates
                    // later, when the state's page type becomes ContinueOrder.
                    ElvarixRoundedButtonWithColor(
                        {
                            Text(text = "Lanjutkan")
                        },
                        onClick = { viewModel.processOrder() },
                        modifier = Modifier.padding(16.dp),
                        enabled = viewModel.getContinueProcessEnableStatus(data)
                    )
                }
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    elevation = 5.dp
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Uses the same back helper as the system back handler, but passes the
                        // vaccine already known to be non-null here.
                        TopBar(
                            title = stringResource(R.string.diagnostics_vaccination_purchasevaccine_title),
                            onBackClick = {
                                handleBackButtonFromVaccineAssessment(
                                    data,
                                    viewModel,
                                    navController,
                                    isFromTakeAssessment,
                                    vaccine,
                                    isEligible
                                )
                            },
                            elevation = 0.dp
                        )

                        VaccineInfoSection(
                            vaccine.name,
                            vaccine.brand,
                            vaccine.numOfDoses,
                            vaccine.originalAmount,
                            vaccine.actualAmount
                        )

                        // The chosen branch appears in the header only on the schedule page and
                        // only once a branch has been selected.
                        if (data.pageType == BookVaccinationPageType.SelectSchedule) {
                            data.selectedBranch?.let { selectedBranch ->
                                InfoSection(
                                    Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 12.dp),
                                    stringResource(R.string.title_elvarix_branch),
                                    selectedBranch.name,
                                    selectedBranch.address
                                )
                            }
                        }
                    }
                }

                // Chooses the body from the page type; a page type with no branch here renders an
                // empty body under the header.
                when(data.pageType) {
                    BookVaccinationPageType.SelectSchedule -> {
                        // The schedule section needs a branch's clinicId, so with no selected
                        // branch the body stays empty.
                        data.selectedBranch?.let { selectedBranch ->
                            SelectScheduleSection(
                                fragmentManager,
                                selectedBranch.clinicId,
                                data.latLng,
                                data.selectedDate,
                                data.selectedTimeSlot,
                                {
                                    viewModel.setSelectedTimeSlot(it)
                                },
                                {
                                    viewModel.setSelectedDate(it)
                                },
                                selectScheduleViewModel
                            )
                        }
                    }
                    // The current branch name is passed so the list can mark the existing choice.
                    BookVaccinationPageType.SelectBranch -> {
                        SelectBranchSection(
                            vaccine.vaccineId,
                            data.selectedBranch?.name,
                            { branch, latLng ->
                                viewModel.setSelectedBranch(branch)
                                // The branch location is stored with the branch because the
                                // schedule page reads it back from the state as latLng.
                                viewModel.setLatLng(latLng)
                            },
                            selectBranchViewModel
                        )
                    }
                    // Navigation runs as a side effect of composition; if the branch or time slot
                    // is missing, return@Column skips it and leaves the page type at
                    // ContinueOrder.
                    BookVaccinationPageType.ContinueOrder -> {
                        val branch = data.selectedBranch ?: return@Column
                        val timeSlot = data.selectedTimeSlot ?: return@Column
                        // The appointment time joins selectedDate with the slot's start parsed as
                        // "HH:mm", so a slot starting at "09:30" gives the selected date at 09:30.
                        navController.navigate(
                            R.id.vaccinationBookingSummaryFragment,
                            VaccinationBookingSummaryFragmentArgs(
                                BookingSummaryExtra(
                                    vaccine,
                                    branch,
                                    timeSlot,
                                    LocalDateTime.of(data.selectedDate, timeSlot.timeStart.toLocalTime("HH:mm")),
                                    isEligible,
                                )
                            ).toBundle()
                        )
                        // Resetting the page type stops the next recomposition from navigating
                        // again and makes a return to this screen show the schedule page.
                        viewModel.setPageType(BookVaccinationPageType.SelectSchedule)
                    }
                    else -> {}
                }
            }
        }
    }
}
/**
 * On the schedule page, back only switches the page to branch selection; otherwise, if the flow
 * came from the assessment, it opens the assessment again with popUpTo inclusive, so the old
 * assessment entry is replaced rather than stacked, and in all other cases, including a null
 * isFromTakeAssessment, it pops the back stack.
 */
private fun handleBackButtonFromVaccineAssessment(
    state: BookVaccinationUIData,
    viewModel: BookVaccinationViewModel,
    navController: NavController,
    isFromTakeAssessment: Boolean?,
    vaccine: VaccinationCatalogueItemEntity?,
    isEligible: Boolean?
) {
    if (state.pageType == BookVaccinationPageType.SelectSchedule)
        viewModel.setPageType(BookVaccinationPageType.SelectBranch)
    else if (isFromTakeAssessment == true){
        navController.navigate(
            R.id.VaccineAssessmentFragment,
            vaccine?.let {
                // A null isEligible is passed as false; with no vaccine the arguments bundle is
                // null.
                VaccineAssessmentFragmentArgs(vaccine, (isEligible == true), true).toBundle()
            },
            NavOptions.Builder().setPopUpTo(R.id.VaccineAssessmentFragment, true).build()
        )
    } else {
        navController.popBackStack()
    }
}
