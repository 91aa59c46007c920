/*
 * Hosts a Compose diagnostics screen inside a fragment and turns its click callbacks into
 * navigation and dialogs. Most actions first pass through onClickValidateWithLogin, which asks the
 * view model whether the user is logged in and otherwise shows the login dialog. The assessment
 * action is also wrapped in checkPrerequisite, and the referral flow opens a bottom sheet before
 * moving to the cart.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import com.elvarix.mobileandroid.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeBottomSheetDialog
import com.elvarix.mobileandroid.ui.healthscore.utils.checkPrerequisite
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class DiagnosticsNewFragment : Hilt_DiagnosticsNewFragment<ViewBinding>() {

    private val viewModel: DiagnosticsNewViewModel by viewModels()

    /**
     * The view is a ComposeView built in code, so no layout inflation or view binding supplies it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the fragment's view lifecycle rather than to the
        // window detaching.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            DiagnosticsNewScreen(
                controller = findNavController(),
                onClickOpenCart = {
                    onClickValidateWithLogin {
                        findNavController().navigate(
                            R.id.addToCartFragment
                        )
                    }
                },
                onClickReferralCode = {
                    onClickValidateWithLogin {
                        val dialog = ReferralCodeBottomSheetDialog {
                            // Runs in lifecycleScope, so the waits and the navigation are
                            // cancelled if the fragment is destroyed; the pauses space the
                            // dismissal and the cart navigation 100 ms apart.
                            lifecycleScope.launch {
                                delay(100)
                                it.dismiss()
                                delay(100)
                                findNavController().navigate(
                                    R.id.addToCartFragment
                                )
                            }
                        }
                        // The dialog is owned by this fragment's child manager, with an empty tag.
                        dialog.show(childFragmentManager, "")
                    }
                },
                onClickChatWithDoctor = {
                    onClickValidateWithLogin {
                        findNavController().navigate(
                            R.id.doctorListFragment
                        )
                    }
                },
                onClickTakeAssessment = {
                    checkPrerequisite(childFragmentManager, viewModel) {
                        // The login check and navigation run only if checkPrerequisite calls back.
                        onClickValidateWithLogin {
                            findNavController().navigate(R.id.healthAssessmentNavigation)
                        }
                    }
                },
                onNeedLogin = ::showLoginDialog
            )
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    private fun onClickValidateWithLogin(
        onSucceed: () -> Unit
    ) {
        // Only a true result runs the action; otherwise it is dropped, not queued.
        if (viewModel.verifyUserLoggedIn()) {
            onSucceed()
        } else {
            showLoginDialog()
        }
    }

    private fun showLoginDialog() {
        // Passes Diagnostic as the origin to the login dialog.
        NonLoginDialog.newInstance(NavigationOrigin.Diagnostic).show(childFragmentManager, "")
    }
}
