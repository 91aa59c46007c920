/*
 * Extension helpers that trim number text: a trailing ".0" from doubles and stray trailing
 * characters from strings.
 */
package com.elvarix.mobileandroid.utils

object DecimalUtils {
    fun Double.removeDoubleTrailing() : String = toString().removeSuffix(".0").removeSuffix(".")
    fun String.onlyNumberFormat() : String{
        return if(this.contains("..")) this.replace("..", ".") else this.removeSuffix(",").removeSuffix("-").removeSuffix(" ")
    }
}
