package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Keeps isHoldPress true for as long as the pointer is held down.
internal object FullScreenTapDetectLambda : suspend (PointerInputScope, MutableState<Boolean>) ->
    Unit {
  /**
   * tryAwaitRelease resumes when the pointer lifts or the gesture is cancelled. Either way, the
   * flag is reset to false.
   */
  override suspend fun invoke(scope: PointerInputScope, isHoldPress: MutableState<Boolean>): Unit
      = scope.detectTapGestures(onPress = {
      isHoldPress.value = true
      tryAwaitRelease()
      isHoldPress.value = false
    })
}
