package com.elvarix.mobileandroid.design.theme

import androidx.compose.ui.graphics.Color

// Palette tokens: the neutral scale runs from white (0) to near black (900).
val Neutral0 = Color(0xFFFFFFFF)
val Neutral100 = Color(0xFFF2F2F2)
val Neutral900 = Color(0xFF1C1C1C)
val Primary500 = Color(0xFF1D4E9E)
val AccentFire500 = Color(0xFFF15A24)
val AccentStatusGreen = Color(0xFF27AE60)
