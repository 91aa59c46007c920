/*
 * Returns true for every string input, empty included, ignoring its content.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

internal object ContentInfoErrorCheck : (String) -> Boolean {
    override operator fun invoke(input: String) = true
}
