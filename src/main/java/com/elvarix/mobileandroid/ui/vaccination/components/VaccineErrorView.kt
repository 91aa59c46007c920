/*
 * Renders a full-screen vaccination error with a centered title and message and a bottom retry
 * button whose tap goes to the caller's callback. VaccineErrorView starts from generic strings.
 * For an ElvarixHttpException with a non-null apiErrorCode, it swaps them for what
 * errorMessageForCode finds in a two-entry table keyed by VaccineErrorCode codes. The five
 * parameterless composables at the end each wrap VaccineErrorView in a full-size background column
 * with a fixed exception and an empty retry lambda. Strings and some colors come from
 * com.elvarix.mobileandroid.R, while dimensions and other colors come from the imported
 * com.galralin.patient.R.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.getPoppinsFamily
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.common.model.ElvarixHttpException
import com.galralin.patient.R

import java.text.ParseException

/**
 * Shows one error screen for any Throwable. Only a ElvarixHttpException that carries an
 * apiErrorCode can change the wording; every other error gets the generic title, message and retry
 * label.
 */
@Composable
fun VaccineErrorView(
    e: Throwable = ElvarixException(),
    onClickTryAgain: () -> Unit
) {
    // The generic text is built first and declared var so the coded branch below can replace it.
    // It stays unchanged when e is left at its default ElvarixException().
    var errorMessage = VaccineErrorMessage(
        stringResource(id = com.elvarix.mobileandroid.R.string.error_title),
        stringResource(id = com.elvarix.mobileandroid.R.string.error_message),
        stringResource(id = com.elvarix.mobileandroid.R.string.try_again)
    )
    // The code is read only from ElvarixHttpException. A ParseException or a plain ElvarixException
    // always keeps the generic text.
    if(e is ElvarixHttpException) {
        // A null apiErrorCode skips the lookup. A non-null code that matches neither table entry
        // still ends with generic strings, because errorMessageForCode falls back to the same
        // three resources.
        e.apiErrorCode?.let { errorCode ->
            errorMessage = errorMessageForCode(errorCode)
        }
    }
    // The Box has no size of its own, so it takes the size of the fillMaxSize Column. The Button
    // is a second child aligned to BottomCenter, so it is drawn over the lower part of that area
    // instead of being stacked after the texts.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Centers title and message vertically in the whole area, with 20dp side padding on top of
        // the margin_1 padding that each Text adds.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = errorMessage.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_1),
                        end = dimensionResource(id = R.dimen.margin_1)
                    ),
                color = colorResource(id = com.elvarix.mobileandroid.R.color.section_title),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = getPoppinsFamily(),
                textAlign = TextAlign.Center
            )
            // Sits margin_2 below the title, at 12sp instead of 14sp and in sys_grey_5 instead of
            // section_title.
            Text(
                text = errorMessage.message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.margin_1),
                        top = dimensionResource(id = R.dimen.margin_2),
                        end = dimensionResource(id = R.dimen.margin_1)
                    ),
                color = colorResource(id = R.color.sys_grey_5),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getPoppinsFamily(),
                textAlign = TextAlign.Center
            )
        }
        // The click goes straight to onClickTryAgain. The view keeps no state, so whatever happens
        // on retry is decided by the caller.
        Button(
            onClick = onClickTryAgain,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_7),
                    vertical = 20.dp
                )
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.primary_black)
            ),
        ) {
            // Kotlin's uppercase() ignores the device locale, so a label such as "Try again"
            // always shows as "TRY AGAIN".
            ElvarixButtonText(
                text = errorMessage.tryAgainLabel.uppercase(),
                color = colorResource(id = R.color.primary_white)
            )
        }
    }
}

/**
 * Both table entries pass only message and tryAgainLabel, so their title is whatever
 * VaccineErrorMessage supplies when none is given. The map is rebuilt on every call, so all
 * entries' strings are resolved before the lookup even though at most one is used.
 */
@Composable
private fun errorMessageForCode(code: String): VaccineErrorMessage {
    // Example: a code equal to VaccineErrorCode.CLINIC_NOT_AVAILABLE.code yields the
    // clinic-unavailable description with the choose-clinic label. Any other string misses the
    // map, and the elvis returns the generic trio, matching the default built in VaccineErrorView.
    return mapOf(
        VaccineErrorCode.DOCTOR_NOT_AVAILABLE.code to VaccineErrorMessage(
            message = stringResource(
                id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_schedulevaccine_doctor_unavailable_desc
            ),
            tryAgainLabel = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_schedulevaccine_choose_time)
        ),
        VaccineErrorCode.CLINIC_NOT_AVAILABLE.code to VaccineErrorMessage(
            message = stringResource(
                id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_schedulevaccine_clinic_unavailable_desc
            ),
            tryAgainLabel = stringResource(id = com.elvarix.mobileandroid.R.string.diagnostics_vaccination_schedulevaccine_choose_clinic)
        ),
    )[code] ?: VaccineErrorMessage(
        stringResource(id = com.elvarix.mobileandroid.R.string.error_title),
        stringResource(id = com.elvarix.mobileandroid.R.string.error_message),
        stringResource(id = com.elvarix.mobileandroid.R.string.try_again)
    )
}

@Composable
fun ErrorViewDoctorNotFound() {
    // Full-size backdrop in color_bg_add_to_cart. The same wrapper is repeated in each of the
    // functions below, and only the exception differs.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An HTTP 500 with a doctor-not-found code. It gets specific wording only if that string
        // equals one of the table's two codes; otherwise the generic text shows.
        VaccineErrorView(
            ElvarixHttpException(
                500,
                "Doctor not found",
                apiErrorCode = "patient.vaccine.doctor.not-found"
            )
        ) {
        }
    }
}

@Composable
fun ErrorViewDoctorUnavailable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 400 with a doctor-not-available code, compared against the table keys as they stand.
        VaccineErrorView(
            ElvarixHttpException(
                400,
                "Doctors are not available at this time",
                apiErrorCode = "patient.vaccine.doctor.not-available"
            )
        ) {
        }
    }
}

@Composable
fun ErrorViewClinicUnavailable() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A 400 with a clinic-not-available code, compared against the table keys as they stand.
        VaccineErrorView(
            ElvarixHttpException(
                400,
                "Vaccine is not available at this clinic",
                apiErrorCode = "patient.vaccine.clinic.not-available"
            )
        ) {
        }
    }
}

@Composable
fun ErrorGeneral() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built without an apiErrorCode argument, so the result rests on ElvarixHttpException's
        // default for that field.
        VaccineErrorView(
            ElvarixHttpException(
                404,
                "Not Found"
            )
        ) {
        }
    }
}

@Composable
fun ErrorGeneralNotFromHttp() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.color_bg_add_to_cart)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is not a ElvarixHttpException, so the code lookup is skipped and the generic text
        // shows.
        VaccineErrorView(
            ParseException(
                "Parse Exception",
                1
            )
        ) {
        }
    }
}
