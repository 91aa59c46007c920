package com.elvarix.mobileandroid.ui.promobanner.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.promo.entity.ServicePromoType
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

@Composable
fun PromoBannerDetailScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    viewModel: PromoBannerDetailViewModel = viewModel()
) {
    PromoBannerDetailContent(
        onBackListener = {
            navController.popBackStack()
        },
        onDetailClickListener = {
            when (it) {
                // The promo type arrives as a string, so it is matched against the enum constant
                // names; any other value does nothing.
                ServicePromoType.CONSULTATION.name -> {
                    // Consultation is gated behind login, while vaccination below opens without
                    // that check.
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
 * Runs onSuccess only for a logged-in user. Otherwise it shows the non-login dialog and returns
 * without navigating.
 */
private fun checkPreLogin(
    childFragmentManager: FragmentManager,
    viewModel: PromoBannerDetailViewModel,
    onSuccess: () -> Unit = {}
) {
    if (!viewModel.verifyUserLoggedIn()) {
        NonLoginDialog.newInstance(
            navigationOrigin = NavigationOrigin.None,
            bundle = Bundle()
        ).show(childFragmentManager, "")
        return
    }
    onSuccess.invoke()
}
