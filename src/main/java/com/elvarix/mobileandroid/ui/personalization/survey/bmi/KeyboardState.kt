package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import androidx.compose.ui.unit.Dp

/**
 * Private, so usable only within this file; height is in Dp.
 */
private data class KeyboardState(
    val state: Keyboard,
    val height: Dp
)
