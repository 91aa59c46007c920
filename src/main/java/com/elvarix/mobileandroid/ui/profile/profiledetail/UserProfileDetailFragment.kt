/*
 * Hosts the profile detail screen in a Hilt-injected fragment whose Compose content renders
 * UserProfileDetailView.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class UserProfileDetailFragment : Hilt_UserProfileDetailFragment() {

    companion object {
        const val MAX_FILE_SIZE = 2097152
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun ComposeContent() {
        // The view receives this fragment's NavController, so the view itself does the navigating.
        UserProfileDetailView(
            findNavController()
        )
    }
}
