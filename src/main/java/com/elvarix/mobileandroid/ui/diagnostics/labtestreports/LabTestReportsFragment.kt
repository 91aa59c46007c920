package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController

import com.elvarix.mobileandroid.ui.base.BaseComposeFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LabTestReportsFragment: BaseComposeFragment() {
    @Composable
    override fun ComposeContent() {
        // The screen navigates through the NavController that hosts this fragment.
        LabTestReportScreen(findNavController())
    }
}
