package com.elvarix.mobileandroid.ui.profile

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.enums.AddressFlow
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.profile.model.ModalQrCodeState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.ui.profile.model.UserProfileListItem
import com.elvarix.mobileandroid.ui.profile.model.UserProfileListType
import com.elvarix.mobileandroid.ui.profile.qrcode.QrCodeIdBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.openWebBrowser
import kotlinx.coroutines.launch

/**
 * Vetoes any move to HalfExpanded, so together with skipHalfExpanded the sheet is only ever Hidden
 * or Expanded.
 */
private val modalSheetStateConfirm:  ((sheetValue: ModalBottomSheetValue) -> Boolean) =
    { it != ModalBottomSheetValue.HalfExpanded }

@Composable
fun UserProfileView(
    context: Context,
    alertDialogBundle: Bundle,
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: UserProfileViewModel = viewModel(),
    onBackClick: () -> Unit,
) {
    // These links are read here because stringResource can only be called during composition, not
    // inside the onClick lambdas below.
    val linkTerms = stringResource(id = R.string.term_and_condition_link_terms)
    val linkPrivacy = stringResource(id = R.string.term_and_condition_link_privacy)
    val linkFaq = stringResource(R.string.profile_faq_link)
    // This list is rebuilt on every recomposition. Display order follows list order: each TITLE
    // heads the CARD or MULTIPLE_CARD entries after it. A MULTIPLE_CARD row has an empty
    // primaryText and shows its entries from listCard.
    val itemList = mutableListOf(
        UserProfileListItem(
            iconId = R.drawable.ic_location_orange,
            primaryText = stringResource(id = R.string.profile_list_address),
            onClick = {
                navController.navigate(
                    UserProfileFragmentDirections.actionUserProfileFragmentToAddressFragment(
                        AddressFlow.USER_PROFILE
                    )
                )
            },
            listType = UserProfileListType.CARD
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = stringResource(id = R.string.profile_health_record),
            listType = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            iconId = R.drawable.ic_lab_orange,
            primaryText = stringResource(id = R.string.profile_test_reports),
            onClick = {
                navController.navigate(R.id.labTestReportsFragment)
            },
            listType = UserProfileListType.CARD
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = stringResource(id = R.string.profile_transaction),
            listType = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            iconId = R.drawable.ic_shopping_bag_orange,
            primaryText = stringResource(id = R.string.profile_my_orders_and_payments),
            onClick = {
                goToHomeScreenWithAction(
                    navController,
                    HomeAction.GO_TO_MY_ORDER,
                )
            },
            listType = UserProfileListType.CARD
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = stringResource(id = R.string.profile_settings),
            listType = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = "",
            listType = UserProfileListType.MULTIPLE_CARD,
            listCard = listOf(
                UserProfileListItem(
                    iconId = R.drawable.ic_world_orange,
                    primaryText = stringResource(id = R.string.profile_language_settings),
                    onClick = {
                        navController.navigate(R.id.languageSettingsFragment)
                    },
                ),
                UserProfileListItem(
                    iconId = R.drawable.ic_lock_orange,
                    primaryText = stringResource(id = R.string.profile_security),
                    onClick = {
                        navController.navigate(R.id.securitySettingFragment)
                    },
                ),
            )
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = stringResource(id = R.string.profile_support),
            listType = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            iconId = null,
            primaryText = "",
            listType = UserProfileListType.MULTIPLE_CARD,
            listCard = listOf(
                UserProfileListItem(
                    iconId = R.drawable.ic_csa_orange,
                    primaryText = stringResource(id = R.string.profile_customer_support),
                    onClick = { navController.navigate(R.id.chatBotFragment) },
                ),
                UserProfileListItem(
                    iconId = R.drawable.ic_faq_orange,
                    primaryText = stringResource(id = R.string.profile_faq),
                    onClick = { openWebBrowser(context, linkFaq) },
                ),
                UserProfileListItem(
                    iconId = R.drawable.ic_information_orange,
                    primaryText = stringResource(id = R.string.term_and_condition_data_privacy_sub_text_part_terms),
                    onClick = { openWebBrowser(context, linkTerms) },
                ),
                UserProfileListItem(
                    iconId = R.drawable.ic_privacy_policy_orange,
                    primaryText = stringResource(id = R.string.term_and_condition_data_privacy_sub_text_part_privacy),
                    onClick = { openWebBrowser(context, linkPrivacy) },
                ),
                UserProfileListItem(
                    iconId = R.drawable.ic_question_orange,
                    primaryText = stringResource(id = R.string.profile_about),
                    onClick = { navController.navigate(R.id.aboutFragment) },
                ),
            )
        )
    )

    val userDataState by model.userDataState.collectAsStateLifecycleAware()

    val modalQrCodeState by model.modalQrCodeState.collectAsStateLifecycleAware()

    // show() and hide() are suspend functions, so sheet changes from click handlers run in this
    // composition-scoped coroutine scope.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts Hidden and is opened only through onClickShowQrCode.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmStateChange = modalSheetStateConfirm
    )

    // This handler is enabled only while the sheet is visible. Back then closes the sheet, and
    // otherwise falls through to the normal back handling.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    // onDismiss also resets the state to NONE, so closing by swipe or scrim ends in the same state
    // as the close button.
    ElvarixBottomSheet(
        modalSheetState,
        onDismiss = {
            model.setModalQrCodeState(ModalQrCodeState.NONE)
        },
        sheetContent = {
            if (userDataState is UserProfileDataUiState.Success) {
                // An explicit cast is needed because a `by`-delegated property cannot be
                // smart-cast after the `is` check.
                val id = (userDataState as UserProfileDataUiState.Success).patientProfileData?.id
                // The QR code sheet is only shown once the patient id is known
                if (id != null) {
                    QrCodeIdBottomSheet(
                        modalState = modalQrCodeState,
                        userId = PatientProfile.getValueOrDash(id),
                        closeModal = {
                            coroutineScope.launch {
                                // The state is reset before hide() suspends, so the content sees
                                // NONE as the sheet slides away.
                                model.setModalQrCodeState(ModalQrCodeState.NONE)
                                modalSheetState.hide()
                            }
                        }
                    )
                }
            }
        },
    ) {
        Column(
            modifier = Modifier.background(colorResource(id = R.color.chat_main_background)),
            verticalArrangement = Arrangement.Top
        ) {
            // The trailing Unit makes this lambda's type () -> Unit rather than () -> Job, which
            // launch would otherwise make it.
            val onClickShowQrCode = {
                coroutineScope.launch {
                    // The state is set before show() so the sheet content already has VISIBLE
                    // while it animates in.
                    model.setModalQrCodeState(ModalQrCodeState.VISIBLE)
                    modalSheetState.show()
                }
                Unit
            }
            // The QR button in the banner and the one in the menu share onClickShowQrCode, so both
            // open the sheet the same way.
            TopBanner(
                onBackClick = { onBackClick() },
                onClickQrCode = onClickShowQrCode
            )
            // mainActionList1Click and mainActionList2Click go to the same destinations as the
            // address and orders items in itemList.
            MainMenuSectionScroll(
                listItem = itemList,
                model = model,
                navController = navController,
                patientProfileDataUiState = userDataState,
                alertDialogBundle = alertDialogBundle,
                context = context,
                childFragmentManager = childFragmentManager,
                mainActionList1Click = {
                    navController.navigate(
                        UserProfileFragmentDirections.actionUserProfileFragmentToAddressFragment(
                            AddressFlow.USER_PROFILE
                        )
                    )
                },
                mainActionList2Click = {
                    goToHomeScreenWithAction(
                        navController,
                        HomeAction.GO_TO_MY_ORDER
                    )
                },
                clickQrCode = onClickShowQrCode
            )
        }
    }
}
