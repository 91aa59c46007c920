package com.elvarix.mobileandroid.ui.vaccination.detail

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragment
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VaccinationDetailFragment : BaseXmlFragment() {

    private val viewModel: VaccinationDetailViewModel by viewModels()
    private var vaccineId = "-1"

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Rebuilt on each recomposition. Copies only the id and the catalogue entity, so
                // the login dialog and the survey get the same two values, each left out when
                // absent.
                val args = Bundle().apply {
                    arguments?.let { bundle ->
                        bundle.getString(VACCINE_ID)?.let {
                            putString(VACCINE_ID, it)
                        }
                        // The class-typed getParcelable exists from API 33 (Tiramisu); older
                        // releases need the untyped call.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                            bundle.getParcelable(VACCINE_ENTITY, VaccinationCatalogueItemEntity::class.java)?.let {
                                putParcelable(VACCINE_ENTITY, it)
                            }
                        } else {
                            bundle.getParcelable<VaccinationCatalogueItemEntity>(VACCINE_ENTITY)?.let {
                                putParcelable(VACCINE_ENTITY, it)
                            }
                        }
                    }
                }
                VaccineDetailScreen(
                    findNavController(),
                    viewModel
                ) {
                    // Checked on every tap, so a login made after the screen opened takes effect.
                    if(!viewModel.verifyUserLoggedIn()) {
                        NonLoginDialog.newInstance(NavigationOrigin.None, args).show(childFragmentManager, "")
                    } else {
                        VaccineAssessmentFragment.navigationToVaccineAssessmentSurvey(findNavController(), args)
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        arguments?.let {
            // "-1" marks a missing id and is still passed to getVaccineDetail.
            vaccineId = it.getString(VACCINE_ID, "-1")
        }
        viewModel.getVaccineDetail(vaccineId)
    }

    companion object {
        const val VACCINE_ID = "VACCINE_ID"
        const val VACCINE_ENTITY = "VACCINE_ENTITY"
    }
}
