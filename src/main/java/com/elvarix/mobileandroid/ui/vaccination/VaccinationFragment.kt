package com.elvarix.mobileandroid.ui.vaccination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VaccinationFragment: Hilt_VaccinationFragment() {
    private val viewModel: VaccinationViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so categories reload after returning from the back stack.
        viewModel.getVaccineCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is drawn by Compose inside this view, not by an inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                VaccinationScreenContent(findNavController(), viewModel, onChatUsNowClicked)
            }
        }
    }

    /**
     * Guests get the login prompt, tagged with the chat list as origin; signed-in users go
     * straight to the doctor chat list with no vaccine attached.
     */
    private val onChatUsNowClicked = {
        if (!viewModel.verifyUserLoggedIn()) {
            val fragment = NonLoginDialog.newInstance(
                NavigationOrigin.ChatList,
                Bundle()
            )
            // Shown on the child manager so the dialog belongs to this fragment's lifecycle.
            fragment.show(childFragmentManager, "")
        } else {
            findNavController().navigate(VaccinationFragmentDirections.toDoctorChatList())
        }
    }
}
