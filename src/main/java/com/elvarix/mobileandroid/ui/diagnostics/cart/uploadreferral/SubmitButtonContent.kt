/*
 * Renders the bottom submit button for the referral form and enables it only when every required
 * input is filled. The text values arrive as plain strings, but the file and checked flag arrive
 * as State, so reading them here recomposes this content when they change. Each composition builds
 * a fresh submit action from the current values.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet

/**
 * Content for submit at bottom
 * */
internal class SubmitButtonContent(
    private val uiState: UploadReferralUiState,
    private val doctorNameValue: String,
    private val practiceLocationValue: String,
    private val selectedFile: State<Uri?>,
    private val checked: State<Boolean>,
    private val activity: AppCompatActivity,
    private val viewModel: UploadReferralViewModel
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier) {
            // The cast throws unless uiState is Success.
            val data = (uiState as UploadReferralUiState.Success).data
            val selectedSpecialty = data.selectedSpecialty
            val specialty = selectedSpecialty?.name
            val specialtyId = selectedSpecialty?.id
            val cityId = data.selectedCity?.id
            // All six checks must pass. For example, a doctor name of only spaces, or no chosen
            // file, keeps the button disabled even after city and specialty are picked. Specialty
            // is checked by name but city by id.
            val isButtonEnabled = !specialty.isNullOrBlank()
                    && !cityId.isNullOrBlank()
                    && doctorNameValue.isNotBlank()
                    && practiceLocationValue.isNotBlank()
                    && selectedFile.value != null
                    && checked.value

            // The action captures the values from this composition, and specialtyId, specialty and
            // cityId may be null.
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.upload_add_letter),
                onClick = UploadReferralSubmitAction(
                    activity,
                    viewModel,
                    doctorNameValue,
                    practiceLocationValue,
                    specialtyId,
                    specialty,
                    cityId
                ),
                isEnabled = isButtonEnabled
            )
        }
    }
}
