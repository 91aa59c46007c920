/*
 * Builds a full-screen white login page from caller-supplied content and footer: the header and
 * content fill the upper area, which shrinks for the keyboard, while the footer sits below it at
 * the bottom.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavController
import com.galralin.patient.R

@Composable
fun NewLoginTemplate(
    navController: NavController,
    useBackButton : Boolean = true,
    isScrollEnable: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.primary_white))) {
        // Weight 1f gives this column all height the footer leaves; when isScrollEnable is true
        // the header and content scroll together while the footer stays fixed.
        Column(
            Modifier
                .weight(1f)
                .imePadding()
                .then(if (isScrollEnable) Modifier.verticalScroll(rememberScrollState()) else Modifier)) {
            BigHeaderElvarix(onClickBack = { navController.popBackStack() }, useBackButton = useBackButton)
            content()
        }
        footer()
    }
}
