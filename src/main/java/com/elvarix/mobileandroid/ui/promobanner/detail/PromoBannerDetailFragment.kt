/*
 * Hosts the promo banner detail screen in a fragment through a ComposeView and routes its back and
 * use-code actions. PromoBannerDetailScreen links PromoBannerDetailContent's callbacks to the
 * NavController. Consultation codes first pass through checkPreLogin, which shows a login dialog
 * instead of navigating when no user is logged in.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.promo.entity.ServicePromoType
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

@AndroidEntryPoint(BaseFragment::class)
class PromoBannerDetailFragment: Hilt_PromoBannerDetailFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // This is looked up inside setContent, which runs once the view is attached.
            // findNavController walks up the parent views to find the NavController.
            val navController = view.findNavController()
            PromoBannerDetailScreen(navController, childFragmentManager)
        }

        return view
    }
}

@Composable
fun PromoBannerDetailScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    viewModel: PromoBannerDetailViewModel = viewModel()
) {
    PromoBannerDetailContent(
        onBackClick = {
            navController.popBackStack()
        },
        onUseCode = {
            when (it) {
                // The string is compared with enum names. "CONSULTATION" needs the login check,
                // "VACCINATION" navigates directly, and any other value does nothing.
                ServicePromoType.CONSULTATION.name -> {
                    checkPreLogin(childFragmentManager, viewModel) {
                        navController.navigate(R.id.doctorConsultationHomeFragment)
                    }
                }

                ServicePromoType.VACCINATION.name -> {
                    navController.navigate(R.id.vaccinationFragment)
                }

                else -> {

                }
            }
        })
}

/**
 * Runs onSuccess only when the view model reports a logged-in user. Otherwise it shows
 * NonLoginDialog with no origin and an empty payload and returns, so navigation does not happen.
 */
private fun checkPreLogin(
    childFragmentManager: FragmentManager,
    viewModel: PromoBannerDetailViewModel,
    onSuccess: () -> Unit = {}
) {
    if (!viewModel.verifyUserLoggedIn()) {
        NonLoginDialog.newInstance(
            origin = NavigationOrigin.None,
            payload = Bundle()
        ).show(childFragmentManager, "")
        return
    }
    onSuccess.invoke()
}
