package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import androidx.compose.ui.unit.Dp

/**
 * Internal to this module; height is in Dp.
 */
internal data class KeyboardState(
    val state: Keyboard,
    val height: Dp
)
