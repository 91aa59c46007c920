/*
 * Suspends until the given modal bottom sheet finishes hiding, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideSheet(sheet: ModalBottomSheetState) { sheet.hide() }
