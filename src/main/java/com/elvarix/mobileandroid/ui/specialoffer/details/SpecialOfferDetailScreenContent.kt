/*
 * Renders the special-offer detail body as a vertically scrolling column whose contents depend on
 * the data state read from the shared State. An error shows a retry view tied to the view model,
 * loading shows an indicator, and success passes the offer data and cart item ids to Content along
 * with navigation and add-to-cart actions. The class is built once with its dependencies and then
 * invoked like a function with the scaffold padding. Because state.value is read during
 * composition, a new state value recomposes this screen.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

internal class SpecialOfferDetailScreenContent(
    private val context: Context,
    private val state: State<SpecialOfferDetailsUIState>,
    private val viewModel: SpecialOfferDetailViewModel,
    private val navController: NavController,
    private val onNeedLogin: (String) -> Unit,
    private val onShowToast: (String) -> Unit,
) {

    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        // Padding comes before verticalScroll, so the insets stay outside the scrolling area and
        // do not scroll away with the content.
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Binding the value to result lets the Success branch reach its data and pass the same
            // object to both actions.
            when (val result = state.value.data) {
                is SpecialOfferDetailsDataState.Error -> {
                    // Retrying goes through the view model, which presumably puts a new data state
                    // into the observed State.
                    ErrorView(onClickAction = RetryFetchAction(viewModel))
                }
                SpecialOfferDetailsDataState.Loading -> {
                    LoadingIndicator(Modifier.fillMaxSize())
                }
                is SpecialOfferDetailsDataState.Success -> {
                    // stringResource works only inside a composable, so the text is resolved here
                    // and passed to the action as a plain string.
                    val referralCodeInuse = stringResource(id = R.string.referral_code_in_use)
                    Content(
                        context = context,
                        data = result.data,
                        itemsIdInCart = state.value.itemsIdInCart,
                        onItemClick = OpenItemDetailsAction(
                            navController = navController,
                            details = result,
                        ),
                        onAddToCartClicked = AddToCartValidationAction(
                            viewModel = viewModel,
                            onShowToast = onShowToast,
                            usingReferralString = referralCodeInuse,
                            details = result,
                            onNeedLogin = onNeedLogin,
                        ),
                    )
                }
            }
        }
    }

}
