/*
 * Gives login-flow fragments a shared loading dialog and a navigation step to the check-profile
 * screen.
 */
package com.elvarix.mobileandroid.ui.loginflow

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflow.register.view.LoadingDialog
import com.elvarix.mobileandroid.ui.loginflownew.check_profile.CheckProfileFragment
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI

abstract class BaseAuthenFragment : BaseFragment() {
    /**
     * The dialog is built once, on first use, from the fragment's context; if that first use has
     * no context, the cached value is null and later show or hide calls do nothing.
     */
    private val loadingDialog: LoadingDialog? by lazy {
        context?.let {
            LoadingDialog(it)
        }
    }
    /**
     * Applies the cancelable flag before each show, so each call decides whether the user may
     * dismiss the dialog.
     */
    protected fun showLoading(isCancelable: Boolean = true) {
        loadingDialog?.setupCancelable(isCancelable)
        loadingDialog?.show()
    }

    protected fun hideLoading() {
        loadingDialog?.hide()
    }

    /** Called by the subclasses once the patient profile check has found a profile. */
    protected open fun onCheckPatientProfileSuccess() {}

    /**
     * Packs the profile, register option and keep-login flag into the destination's argument
     * bundle before navigating.
     */
    fun goToCheckProfile(
        navController: NavController,
        patientProfile: PatientProfileUI,
        registerOption: RegisterOptionType,
        keepLogin: Boolean
    ) {
        navController.navigate(
            R.id.CheckProfileFragment,
            CheckProfileFragment.getBundle(
                patientProfile,
                registerOption,
                keepLogin
            )
        )
    }
}
