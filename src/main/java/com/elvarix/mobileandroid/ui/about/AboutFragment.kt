package com.elvarix.mobileandroid.ui.about

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.core.base.BaseFragment

class AboutFragment : BaseFragment() {

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            AboutScreen(navController)
        }
    }

}
