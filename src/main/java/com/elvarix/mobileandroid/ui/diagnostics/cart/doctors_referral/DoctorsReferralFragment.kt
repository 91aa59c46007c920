/*
 * Shows a screen where the user chooses how to supply a doctor's referral, then sends them to the
 * screen for that choice. The fragment reads a referral code from its navigation arguments and
 * hosts a Compose tree. DoctorsReferralScreen parses that code into a DoctorsReferralState, passes
 * it to DoctorsReferralViewModel, and draws from that view model's referralState flow. The radio
 * buttons write the user's choice back into the same view model, so the flow is where the current
 * selection lives. Pressing continue may record a letter in the activity-scoped
 * DoctorReferralLetterViewModel, then calls navigateFromSelection.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.openWebBrowser
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

/**
 * Hilt injects this fragment, and its UI is built in Compose inside a ComposeView.
 */
@AndroidEntryPoint(BaseFragment::class)
class DoctorsReferralFragment : Hilt_DoctorsReferralFragment() {

    /**
     * Parsed lazily from the fragment's arguments bundle on first access, through
     * DoctorsReferralFragmentArgs.fromBundle, which throws if referralState is missing or null.
     */
    private val args: DoctorsReferralFragmentArgs by navArgs()
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once each time the view is created, and the same string is passed to every
        // recomposition of the screen.
        val referralState = this.args.referralState
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // Compose tree ends with the view and is rebuilt if the fragment's view is created
            // again.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Inside apply, this refers to the ComposeView, so the NavController is found
                // through the view hierarchy the fragment is attached to.
                DoctorsReferralScreen(
                    navController = this.findNavController(),
                    viewModel = viewModel,
                    referralLetterViewModel = referralLetterViewModel,
                    referralState = referralState
                )
            }
        }
    }

    companion object {
        const val REFERRAL_TYPE = "REFERRAL_TYPE"
    }

    /**
     * Both properties are lazy delegates, so declaring them after onCreateView works: they resolve
     * on first use inside the content lambda. viewModel is scoped to this fragment.
     */
    private val viewModel: DoctorsReferralViewModel by viewModels()
    /**
     * Scoped to the host activity, so its state is shared with the other fragments in that
     * activity.
     */
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()
}

/**
 * Stacks the top bar, the option card, and a bottom bar holding the privacy reminder and the
 * continue button. The selection shown comes from the view model's flow, not directly from
 * referralState.
 */
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
internal fun DoctorsReferralScreen(
    navController: NavController,
    viewModel: DoctorsReferralViewModel,
    referralLetterViewModel: DoctorReferralLetterViewModel,
    referralState: String,
) {
    // Seeds the view model with the parsed argument; toReferralState turns any code it does not
    // recognise into FillOutForm.
    viewModel.setSelectedReferral(referralState.toReferralState())
    // Collected with awareness of the lifecycle. Reading .value below subscribes the composition,
    // so it recomposes when a radio button changes the selection.
    val referralStateToDisplay =
        viewModel.referralState.collectAsStateLifecycleAware()

    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = PatientR.color.color_bg_add_to_cart))
        ) {
            // Back pops this destination without recording any choice.
            TopBar(
                title = stringResource(R.string.doctor_referral),
                onBackClick = {
                    navController.popBackStack()
                }
            )
            // The bottom bar holds the reminder and the continue button. The content gets the
            // bar's height as bottom padding, so the card is not drawn under it.
            Scaffold(bottomBar = {
                Column(
                    Modifier
                ) {
                    GuideLineReminderSection()
                    // Disabled only when the current selection is ChatWithDoctor and the argument
                    // also equals ChatWithDoctor's code. For example, arriving with that code and
                    // keeping the chat option disables the button, and picking another option
                    // enables it again.
                    FullButtonBottomSheet(
                        buttonText = stringResource(id = R.string.continue_label),
                        isEnabled = referralStateToDisplay.value != DoctorsReferralState.ChatWithDoctor || referralState != DoctorsReferralState.ChatWithDoctor.code,
                        onClick = {
                            val selectedReferralValue = referralStateToDisplay.value
                            if (selectedReferralValue is DoctorsReferralState.HandOverToLab) {
                               // Only the hand-over choice records a letter in the shared activity
                               // view model, and it does so before navigating away.
                               referralLetterViewModel.setHandOverToLabReferralLetter()
                            }
                            navigateFromSelection(selectedReferralValue, navController = navController)
                        }
                    )
                }
            }) { paddingValues ->
                DoctorsReferralSection(
                    Modifier
                        .fillMaxSize()
                        .padding(bottom = paddingValues.calculateBottomPadding()),
                    viewModel,
                    referralStateToDisplay.value
                )
            }
        }
    }
}

