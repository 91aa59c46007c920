package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

class DoctorListScreenDispose(
    private val viewModel: DoctorListViewModel,
    private val systemUiController: SystemUiController,
    private val defaultStatusBarColor: Long
) : DisposableEffectResult {
    /**
     * Runs when this effect leaves composition, including on navigation away.
     */
    override fun dispose() {
        // Restore the default status bar color unless the next screen asked to keep it
        if (!viewModel.keepStatusBar) {
            // Compose Color(ULong) takes packed color bits, so the Long must hold a Color value
            // rather than an ARGB int.
            systemUiController.setStatusBarColor(Color(defaultStatusBarColor.toULong()))
            viewModel.keepStatusBar = false
        }
    }

}
