/*
 * Builds a Compose security settings screen with a card holding a change-password row and a
 * biometric toggle row, and a delete-account link pinned to the bottom. SecuritySettingsScreen
 * reads the device's biometric type once and reports it to the view model on first composition. It
 * then draws from the view model's state. A toggle tap sends an update event. When the state asks
 * for verification, the screen opens the biometric setup popup through the fragment's child
 * fragment manager and sends a reset event. BiometricMenu and ChangePasswordMenu only configure
 * SecurityMenuItem, a clickable row with an optional left icon, a label and optional trailing
 * content.
 */
package com.elvarix.mobileandroid.ui.settings.security

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.form.ElvarixToggleButton
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.biometric.BiometricUtils
import com.elvarix.mobileandroid.ui.biometric.registration.SetupBiometricFragment
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.textSp
import com.galralin.patient.R as PatientR

@Composable
fun SecuritySettingsScreen(
    fragment: Fragment,
    navController: NavController,
    viewModel: SecuritySettingsViewModel
) {
    val context = LocalContext.current
    // remember has no keys, so the biometric type is looked up once for as long as this call stays
    // in the composition. A value of zero or below is treated as unavailable further down.
    val currentBiometricTypeAvailable = remember { BiometricUtils.availableBiometricType(context) }
    // Reading through this delegate means every use of state.* below recomposes the screen when
    // the view model emits a new state.
    val state by viewModel.state.collectAsStateLifecycleAware()

    // Keying on Unit runs the effect once, when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.onEvent(SecuritySettingsEvent.OnGetBiometricAvailability(currentBiometricTypeAvailable))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = PatientR.color.bg_color_gray)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = stringResource(id = R.string.security_settings_toolbar_title)
        TopBar(
            title = title,
            contentColor = PatientR.color.primary_white,
            backgroundColor = R.color.color_indicator_active,
            onBackClick = {
                navController.popBackStack()
            },
            elevation = 3.dp
        )

        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp
        ) {
            Column {
                ChangePasswordMenu {
                    navController.navigate(R.id.changePasswordFragment)
                }
                Divider(
                    modifier = Modifier
                        .height(1.dp)
                        .padding(horizontal = 16.dp),
                    color = colorResource(id = PatientR.color.sys_grey_2)
                )
                // With a type of 0 or less, isUnavailable is true, so the label, icon and toggle
                // are drawn greyed out.
                BiometricMenu(
                    isUnavailable = currentBiometricTypeAvailable <= 0,
                    isEnabled = state.biometricEnabled
                ) {
                    // The Boolean the toggle passes is ignored. The request is the negation of the
                    // current state, so a false state asks for enabled = true. Whether it actually
                    // changes is up to the view model.
                    viewModel.onEvent(SecuritySettingsEvent.OnUpdateBiometricAvailability(enabled = !state.biometricEnabled))
                }
            }
        }

        // A weighted spacer inside the Column takes all leftover height, which pushes the link
        // below it to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        ElvarixCardBodyTextWithLink(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 32.dp),
            text = stringResource(id = R.string.delete_account_entrypoint),
            onClickLink = {
                navController.navigate(R.id.deleteAccountFragment)
            }
        )
    }

    // This runs during composition, not inside an effect. Without the reset event, every
    // recomposition while the flag stays true would call showPopup again. The callback passed to
    // the popup sends OnBiometricEnabled.
    if (state.verificateBiometric) {
        SetupBiometricFragment.showPopup(fragment.childFragmentManager, currentBiometricTypeAvailable) {
            viewModel.onEvent(SecuritySettingsEvent.OnBiometricEnabled)
        }
        viewModel.onEvent(SecuritySettingsEvent.OnResetVerificateBiometric)
    }
}

/**
 * name and leftIconDrawable are resource ids. isDisabled only changes colours, and the row stays
 * clickable either way.
 */
@Composable
fun SecurityMenuItem(
    modifier: Modifier = Modifier,
    leftIconDrawable: Int? = null,
    name: Int,
    isDisabled: Boolean = false,
    rightContent: @Composable (RowScope.() -> Unit)? = null,
    onClickMenu: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(all = 16.dp)
            .clickable {
                // The row is always clickable. When onClickMenu is null, a tap does nothing.
                onClickMenu?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon id, the label starts at the row's left padding.
        if (leftIconDrawable != null) {
            Image(
                imageVector = ImageVector.vectorResource(id = leftIconDrawable),
                contentDescription = "left icon",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(if (isDisabled) Color.LightGray else Color.Black)
            )
        }

        // weight(1f) gives the label all remaining width, so any trailing content sits at the
        // right edge.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            text = stringResource(id = name),
            color = if (isDisabled) PatientR.color.sys_grey_3 else PatientR.color.primary_black,
            fontSize = dimensionResource(id = PatientR.dimen.text_normal).textSp,
            fontWeight = FontWeight.Medium
        )

        // The trailing content is invoked with this Row as its RowScope receiver, so it can use
        // Row-only modifiers.
        rightContent?.invoke(this)
    }
}

@Composable
fun BiometricMenu(
    isUnavailable: Boolean,
    isEnabled: Boolean,
    onClickToggle: (Boolean) -> Unit,
) {
    // Passes no onClickMenu, so only the toggle reacts to taps. The same unavailable flag greys
    // the row and disables the toggle.
    SecurityMenuItem(
        leftIconDrawable = R.drawable.ic_biometric,
        name = R.string.security_settings_login_via_biometric,
        isDisabled = isUnavailable,
        rightContent = {
            ElvarixToggleButton(
                onClick = onClickToggle,
                isChecked = isEnabled,
                isDisabled = isUnavailable,
                checkedTrackColor = colorResource(id = PatientR.color.accent_color),
                uncheckedTrackColor = colorResource(id = PatientR.color.sys_grey_2)
            )
        }
    )
}

@Composable
fun ChangePasswordMenu(onClickMenu: () -> Unit) {
    // The whole row is the tap target, and the trailing chevron gets no tint.
    SecurityMenuItem(
        leftIconDrawable = R.drawable.ic_lock_orange,
        name = R.string.security_settings_change_password,
        rightContent = {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = "chevron icon",
                modifier = Modifier.size(24.dp)
            )
        },
        onClickMenu = onClickMenu
    )
}
