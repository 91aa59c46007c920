/*
 * Renders a password input by wrapping ElvarixNewTextField with focus control, masking and a
 * show/hide toggle. It keeps no state of its own: the caller owns the text and the visibility flag
 * and gets each change through the callbacks. The one isShowPassword flag drives both the trailing
 * icon and the visual transformation, so the two stay in step.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextField

/**
 * tfPassRequester lets the caller move focus here, for example from an earlier field's keyboard
 * action. keyboardActions decides what the Done key does, since imeAction is set to Done below.
 */
@Composable
fun ElvarixPasswordTextField(
    password: String,
    label: String,
    placeHolder: String,
    tfPassRequester: FocusRequester,
    isError: Boolean,
    errorMessage: String,
    isShowPassword: Boolean,
    keyboardActions: KeyboardActions,
    onSetPassword: (String) -> Unit,
    onSetShowPassword: (Boolean) -> Unit,
    onSetShowPasswordIndicator: (Boolean) -> Unit,
) {
    // Typed or pasted text is cut with take(255) before it reaches onSetPassword, so pasting 300
    // characters stores only the first 255.
    ElvarixNewTextField(
        modifier = Modifier.focusRequester(tfPassRequester),
        value = password,
        label = label,
        placeholder = placeHolder,
        info = errorMessage,
        error = isError,
        onValueChange = { onSetPassword(it.take(255)) },
        // The indicator only follows focus while nothing has been typed yet
        onFocusChange = { if (password.isEmpty()) { onSetShowPasswordIndicator(it) } },
        trailingIcon = {
            if (isShowPassword) {
                // Clicking only asks the caller to change the flag, so the icon and masking switch
                // once the new isShowPassword comes back in.
                IconButton(onClick = { onSetShowPassword(false) }) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.ic_login_hide_password),
                        contentDescription = null
                    )
                }
            } else {
                IconButton(onClick = { onSetShowPassword(true) }) {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = R.drawable.ic_login_show_password),
                        contentDescription = null
                    )
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
        visualTransformation = if (isShowPassword) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardActions = keyboardActions,
    )
}
