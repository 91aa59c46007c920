package com.elvarix.mobileandroid.utils

/**
 * Receiver form of roundToOneDigit(number), used by the health-plan meal and exercise screens.
 */
fun Double.roundToOneDigit(): Double = roundToOneDigit(this)
