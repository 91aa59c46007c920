/*
 * Wraps an error string in its own type, usually unboxed at runtime.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey

@JvmInline
value class ErrorMessage(val error: String)
