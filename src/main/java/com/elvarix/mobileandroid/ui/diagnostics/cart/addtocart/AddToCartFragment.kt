/*
 * Shows the cart screen as Compose content inside a Hilt-injected fragment. When the base class
 * runs its view-model setup, the fragment-scoped view model is asked to load cart info.
 * Composition then hands that view model, an activity-scoped referral-letter view model, the nav
 * controller and a deep-link flag to the screen, plus a callback that shows the non-login dialog.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController.Companion.KEY_DEEP_LINK_INTENT
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.AddToCartScreen
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AddToCartFragment : Hilt_AddToCartFragment() {

    private val viewModel: AddToCartViewModel by viewModels()
    /**
     * This model is activity-scoped, so any other fragment in the same activity that requests it
     * gets this same instance.
     */
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()

    override fun getSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    override fun initViewModel() {
        super.initViewModel()
        viewModel.getCartInfo()
    }

    @Composable
    override fun ComposeContent() {
        // Navigation stores the launching intent under this key when it reaches this destination
        // through a deep link; with no arguments the flag is false.
        val isFromDeepLinkIntent = arguments?.containsKey(KEY_DEEP_LINK_INTENT) ?: false
        AddToCartScreen(
            viewModel = viewModel,
            referralLetterViewModel = referralLetterViewModel,
            navController = findNavController(),
            fromDeepLink = isFromDeepLinkIntent,
            onNonLoginDialogLaunch = {
                NonLoginDialog.newInstance(NavigationOrigin.LabTestCart, Bundle()).show(childFragmentManager,"")
            },
        )
    }
}
