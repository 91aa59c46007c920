/*
 * Wraps a string callback as a Function1 object, passing each servings value on to it unchanged.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

internal class NumberOfServingsChangeHandler(private val onNumberOfServingsValueChanged: (String) -> Unit) : Function1<String, Unit> {
	override fun invoke(numberOfServings: String) = onNumberOfServingsValueChanged(numberOfServings)
}
