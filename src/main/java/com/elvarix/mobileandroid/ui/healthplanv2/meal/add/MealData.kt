/*
 * Mutable holder pairing reference and serving IDs with input, all defaulting to empty.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

data class MealData(var referenceId: String = "", var servingId: String = "", var input:String = "")