/**
 * Holds no state of its own apart from the view model it passes on. The card shows the options for
 * the given state and the no-referral hint, and the note banner sits below the card.
 */
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
internal fun DoctorsReferralSection(
    modifier: Modifier,
    viewModel: DoctorsReferralViewModel,
    doctorsReferralState: DoctorsReferralState
) {
    Column(modifier = modifier) {
        Card(
            Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 4.dp),
            backgroundColor = Color.White,
            elevation = 15.dp
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp)
            ) {
                ElvarixBodyTitleText(
                    text = stringResource(R.string.doctors_referral_letter),
                    fontSize = 14.sp
                )
                DoctorReferralOptions(
                    viewModel = viewModel,
                    state = doctorsReferralState
                )
                DontHaveReferralSection()
            }
        }
        NoteSection()
    }
}

@Composable
private fun DoctorReferralOptions(
    viewModel: DoctorsReferralViewModel,
    state: DoctorsReferralState,
) {

   // Each click writes the chosen state to the view model. The new value comes back through
   // referralState and redraws these buttons with the new selection.
   val setDoctorsReferralTestState = { state : DoctorsReferralState ->
       viewModel.setSelectedReferral(state)
   }

    // Each button's selected flag is a type check against the current state.
    ElvarixRadioButton(
        modifier = Modifier.padding(top = 20.dp),
        text = stringResource(R.string.fill_out_form_label),
        selected = state is DoctorsReferralState.FillOutForm,
        onClick = {setDoctorsReferralTestState(DoctorsReferralState.FillOutForm)},
        labelModifier = Modifier.padding(start = 15.dp)
    )
    ElvarixRadioButton(
        modifier = Modifier.padding(top = 20.dp),
        text = stringResource(R.string.hand_over_referral_label),
        selected = state is DoctorsReferralState.HandOverToLab,
        onClick = {setDoctorsReferralTestState(DoctorsReferralState.HandOverToLab)},
        labelModifier = Modifier.padding(start = 15.dp)
    )
    // Only the chat option shows the recommended label.
    ElvarixRadioButton(
        modifier = Modifier.padding(top = 20.dp),
        text = stringResource(R.string.chat_with_doctor),
        selected = state is DoctorsReferralState.ChatWithDoctor,
        isRecommendedLabelVisible = true,
        onClick = {setDoctorsReferralTestState(DoctorsReferralState.ChatWithDoctor)},
        labelModifier = Modifier.padding(start = 15.dp)
    )
}

@Composable
private fun DontHaveReferralSection() {
    val dontHaveReferral = stringResource(R.string.dont_have_a_referral)
    ElvarixBodyContentTextRegular(
        text = dontHaveReferral,
        modifier = Modifier
            .padding(start = 35.dp, top = 10.dp)
    )
    // Needs at least three entries, or indexing fails when this is composed. Entries 0 and 2 are
    // joined around entry 1 with single spaces, and only entry 1 is semibold. For example,
    // ["A","B","C"] renders as "A B C" with B in semibold.
    val consultationNote = stringArrayResource(R.array.chat_consultation_note)
    Text(
        text = AnnotatedString(consultationNote[0] + " ")
            .plus(
                AnnotatedString(
                    consultationNote[1],
                    spanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
                )
            )
            .plus(AnnotatedString(" " + consultationNote[2])),
        modifier = Modifier
            .padding(start = 35.dp, end = 15.dp),
        fontSize = 12.sp
    )
}

/**
 * A banner below the card with a title and the text saying a referral is mandatory. It takes no
 * state.
 */
