/*
 * Shows a Compose screen inside a fragment where the user types a promo code and applies it. The
 * fragment hosts a ComposeView and passes its navigation controller and fragment-scoped view model
 * to PromoCodeScreenContent. The typed text lives only in local state until the apply button sends
 * it to setPromoCode. The screen then reacts to the view model's uiState. Error shows a message
 * under the field, and Success pops back once.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentHighlightText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.galralin.patient.R as PatientR

/**
 * Hilt injects this fragment, and BaseFragment is the class its injecting superclass extends.
 */
@AndroidEntryPoint(BaseFragment::class)
class PromoCodeFragment : Hilt_PromoCodeFragment() {
    private val viewModel: PromoCodeViewModel by viewModels()

    /**
     * The window resizes for the keyboard, so the bottom-bar apply button can stay visible above
     * it while typing.
     */
    override fun getSoftInputMode(): Int = SOFT_INPUT_ADJUST_RESIZE

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // findNavController resolves on the ComposeView receiver by walking up its
                // parents. This works because content composes only after the view is attached.
                PromoCodeScreenContent(findNavController(), viewModel)
            }
        }
    }
}

@Composable
fun PromoCodeScreenContent(
    controller: NavController?,
    viewModel: PromoCodeViewModel
) {
    // remember keeps the text across recompositions only. It is not written to saved instance
    // state.
    val promoCode = remember { mutableStateOf(TextFieldValue("")) }

    MaterialTheme {
        Column(
            modifier = Modifier
                .background(colorResource(id = PatientR.color.sys_grey_1)),
        ) {
            // The bottom bar enables the button only when the text is not blank and the state is
            // not Loading. For example, "   " or any text during Loading gives a disabled button.
            Scaffold(
                topBar = {
                    TopBar(
                        title = stringResource(R.string.diagnostics_promocode_applypromo_title),
                        contentColor = PatientR.color.primary_white,
                        backgroundColor = PatientR.color.bg_transparent,
                        onBackClick = {
                            controller?.popBackStack()
                        }
                    )
                },
                bottomBar = {
                    val enabled = promoCode.value.text.isNotBlank() &&
                            viewModel.uiState.collectAsState().value !is PromoCodeUiState.Loading

                    FullButtonBottomSheet(
                        buttonText = stringResource(R.string.diagnostics_promocode_cta_apply).uppercase(),
                        isEnabled = enabled,
                    ) {
                        // The raw text goes to the view model untrimmed, so " ABC " is sent with
                        // its spaces.
                        viewModel.setPromoCode(promoCode.value.text)
                    }
                }
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            all = 25.dp,
                        )
                ) {
                    // The field works on plain Strings, so each edit is rewrapped as a new
                    // TextFieldValue holding just the text.
                    PromoCodeTextField(
                        value = promoCode.value.text,
                        onValueChange = { promoCode.value = TextFieldValue(it) },
                    )
                    // Editing the text does not change uiState, so an error message stays visible
                    // until the view model emits another state.
                    when (viewModel.uiState.collectAsState().value) {
                        is PromoCodeUiState.Error -> ErrorMessageBox()
                        is PromoCodeUiState.Success -> {
                            // The Unit key makes the pop run once while Success stays composed. If
                            // the state leaves Success and returns, the effect relaunches.
                            LaunchedEffect(Unit) { controller?.popBackStack() }
                        }

                        else -> {
                            // Initial and Loading show nothing below the field
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PromoCodeTextField(
    value: String,
    onValueChange: (String) -> Unit
) {
    TextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        textStyle = TextStyle.Default.copy(
            fontSize = 20.sp
        ),
        placeholder = {
            Text(text = stringResource(R.string.diagnostics_promocode_applypromo_title))
        },
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = colorResource(id = PatientR.color.sys_grey_3)
        ),
    )
}

/**
 * The text shown is fixed, so the Error state's errorCode and message are not read here.
 */
@Composable
fun ErrorMessageBox() {
    Column(
        modifier = Modifier.padding(
            top = 15.dp,
        )
    ) {
        ElvarixBodyContentHighlightText(
            colorTextId = PatientR.color.accent_color,
            modifier = Modifier
                .padding(10.dp),
            text = stringResource(R.string.diagnostics_promocode_applypromo_invalidcodeerror),
            highlightedText = PatientR.color.purchase_details_highlight,
        )
    }
}

@Composable
@Preview
fun PromoCodeScreenPreview() {
    // With a null controller, back clicks and Success do nothing in the preview.
    val viewModel = viewModel<PromoCodeViewModel>()
    PromoCodeScreenContent(controller = null, viewModel = viewModel)
}
