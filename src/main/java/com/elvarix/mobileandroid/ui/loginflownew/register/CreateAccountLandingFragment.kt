/*
 * Shows the first registration step, where the user picks between creating a new account and
 * syncing an existing one. The fragment hosts a ComposeView and hands the fragment's NavController
 * to CreateAccountLandingScreen. The screen keeps the choice in local Compose state. The two card
 * radio buttons write to that state, and the footer reads it to enable its main button and to pick
 * the destination. A new user goes to CreateAccountNewFragment with arguments, an existing user
 * goes to ExistAccountSyncFragment, and the login link pops this screen off the back stack.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.radiobutton.ElvarixCardRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixSpannableText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.component.NewLoginTemplate
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.ui.loginflownew.register.component.CreateAccountFooterButton

/**
 * Hilt injects this fragment through the Hilt_ base class it extends, which in turn extends the
 * BaseFragment named in the annotation.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreateAccountLandingFragment : Hilt_CreateAccountLandingFragment() {
    /**
     * Overrides BaseFragment's binding hook; this screen's view is built in onCreateView below
     * instead.
     */
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed. The
            // Compose content is then released along with the view, not with the fragment, which
            // can stay alive on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // findNavController searches up the view tree for the NavController set by the
                // navigation host. It runs inside setContent, when the composition is built.
                CreateAccountLandingScreen(navController = findNavController())
            }
        }
    }
}

@Composable
fun CreateAccountLandingScreen(
    navController: NavController
) {
    // Holds the chosen option, starting at NONE_SELECTED; remember keeps it across recompositions
    // while this screen stays in composition.
    val selected = remember { mutableStateOf(RegisterOptionType.NONE_SELECTED) }

    NewLoginTemplate(
        navController = navController,
        content = {
            ElvarixStandardText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp
                    ),
                text = stringResource(R.string.sync_account_register),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp
            )
            ElvarixSpannableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp
                    ),
                text = stringResource(R.string.register_header_text),
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )

            ElvarixCardRadioButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 32.dp,
                        end = 24.dp
                    ),
                identifier = RegisterOptionType.NEW_USER,
                message = stringResource(R.string.register_option_new_user),
                isSelected = selected.value == RegisterOptionType.NEW_USER
            ) {
                // Tapping a card replaces the single stored value, so at most one card is shown as
                // selected at a time.
                selected.value = RegisterOptionType.NEW_USER
            }
            ElvarixCardRadioButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 24.dp,
                        end = 24.dp
                    ),
                identifier = RegisterOptionType.EXISTING_USER,
                message = stringResource(R.string.register_option_existing_user),
                isSelected = selected.value == RegisterOptionType.EXISTING_USER
            ) {
                selected.value = RegisterOptionType.EXISTING_USER
            }
        },
        footer = {
            CreateAccountFooterButton(
                enabled = selected.value != RegisterOptionType.NONE_SELECTED,
                onClick = {
                    when(selected.value) {
                        // NEW_USER is the only branch that passes arguments: the option type and
                        // PatientProfileUI.DEFAULT, sent as a Bundle to the destination id.
                        RegisterOptionType.NEW_USER -> {
                            val action = CreateAccountNewFragmentArgs(RegisterOptionType.NEW_USER, PatientProfileUI.DEFAULT)
                            navController.navigate(R.id.CreateAccountNewFragment, action.toBundle())
                        }

                        // An existing user goes to the sync screen with no arguments; the else
                        // branch covers NONE_SELECTED and does nothing.
                        RegisterOptionType.EXISTING_USER -> {
                            navController.navigate(R.id.ExistAccountSyncFragment)
                        }

                        else -> {}
                    }
                },
                onClickLogin = {
                    navController.popBackStack()
                }
            )
        }
    )
}
