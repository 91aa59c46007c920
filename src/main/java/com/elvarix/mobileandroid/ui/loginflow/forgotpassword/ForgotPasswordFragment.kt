package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordFragment : BaseHiltComposeFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Resize the window when the soft keyboard opens, so content stays visible above it.
     */
    override val softInputMode: Int
        get() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    @Composable
    override fun ComposeContent() {
        ForgotPasswordScreen(navHostController = findNavController())
    }

    override fun initView() {
        with(viewModel) {
            // Observed with viewLifecycleOwner, so the observer stops when the view is destroyed.
            loadingModalState.observe(viewLifecycleOwner){isShowLoading ->
                if(isShowLoading) showLoading(false) else hideLoading()
            }
        }
    }
}
