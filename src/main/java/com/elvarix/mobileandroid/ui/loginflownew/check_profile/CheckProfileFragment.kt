/*
 * Shows the screen that loads a patient profile after login and sends the user home once it is
 * ready. On creation, the fragment reads a PatientProfileUI from its arguments and hands it to
 * CheckProfileViewModel. UploadProfileScreen then renders according to the view model's uiState.
 * While loading, a progress view animates and calls getPatientProfile. When the state is Done, the
 * callback marks the user as verified, using the keep-login flag, and moves to the home screen.
 * When the state is Error, an error view offers a retry.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.personalization.survey.upload.UploadProgressBar
import com.elvarix.mobileandroid.utils.DisableGestureBackNavigation
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR

@AndroidEntryPoint(BaseFragment::class)
class CheckProfileFragment : Hilt_CheckProfileFragment() {

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance outlives
     * configuration changes.
     */
    private val viewModel: CheckProfileViewModel by viewModels()

    companion object {
        // The keys are shared by getBundle and the argument readers below, so a rename must change
        // both sides.
        private const val PATIENT_PROFILE = "PATIENT_PROFILE"
        private const val REGISTER_OPTION = "REGISTER_OPTION"
        private const val IS_KEEP_LOGIN = "isKeepLogin"

        // Both patientProfile and registerOption are stored with putParcelable, so both types must
        // be Parcelable.
        fun getBundle(
            patientProfile: PatientProfileUI,
            registerOption: RegisterOptionType,
            keepLogin: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(PATIENT_PROFILE, patientProfile)
            bundle.putParcelable(REGISTER_OPTION, registerOption)
            bundle.putBoolean(IS_KEEP_LOGIN, keepLogin)
            return bundle
        }
    }


    private fun isKeepLogin(): Boolean {
        // This is false when there are no arguments, and also when the key was never written,
        // because getBoolean defaults to false.
        return arguments?.getBoolean(IS_KEEP_LOGIN) ?: false
    }

    @Composable
    override fun ComposeContent() {
        // The verified flag is written before navigation, so it is already recorded when the home
        // screen starts.
        UploadProfileScreen(
            model = viewModel,
            onSuccessUploadProfile = {
                viewModel.markUserHasVerified(isKeepLogin())
                moveToHomeScreen(true)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on each creation, including after recreation, when it saves the same profile
        // again. If the argument is missing, nothing is saved.
        arguments?.getParcelable<PatientProfileUI?>(PATIENT_PROFILE)?.let {
            viewModel.savePatientProfile(it)
        }
    }

    override fun onBackPressed() = false
}

@Composable
fun UploadProfileScreen(
    model: CheckProfileViewModel,
    onSuccessUploadProfile: () -> Unit,
    ) {
    // Reading uiState.value here makes the when below recompose on each new state.
    val uiState = model.uiState.collectAsStateLifecycleAware()
    DisableGestureBackNavigation()
    // Any state not matched below renders nothing.
    when(val state = uiState.value) {
        is UploadProfileUiState.Loading -> {
            UploadingProfileView(model = model)
        }
        is UploadProfileUiState.Done -> {
            // This runs from an effect keyed on the state, so it runs once when the state becomes
            // Done rather than on every recomposition.
            LaunchedEffect(key1 = state) {
                onSuccessUploadProfile()
            }
        }
        is UploadProfileUiState.Error -> {
            // A null message or description is shown as an empty string. Retry is left entirely to
            // tryAgainWhenError.
            ErrorView(
                title = state.message ?: "",
                description = state.description ?: "",
                onClickTryAgain = { model.tryAgainWhenError() },
                boxModifier = Modifier.fillMaxSize()
            )
        }
        else -> {}
    }
}

@Composable
private fun UploadingProfileView(model: CheckProfileViewModel) {
    // The value is kept across recompositions but resets to 0 if this view leaves the composition
    // and later returns, for example after an error and a retry.
    var percent by remember { mutableStateOf(0) }
    // The Unit key makes the block run once each time the view enters the composition. If uiState
    // switches to another branch, the view leaves the composition and the block is cancelled, even
    // in the middle of an animation.
    LaunchedEffect(key1 = Unit) {
        // animate suspends until the 200 ms run finishes, so the fetch below starts only after the
        // bar reaches 40. Values are truncated, so 39.7 shows as 39.
        animate(0f, 40f, animationSpec = tween(200)) { value, _ ->
            percent = value.toInt()
        }
       model.getPatientProfile()
        // This starts only after getPatientProfile returns. The bar stops at 90 and never reaches
        // 100 in this view.
        animate(
            40f, 90f, animationSpec = tween(200)
        ) { value, _ ->
            percent = value.toInt()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = PatientR.color.primary_white)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_loading_hourglass),
            contentDescription = null,
            modifier = Modifier.size(104.dp)
        )
        Text(
            text = stringResource(R.string.patient_profile_upload_title),
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2),
                    top = dimensionResource(id = PatientR.dimen.margin_1p5),
                    end = dimensionResource(id = PatientR.dimen.margin_2),
                    bottom = dimensionResource(id = PatientR.dimen.margin_0p5)
                ),
            color = colorResource(
                id = PatientR.color.primary_black
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        // This receives whole percents from 0 to 90.
        UploadProgressBar(currentPercent = percent)
        // This renders text such as "40 %".
        Text(
            text = "$percent %",
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2),
                    top = dimensionResource(id = PatientR.dimen.margin_3),
                    end = dimensionResource(id = PatientR.dimen.margin_2),
                    bottom = dimensionResource(id = PatientR.dimen.margin_1p5)
                ),
            color = colorResource(
                id = PatientR.color.primary_black
            ),
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )

    }
}