@Composable
private fun NoteSection() {
   Column(modifier = Modifier
       .fillMaxWidth()
       .background(colorResource(id = PatientR.color.bg_orange))
   ){
       ElvarixBodyTitleTextWithColorAndFont(text = stringResource(id = R.string.note),
           modifier = Modifier.padding(start = 20.dp, top = 15.dp),
           textColor = PatientR.color.primary_black,
           fontSize = 11.sp,
           fontWeight = FontWeight.Medium,
           )
       ElvarixBodyTitleTextWithColorAndFont(text = stringResource(R.string.doctors_referral_is_mandatory),
           modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
           fontSize = 12.sp,
           textColor = PatientR.color.sys_grey_5,
           fontWeight = FontWeight.Medium,
      )
   }
}

@Composable
internal fun GuideLineReminderSection() {
    val context = LocalContext.current
    // Resolved during composition and captured by the click lambda below, which passes it to
    // openWebBrowser on the current context.
    val terms = stringResource(R.string.read_our_prescription_guidelines_link)
    // A shield icon beside two lines of text, where the second line is a link that can be tapped.
    Row(modifier = Modifier.padding(start = 40.dp, bottom = 20.dp)) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_shield_temp),
            contentDescription = null,
            modifier = Modifier
                .width(34.dp)
                .height(34.dp)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            ElvarixBodyContentTextInBlack(
                text = stringResource(R.string.your_prescription_is_private),
            )
            ElvarixCardBodyTextWithLink(
                text = stringResource(R.string.read_our_prescription_guidelines),
                fontSize = 10.sp,
                onClick = { context.openWebBrowser(terms) },
                fontColor = colorResource(id = PatientR.color.primary_black),
                fontWeight = FontWeight.Medium,
                textDecoration = TextDecoration.Underline,
            )
        }
    }
}

/**
 * Maps the confirmed selection to the next destination. With a null navController, every branch
 * does nothing.
 */
private fun navigateFromSelection(
    selected: DoctorsReferralState,
    navController: NavController?,
) {
    when (selected) {
        is DoctorsReferralState.FillOutForm -> {
            // Pops this screen first, so the upload screen replaces it and back returns to
            // whatever came before the referral screen.
            navController?.popBackStack()
            navController?.navigate(R.id.uploadReferralFragment)
        }

        is DoctorsReferralState.HandOverToLab -> {
            // Navigates through an action id with no argument bundle, whereas the other two
            // branches use destination ids.
            navController?.navigate(R.id.action_doctorsReferralFragment_to_scheduleTestLandingFragment, null)
        }

        is DoctorsReferralState.ChatWithDoctor -> {
            navController?.navigate(R.id.doctorListFragment)
        }
        // DefaultState leaves the user on this screen.
        DoctorsReferralState.DefaultState -> Unit
    }
}

private fun setSelectedReferralLetter(
    selected: DoctorsReferralState,
    viewModel: DoctorReferralLetterViewModel,
) {
    Log.d("DoctorReferral", "setSelectedReferralLetter -> selected: ${selected}")
    when (selected) {
        is DoctorsReferralState.FillOutForm -> {
            viewModel.setReferralLetterUploadEntity(
                "", "", "",
                DoctorsReferralState.FillOutForm.code
            )
        }

        is DoctorsReferralState.ChatWithDoctor -> {
            viewModel.setReferralLetterUploadEntity(
                "", "", "",
                DoctorsReferralState.ChatWithDoctor.code
            )
        }
        else -> {
            viewModel.setDefaultReferralLetter()
        }
    }
}

/**
 * Compares the string with each state's code in order. For example, HandOverToLab's code gives
 * HandOverToLab, and any code it does not recognise gives FillOutForm, so this function never
 * returns DefaultState.
 */
private fun String.toReferralState(): DoctorsReferralState {
    return when {
        this == DoctorsReferralState.FillOutForm.code -> DoctorsReferralState.FillOutForm
        this == DoctorsReferralState.HandOverToLab.code -> DoctorsReferralState.HandOverToLab
        this == DoctorsReferralState.ChatWithDoctor.code -> DoctorsReferralState.ChatWithDoctor
        else -> DoctorsReferralState.FillOutForm
    }
}
