/*
 * Shows one business's vaccination catalogue as a Compose screen hosted in a Hilt fragment.
 * onCreateView returns a ComposeView that renders VaccinationListScreenContent with the title and
 * business id taken from the fragment arguments. onViewCreated starts the load through the view
 * model, and the composable redraws from its uiState. The screen shows a top bar, then a card
 * list, a spinner or an error view depending on that state. Tapping a card opens the detail
 * destination, and the error view's retry runs the same load again.
 */
package com.elvarix.mobileandroid.ui.vaccination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.vaccination.components.VaccineErrorView
import com.elvarix.mobileandroid.ui.vaccination.components.toCatalogueItemEntity
import com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCard
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.base.BaseFragment


/**
 * The annotation makes BaseFragment the superclass of the generated Hilt_VaccinationListFragment,
 * which this class extends so the view model can be injected.
 */
@AndroidEntryPoint(BaseFragment::class)
class VaccinationListFragment : Hilt_VaccinationListFragment<ViewBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so the load started in onViewCreated
     * and the state read by the composable use the same instance.
     */
    private val viewModel: VaccinationListViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * These are the bundle keys this fragment reads from its arguments, so callers must store the
     * category title and business id under exactly these names.
     */
    companion object {
        const val CATEGORY_TITLE = "CATEGORY_TITLE"
        const val BUSINESS_ID = "BUSINESS_ID"
    }

    /**
     * The fragment's view is a ComposeView, not an inflated binding. A missing argument reaches
     * the composable as null, which makes the title fall back to the default and the retry do
     * nothing.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                VaccinationListScreenContent(
                    navController = findNavController(),
                    viewModel = viewModel,
                    title = arguments?.getString(CATEGORY_TITLE),
                    businessId = arguments?.getString(BUSINESS_ID)
                )
            }
        }
    }

    /**
     * The load runs only when BUSINESS_ID is present. Without it, the state stays at the view
     * model's initial Loading and the spinner never goes away. Each new view creation for this
     * fragment requests the catalogue again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(BUSINESS_ID)?.let {
            getVaccinationCatalogue(it, viewModel)
        }
    }
}

/**
 * This top-level helper is called both from onViewCreated and from the error view's retry, so both
 * paths make the same view-model call.
 */
fun getVaccinationCatalogue(businessId: String, viewModel: VaccinationListViewModel) {
    viewModel.getVaccinationCatalogue(businessId)
}

@Composable
fun VaccinationListScreenContent(
    navController: NavController?,
    viewModel: VaccinationListViewModel?,
    title: String? = null,
    businessId: String? = null
) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .background(colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = when(title.isNullOrEmpty()) {
                    true -> stringResource(id = R.string.diagnostics_vaccination_main_title)
                    false -> title
                },
                backgroundColor = com.galralin.patient.R.color.primary_white,
                onBackClick = { navController?.popBackStack() }
            )
            // With no view model, as in the preview, only the top bar is drawn.
            viewModel?.let {
                val uiState by it.uiState.collectAsStateLifecycleAware()

                when (uiState) {
                    is VaccinationListUiState.Success -> {
                        // A property delegated with 'by' cannot be smart cast, so the Success
                        // state is cast explicitly to reach its list.
                        val data = (uiState as VaccinationListUiState.Success).vaccinations
                        // Cards are built by index. A click navigates to vaccinationDetailFragment
                        // with VACCINE_ID from the card's callback and VACCINE_ENTITY converted
                        // from the model at that same index.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .padding(horizontal = 16.dp),
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            content = {
                                items(data.size) { value ->
                                    VaccinationCard(
                                        vaccination = data[value],
                                        handleOnClick = { id ->
                                            navController?.navigate(
                                                resId = R.id.vaccinationDetailFragment,
                                                args = bundleOf(
                                                    "VACCINE_ID" to id
                                                    , "VACCINE_ENTITY" to data[value].toCatalogueItemEntity()
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        )
                    }
                    is VaccinationListUiState.Loading -> {
                        // The spinner is centred in the space left below the top bar.
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                    is VaccinationListUiState.Error -> {
                        // Retry only when a business id is available
                        VaccineErrorView(
                            onClickTryAgain = { businessId?.let { id -> getVaccinationCatalogue(id, it) } }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * With a null controller and a null view model, the preview shows only the top bar with the
 * default title.
 */
@Preview(showSystemUi = true)
@Composable
fun VaccinationListFragmentPreview() {
    MaterialTheme() {
        VaccinationListScreenContent(navController = null, viewModel = null)
    }
}
