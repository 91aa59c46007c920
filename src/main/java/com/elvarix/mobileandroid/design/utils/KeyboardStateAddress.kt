/*
 * Pairs the keyboard's open state with its height in dp.
 */
package com.elvarix.mobileandroid.design.utils

import androidx.compose.ui.unit.Dp

data class KeyboardStateAddress(
    val state: Keyboard,
    val height: Dp
)
