/*
 * Shows a fixed error message as a short snackbar when invoked; the call suspends until the
 * snackbar is dismissed or times out.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

internal class ShowErrorSnackbar(
  private val snackbarState: SnackbarHostState,
  private val errorMessage: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    snackbarState.showSnackbar(
      message = errorMessage,
      duration = SnackbarDuration.Short
    )
  }
}
