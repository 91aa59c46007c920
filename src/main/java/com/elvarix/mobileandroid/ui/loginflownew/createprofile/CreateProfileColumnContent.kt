/*
 * Collects the view model's salutation, first, middle and last name and date-of-birth flows as
 * Compose state through collectAsStateLifecycleAware, and passes their current values into Content
 * together with the gender state, coroutine scope and bottom sheet state. Form events from Content
 * go back to viewModel.onEvent through OnEventRef4. The flows are collected inside Body because
 * they are composable state reads.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.elvarix.mobileandroid.ui.loginflownew.model.DropdownItemRes
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import kotlinx.coroutines.CoroutineScope

internal class CreateProfileColumnContent(
    private val viewModel: CreateProfileViewModel,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val genderState: State<DropdownItemRes>
) {
    @Composable
    fun ColumnScope.Body() {
        val salutation = viewModel.salutation.collectAsStateLifecycleAware()
        val firstName = viewModel.firstName.collectAsStateLifecycleAware()
        val middleName = viewModel.middleName.collectAsStateLifecycleAware()
        val lastName = viewModel.lastName.collectAsStateLifecycleAware()
        val dob = viewModel.dob.collectAsStateLifecycleAware()
        // Reading each State's value here ties Body to recomposition when that value changes.
        // isFilled and isExistingUser are plain calls, evaluated again whenever Body recomposes.
        Content(
            coroutineScope = coroutineScope,
            modalSheetState = modalSheetState,
            isFilled = viewModel.isExistingUserAndPatientProfileNotNull(),
            isExistingUser = viewModel.isExistingUser(),
            gender = genderState.value,
            salutation = salutation.value,
            firstName = firstName.value,
            middleName = middleName.value,
            lastName = lastName.value,
            dob = dob.value,
            onEvent = OnEventRef4(viewModel)
        )
    }
}
