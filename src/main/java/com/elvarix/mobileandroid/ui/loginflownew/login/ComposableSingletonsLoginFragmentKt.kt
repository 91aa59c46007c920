/*
 * Two composable lambdas that each draw a visibility icon, one labelled "show" and one labelled
 * "hide". They are held as single shared instances inside an object.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

/** Icons used to show and hide the password. */
object `ComposableSingletons$LoginFragmentKt` {

    /**
     * The open-eye icon. Its content description "show" is what accessibility services read aloud.
     */
    internal val `lambda-1`: @Composable () -> Unit = @Composable { ->
        Icon(
            painter = painterResource(R.drawable.ic_visibility_on),
            contentDescription = "show"
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = @Composable { ->
        Icon(
            painter = painterResource(R.drawable.ic_visibility_off),
            contentDescription = "hide"
        )
    }
}
