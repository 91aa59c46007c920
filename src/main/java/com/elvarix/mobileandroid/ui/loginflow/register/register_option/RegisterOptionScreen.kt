/*
 * Shows two card-style radio options for the kind of registration and a full-width button pinned
 * to the bottom. The chosen option lives in one local state that starts at NONE_SELECTED. Each
 * card writes its own type into that state and is drawn as selected when the state equals that
 * type, so at most one card appears selected at a time. The button's action then branches on that
 * same state.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.radiobutton.ElvarixCardRadioButton

@Composable
fun RegisterOptionScreen(navController: NavController) {

    // remember keeps the choice across recompositions but not across configuration changes,
    // because it is not rememberSaveable.
    var selectedType by remember { mutableStateOf(RegisterOptionType.NONE_SELECTED) }

    // SpaceBetween keeps the card group at the top and the button at the bottom, whatever the
    // screen height.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {

        Column(Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Tapping a card that is already selected writes the same value again, so the
            // selection never returns to NONE_SELECTED.
            ElvarixCardRadioButton (Modifier.padding(top = 32.dp),
                identifier = RegisterOptionType.NEW_USER,
                message = stringResource(id = R.string.register_option_new_user),
                isSelected = selectedType == RegisterOptionType.NEW_USER,
                useCheckmarkIcon = false,
                setSelectedState = {
                    selectedType = RegisterOptionType.NEW_USER
                })

            ElvarixCardRadioButton (Modifier.padding(top = 24.dp),
                identifier = RegisterOptionType.EXISTING_USER,
                message = stringResource(id = R.string.register_option_existing_user),
                isSelected = selectedType == RegisterOptionType.EXISTING_USER,
                useCheckmarkIcon = false,
                setSelectedState = {
                    selectedType = RegisterOptionType.EXISTING_USER
                })
        }

        // The final argument is true only once either card has been picked; with NONE_SELECTED it
        // is false.
        ElvarixRoundedButtonWithColor(
            {
            },
            {
                // No navigation is wired up for either option yet
                when(selectedType) {
                    RegisterOptionType.NEW_USER -> {
                    }

                    RegisterOptionType.EXISTING_USER -> {
                    }

                    // This branch is still needed because when must cover every enum value.
                    RegisterOptionType.NONE_SELECTED -> {
                        //Do nothing
                    }
                }
            },
            Modifier
                .fillMaxWidth()
                .padding(start = 28.dp, top = 0.dp, end = 28.dp, bottom = 24.dp),
            selectedType != RegisterOptionType.NONE_SELECTED
        )
    }

}
