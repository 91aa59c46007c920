/*
 * No-argument callback that does nothing; being private, only this file can reference it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

private object NoOpMealCardAction : () -> Unit {
  override operator fun invoke() {
    // no op
  }
}
