/*
 * Asks the view model for a medical expert profile using the source type and reference id from the
 * arguments, then binds every state it emits while the view is at least started. Loading and error
 * only toggle their views. A success can carry doctor data, which hides the view-based info
 * sections and hands the doctor to DoctorDetailScreen in the compose view, plus profile data for
 * the header and about text and a specialization state for the list. getBundle writes the argument
 * keys this fragment reads back.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.base.BaseFragment
import com.elvarix.mobileandroid.databinding.FragmentMedicalExpertProfileBinding
import com.elvarix.mobileandroid.ui.chat.doctordetail.DoctorDetailScreen
import com.elvarix.mobileandroid.ui.medicalexpert.adapter.ServicesMedicalExpertAdapter
import com.elvarix.mobileandroid.ui.medicalexpert.model.MedicalExpertProfileUI
import com.elvarix.mobileandroid.ui.medicalexpert.model.MedicalExpertType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Profile of a doctor (Compose doctor detail, which opens the chat) or of a health coach (view
 * binding), chosen by the source type in the arguments.
 */
@AndroidEntryPoint(BaseFragment::class)
class MedicalExpertProfileFragment : Hilt_MedicalExpertProfileFragment<FragmentMedicalExpertProfileBinding>() {

    private val viewModel: MedicalExpertProfileViewModel by viewModels()
    /**
     * Assigned only in getBinding, so getBinding must run before initView, initViewModel or
     * bindState touch it.
     */
    private lateinit var binding: FragmentMedicalExpertProfileBinding
    private val specializationAdapter = ServicesMedicalExpertAdapter()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentMedicalExpertProfileBinding {
        binding = FragmentMedicalExpertProfileBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { navController.popBackStack() }
        binding.rvSpecialization.adapter = specializationAdapter
        // The composition is disposed when the view tree's lifecycle is destroyed, so
        // DoctorDetailScreen does not outlive the fragment's view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun initViewModel() {
        // requireArguments throws when the fragment has none; a missing source type falls back to
        // MedicalExpertType.DR and a missing reference id to an empty string.
        val args = requireArguments()
        viewModel.getMedicalProfile(
            args.getInt(KEY_SOURCE_TYPE, MedicalExpertType.DR),
            args.getString(KEY_REFERENCE_ID).orEmpty()
        )
        // Collection runs only while the view is STARTED and is cancelled below that, so bindState
        // never writes to a view after it is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { bindState(it) }
            }
        }
    }

    /**
     * Both flags are set on every state, so each one hides the other; a state that is not Success
     * returns before touching the content, which keeps whatever the last success showed.
     */
    private fun bindState(state: MedicalExpertProfileUiState) = with(binding) {
        progressBar.isVisible = state is MedicalExpertProfileUiState.Loading
        errorView.isVisible = state is MedicalExpertProfileUiState.Error
        if (state !is MedicalExpertProfileUiState.Success) return@with
        state.doctorUI?.let { doctor ->
            cardInfo.isVisible = false
            tvAboutTitle.isVisible = false
            tvSpecializationTitle.isVisible = false
            composeView.setContent {
                // The CDM flag defaults to false and the system message to null when the arguments
                // lack them.
                DoctorDetailScreen(
                    navController = navController,
                    childFragmentManager = childFragmentManager,
                    data = doctor,
                    isFromCdm = requireArguments().getBoolean(KEY_IS_FROM_CDM),
                    customSystemMessage = requireArguments().getString(KEY_CUSTOM_SYSTEM_MESSAGE)
                )
            }
        }
        state.profileUI?.let { bindProfile(it) }
        // A null specialization state leaves the list and the empty label as they were.
        when (val specialization = state.specializationUiState) {
            is SpecializationUiState.HasData -> {
                tvSpecializationEmpty.isVisible = false
                specializationAdapter.submitList(specialization.specializationOrSkill)
            }
            SpecializationUiState.Empty -> tvSpecializationEmpty.isVisible = true
            null -> Unit
        }
    }

    private fun bindProfile(profile: MedicalExpertProfileUI) = with(binding) {
        Glide.with(ivProfilePicture).load(profile.urlProfile)
            .placeholder(R.drawable.ic_default_avatar)
            .into(ivProfilePicture)
        // listOfNotNull drops a missing title or name before joining, so a null title with name
        // "N" gives "N" and both null give an empty string.
        tvMedicalName.text = listOfNotNull(profile.title, profile.name).joinToString(" ")
        tvMedicalType.text = profile.getTypeEducation()
        tvVerificationCheck.isVisible = profile.registrationVerify
        tvVerificationCheck.setText(R.string.medical_registration_verified)
        tvAboutDescription.text = profile.about.orEmpty()
    }

    companion object {
        private const val KEY_SOURCE_TYPE = "sourceType"
        private const val KEY_REFERENCE_ID = "referenceId"
        private const val KEY_IS_FROM_CDM = "isFromCdm"
        private const val KEY_CUSTOM_SYSTEM_MESSAGE = "customSystemMessage"

        fun getBundle(
            @MedicalExpertType sourceType: Int,
            referenceId: String,
            isFromCdm: Boolean = false,
            customSystemMessage: String? = null,
        ) = bundleOf(
            KEY_SOURCE_TYPE to sourceType,
            KEY_REFERENCE_ID to referenceId,
            KEY_IS_FROM_CDM to isFromCdm,
            KEY_CUSTOM_SYSTEM_MESSAGE to customSystemMessage,
        )
    }
}
