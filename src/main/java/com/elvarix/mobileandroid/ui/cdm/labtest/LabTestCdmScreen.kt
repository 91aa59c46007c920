/*
 * Renders the CDM lab test view. It fills the screen with a grey background and hands all content
 * to TestPanelGenericListScreen with isForCDM set to true.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListScreen

@Composable
fun LabTestCdmScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    headerPageContent: HeaderPageContentEntity
) {
    // The Box anchors its child to the top-left corner, so a list shorter than the screen leaves
    // grey space below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
        contentAlignment = Alignment.TopStart
    ) {
        // The navigation controller, fragment manager and header entity are passed through
        // unchanged; this screen adds no state of its own.
        TestPanelGenericListScreen(
            childFragmentManager = childFragmentManager,
            navController = navController,
            isForCDM = true,
            entity = headerPageContent
        )
    }
}
