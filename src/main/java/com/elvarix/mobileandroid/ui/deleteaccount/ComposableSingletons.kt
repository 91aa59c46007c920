/*
 * Holds ready-made composable lambdas for the delete-account screen: the loading dialog, four
 * button labels and the two password-visibility icons. Each lambda draws the same content as a
 * matching small function in DeleteAccountFragment.kt. Because each is a val, one lambda instance
 * is created per object and reused, rather than a new lambda being built at every call site.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal object `ComposableSingletons$DeleteAccountFragmentKt` {
    internal val lambda_1: @Composable () -> Unit = {
        ElvarixDialogLoading()
    }

    /**
     * RowScope receiver lets this be passed straight as a Button content slot; it is the label for
     * the delete button.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            text = stringResource(R.string.delete_account_delete_cta)
        )
    }

    /**
     * Open-eye icon, meant to be shown while the password is visible, offering to hide it.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_visibility_on),
            contentDescription = "hide_password"
        )
    }

    /**
     * Closed-eye icon, meant to be shown while the password is masked, offering to reveal it.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_visibility_off),
            contentDescription = "show_password"
        )
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            text = stringResource(R.string.delete_account_proceed_delete_cta)
        )
    }

    internal val lambda_6: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            text = stringResource(R.string.delete_account_back_to_home_cta)
        )
    }

    /**
     * The text colour comes from a different package's R class than the string does, so both
     * resource sets must be on the classpath.
     */
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        val modifier = Modifier.padding(5.dp)
        val color = colorResource(com.galralin.patient.R.color.primary_black)
        val text = stringResource(R.string.title_close)
        ElvarixButtonText(
            modifier = modifier,
            text = text,
            color = color,
        )
    }
}
