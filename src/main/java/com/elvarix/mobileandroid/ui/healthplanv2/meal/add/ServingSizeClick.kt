/*
 * Wraps a no-argument serving-size click handler as a Function0 that forwards each call.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

internal class ServingSizeClick(
  private val onServingSizeClicked: () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onServingSizeClicked.invoke()
  }
}
