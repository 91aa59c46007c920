/*
 * Hosts the forgot-password Compose screen in a Hilt-injected fragment and passes it this
 * fragment's navigation controller. It also mirrors the view model's loading flag onto the
 * inherited loading indicator.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAuthenFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private val viewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Resize mode shrinks the window when the soft keyboard opens, so fields stay visible above
     * it.
     */
    override fun getSoftInputMode(): Int =
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun ComposeContent() {
        ForgotPasswordScreen(navController = findNavController())
    }

    override fun initView() {
        with(viewModel) {
            // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
            loadingModalState.observe(viewLifecycleOwner){isShowLoading ->
                if(isShowLoading) showLoading(false) else hideLoading()
            }
        }
    }
}
