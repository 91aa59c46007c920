/*
 * Suspends while the given modal bottom sheet animates open, so it must run in a coroutine.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.material.ModalBottomSheetState

private suspend fun showSheet(sheet: ModalBottomSheetState) { sheet.show() }
