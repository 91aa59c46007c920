/*
 * Builds the profile screen in Compose: a yellow top bar with a QR pill, then one lazy list
 * holding the account and loyalty header, the menu rows and a logout footer. UserProfileView
 * assembles the menu as a list of item models and passes it down to the list; each row is drawn by
 * its type (title, single card, or a card of several rows). Screen state comes from
 * UserProfileViewModel flows, each collected lifecycle-aware in the composable that reads it. The
 * whole screen is the body of a modal bottom sheet for the QR code. Showing it first sets the QR
 * state to INITIALS, and closing or dismissing it resets that state to NONE. Taps navigate with
 * the NavController, open web links, or run the view model's logout.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.galralin.patient.R as ColorR
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLoyaltyDataUiState
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCaptionTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixSubTitleTextWithColorAndFont
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R as PatientR
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Card
import androidx.compose.runtime.remember
import com.elvarix.mobileandroid.ui.profile.component.ShimmerProfile
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.ui.profile.model.LoyaltyTierProfile
import com.elvarix.mobileandroid.utils.toCurrency
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarGradientWithPointer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.annotation.DrawableRes
import android.widget.Toast
import androidx.compose.material.TabRowDefaults
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLogoutUiState
import com.elvarix.mobileandroid.utils.AppVersionUtils

/**
 * Vetoes only a move of the sheet to HalfExpanded and accepts every other target, so the sheet
 * goes straight between Hidden and Expanded. It is kept at file level so the same lambda instance
 * reaches rememberModalBottomSheetState on every recomposition.
 */
private val modalSheetStateConfirm:  ((sheetValue: ModalBottomSheetValue) -> Boolean) =
    { it != ModalBottomSheetValue.HalfExpanded }

/**
 * Root of the screen. It resolves strings, builds the menu model, collects the profile and QR
 * states, and wraps the screen body in the QR bottom sheet. The default view model comes from
 * viewModel(); the same instance is passed down so the header, list and footer all read one set of
 * flows.
 */
@Composable
fun UserProfileView(
    context: Context,
    alertDialogBundle: Bundle,
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: UserProfileViewModel = viewModel(),
    onBackClick: () -> Unit,
) {
    // These links are read here, in composition, because the onClick lambdas below are plain
    // callbacks and cannot call stringResource themselves.
    val linkTerms = stringResource(id = R.string.term_and_condition_link_terms)
    val linkPrivacy = stringResource(id = R.string.term_and_condition_link_privacy)
    val linkFaq = stringResource(R.string.profile_faq_link)
    // The menu is rebuilt on every recomposition, and its order here is its order on screen. TITLE
    // entries carry only a label. CARD entries and every child of a MULTIPLE_CARD must have a
    // non-null icon, because MainMenuSection and MainMenuSectionList read it with !! and would
    // throw on null. A MULTIPLE_CARD parent's own icon and empty label are never drawn; only its
    // items are.
    val itemList = mutableListOf(
        UserProfileListItem(
            icon = R.drawable.ic_location_orange,
            label = stringResource(id = R.string.profile_list_address),
            onClick = {
                navController.navigate(
                    UserProfileFragmentDirections.actionUserProfileFragmentToAddressFragment(
                        AddressFlow.USER_PROFILE
                    )
                )
            },
            type = UserProfileListType.CARD
        ),
        UserProfileListItem(
            icon = null,
            label = stringResource(id = R.string.profile_health_record),
            type = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            icon = R.drawable.ic_lab_orange,
            label = stringResource(id = R.string.profile_test_reports),
            onClick = {
                navController.navigate(R.id.labTestReportsFragment)
            },
            type = UserProfileListType.CARD
        ),
        UserProfileListItem(
            icon = null,
            label = stringResource(id = R.string.profile_transaction),
            type = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            icon = R.drawable.ic_shopping_bag_orange,
            label = stringResource(id = R.string.profile_my_orders_and_payments),
            onClick = {
                navController.goToHomeScreenWithAction(
                    HomeAction.GO_TO_MY_ORDER,
                )
            },
            type = UserProfileListType.CARD
        ),
        UserProfileListItem(
            icon = null,
            label = stringResource(id = R.string.profile_settings),
            type = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            icon = null,
            label = "",
            type = UserProfileListType.MULTIPLE_CARD,
            items = listOf(
                UserProfileListItem(
                    icon = R.drawable.ic_world_orange,
                    label = stringResource(id = R.string.profile_language_settings),
                    onClick = {
                        navController.navigate(R.id.languageSettingsFragment)
                    },
                ),
                UserProfileListItem(
                    icon = R.drawable.ic_lock_orange,
                    label = stringResource(id = R.string.profile_security),
                    onClick = {
                        navController.navigate(R.id.securitySettingFragment)
                    },
                ),
            )
        ),
        UserProfileListItem(
            icon = null,
            label = stringResource(id = R.string.profile_support),
            type = UserProfileListType.TITLE,
        ),
        UserProfileListItem(
            icon = null,
            label = "",
            type = UserProfileListType.MULTIPLE_CARD,
            items = listOf(
                UserProfileListItem(
                    icon = R.drawable.ic_csa_orange,
                    label = stringResource(id = R.string.profile_customer_support),
                    onClick = { navController.navigate(R.id.chatBotFragment) },
                ),
                UserProfileListItem(
                    icon = R.drawable.ic_faq_orange,
                    label = stringResource(id = R.string.profile_faq),
                    onClick = { context.openWebBrowser(linkFaq) },
                ),
                UserProfileListItem(
                    icon = R.drawable.ic_information_orange,
                    label = stringResource(id = R.string.term_and_condition_data_privacy_sub_text_part_terms),
                    onClick = { context.openWebBrowser(linkTerms) },
                ),
                UserProfileListItem(
                    icon = R.drawable.ic_privacy_policy_orange,
                    label = stringResource(id = R.string.term_and_condition_data_privacy_sub_text_part_privacy),
                    onClick = { context.openWebBrowser(linkPrivacy) },
                ),
                UserProfileListItem(
                    icon = R.drawable.ic_question_orange,
                    label = stringResource(id = R.string.profile_about),
                    onClick = { navController.navigate(R.id.aboutFragment) },
                ),
            )
        )
    )

    // Read here only by the sheet content; the list reads the same value through the parameter
    // passed to MainMenuSectionScroll.
    val userDataState by model.userDataState.collectAsStateLifecycleAware()

    // Passed straight to the QR sheet. INITIALS is set right before the sheet opens, and NONE is
    // set when it closes.
    val modalQrCodeState by model.modalQrCodeState.collectAsStateLifecycleAware()

    val coroutineScope = rememberCoroutineScope()
    // Starts Hidden. Together with skipHalfExpanded and the confirm lambda, this means a drag or
    // show() can only end fully expanded or hidden.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = modalSheetStateConfirm
    )

    // Enabled only while the sheet is visible, so back first closes the sheet. When the sheet is
    // hidden, the back press falls through to the host's normal handling. This path hides the
    // sheet without resetting the QR state here; the sheet wrapper's onDismiss is what sets it to
    // NONE.
    BackHandler(modalSheetState.isVisible) {
        coroutineScope.launch { modalSheetState.hide() }
    }

    // The sheet wrapper takes the sheet state and the sheet content, and the trailing lambda is
    // the screen body drawn beneath the sheet.
    ElvarixBottomSheet(
        modalSheetState,
        onDismiss = {
            model.setModalQrCodeState(ModalQrCodeState.NONE)
        },
        sheetContent = {
            if (userDataState is UserProfileDataUiState.Success) {
                // userDataState is a delegated property, so the compiler cannot smart-cast it
                // after the is-check, and the explicit cast is needed. patientProfileData may
                // itself be null, which leaves id null as well.
                val id = (userDataState as UserProfileDataUiState.Success).patientProfileData?.id
                // The QR code sheet is only shown once the patient id is known
                if (id != null) {
                    // run with PatientProfile as receiver brings its member extension
                    // getValueOrDash into scope for the id.
                    QrCodeIdBottomSheet(
                        modalQrCodeState = modalQrCodeState,
                        customerId = PatientProfile.run { id.getValueOrDash() },
                        onClickCLose = {
                            coroutineScope.launch {
                                // The state is reset before hide() suspends for the closing
                                // animation, so the sheet content switches to NONE while the sheet
                                // slides away.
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
            // launch returns a Job, so the trailing Unit makes this lambda a () -> Unit that fits
            // the callback parameters. The state is set before show() so the sheet already has
            // INITIALS when it starts to open.
            val onClickShowQrCode = {
                coroutineScope.launch {
                    model.setModalQrCodeState(ModalQrCodeState.INITIALS)
                    modalSheetState.show()
                }
                Unit
            }
            // The same onClickShowQrCode instance is given to the top bar pill and to the list
            // header, so both open the sheet the same way.
            TopBanner(
                onBackClick = { onBackClick() },
                onClickShowQrCode = onClickShowQrCode
            )
            // The loyalty point and voucher taps open the same screens as on the tier benefit page.
            MainMenuSectionScroll(
                itemList = itemList,
                viewModel = model,
                navController = navController,
                userDataState = userDataState,
                alertDialogBundle = alertDialogBundle,
                context = context,
                childFragmentManager = childFragmentManager,
                onClickHistoryPoint = { navController.navigate(PatientR.id.pointHistoryFragment) },
                onClickRedeemPoint = { navController.navigate(R.id.loyaltyVoucherRedemptionFragment) },
                onClickShowQrCode = onClickShowQrCode
            )
        }
    }
}

/**
 * Fixed 56dp bar. A yellow Surface fills the ConstraintLayout, and a Row is laid over it holding
 * the back target, the title and a rounded QR pill that calls onClickShowQrCode.
 */
@Composable
fun TopBanner(
    onBackClick: () -> Unit,
    onClickShowQrCode: () -> Unit,
) {
    ConstraintLayout(
        modifier =
            Modifier
                .height(56.dp)
                .fillMaxWidth(),
    ) {
        // One reference for the background surface and one for the content row laid on top of it.
        val (surface, content) = createRefs()
        Surface(
            modifier =
                Modifier
                    .fillMaxSize()
                    .constrainAs(surface) {
                        top.linkTo(parent.top, 0.dp)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    },
            color = colorResource(ColorR.color.primary_yellow),
        ) { }

        // Linking all four edges to the surface centers the row inside the yellow area. The end
        // padding keeps the pill 16dp from the right edge.
        Row(
            modifier =
                Modifier
                    .constrainAs(content) {
                        top.linkTo(surface.top, 0.dp)
                        start.linkTo(surface.start, 0.dp)
                        end.linkTo(surface.end, 0.dp)
                        bottom.linkTo(surface.bottom, 0.dp)
                    }
                    .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tap target of the back action; a tap calls onBackClick.
            IconButton(
                onClick = onBackClick,
            ) { }
            // weight(1f) gives the title all the width left after the back target and the pill,
            // which pushes the pill to the end of the bar.
            ElvarixMediumText(modifier = Modifier.weight(1f), text = stringResource(R.string.profile_toolbar_title))
            // Order matters here. The background is painted with the 27dp shape, clip then bounds
            // the ripple to that shape, and the padding comes after the clickable, so the whole
            // padded pill responds to taps.
            Row(
                modifier =
                    Modifier
                        .background(Color.White, RoundedCornerShape(27.dp))
                        .clip(RoundedCornerShape(27.dp))
                        .rippleClickable(onClickShowQrCode)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_qrcode_orange),
                    contentDescription = null,
                )
                // The row aligns children to the top, so this 2dp top padding moves the 12sp label
                // down beside the 24dp icon.
                ElvarixMediumText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(R.string.qr),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Yellow header card of the profile screen with the account section and,
 * below it, the loyalty section chosen by [loyaltyDataState].
 */
@Composable
fun HeaderSection(
    profile: PatientProfile?,
    navController: NavController,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    onClickShowQrCode: () -> Unit,
    loyaltyDataState: UserProfileLoyaltyDataUiState
) {
    // A Box stacks its children. The 154dp yellow block is drawn first, and the column is drawn
    // over it, so the account section sits on yellow while the loyalty card can extend below the
    // block's rounded bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // KEEP IT AS IS BECAUSE THIS DEFINE ONLY ROUNDED, COLORS BACKGROUND ITEMS
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp,
                    )
                )
                .background(colorResource(com.galralin.patient.R.color.primary_yellow))
        )
        // Laid over the yellow block: the account section on top, then one loyalty view chosen by
        // the loyalty state.
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Account Section
                AccountUserSection(
                    profile = profile,
                    navController = navController,
                    onClickShowQrCode = onClickShowQrCode
                )
            }
            // Loyalty Section
            when (loyaltyDataState) {
                // Loading and every state that is not Success draw the same shimmer, and its
                // redeem action stays tappable.
                UserProfileLoyaltyDataUiState.Loading -> {
                    // Show shimmer while loyalty data is loading
                    ShimmerLoyaltyProfile(
                        onClickRedeemPoint = { onClickRedeemPoint() }
                    )
                }

                is UserProfileLoyaltyDataUiState.Success -> {
                    // The whole state is passed on, and LoyaltyUserSection extracts loyaltyData
                    // from it again.
                    LoyaltyUserSection(
                        onClickHistoryPoint = { onClickHistoryPoint() },
                        onClickRedeemPoint = { onClickRedeemPoint() },
                        loyaltyDataState = loyaltyDataState
                    )
                }

                else -> {
                    // Any state other than Loading or Success, such as a failed load, shows the
                    // loading shimmer rather than a separate view.
                    ShimmerLoyaltyProfile(
                        onClickRedeemPoint = { onClickRedeemPoint() }
                    )
                }
            }
        }
    }
}

// Account user section of the profile screen.
// It lays out the avatar, the customer name, id and email, and the expand icon.
@Composable
fun AccountUserSection(
    profile: PatientProfile?,
    navController: NavController,
    onClickShowQrCode: () -> Unit
) {
    // 16dp of padding on all sides sets the account row's inset inside the yellow block.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row, including the avatar, the text and the arrow, is one tap target that
        // opens the profile detail screen.
        Row(
            modifier = Modifier
                .padding(end = 4.dp)
                .fillMaxWidth()
                .clickable {
                    navController.navigate(R.id.userProfileDetailFragment)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // isNullOrEmpty covers both a null profile and a null or empty avatar, so any of these
            // goes straight to the default image.
            if (!profile?.avatar.isNullOrEmpty()) {
                val decodedString = Base64.decode(profile?.avatar.orEmpty(), Base64.DEFAULT)
                // For bytes that do not form a decodable image, decodeByteArray returns null, and
                // the painter below falls back to the default avatar.
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                Image(
                    painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) }
                        ?: painterResource(id = R.drawable.ic_default_avatar),
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                        .clip(CircleShape).align(Alignment.CenterVertically),
                    contentDescription = "",
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_default_avatar),
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                        .clip(CircleShape).align(Alignment.CenterVertically),
                    contentDescription = "",
                )
            }

            // weight(1f) gives the text column the width left between the 56dp avatar and the
            // arrow, so a long name or email wraps or is cut inside that space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null profile, profile?.fullName is null as well, and getValueOrDash is
                // still called on that null value.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = PatientProfile.run { profile?.fullName.getValueOrDash() },
                    color = PatientR.color.primary_black,
                    textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(height = 4.dp))
                // The id is filled into the profile_customer_id format string; with a null
                // profile, the null id also goes through getValueOrDash.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(
                        R.string.profile_customer_id,
                        PatientProfile.run { profile?.id.getValueOrDash() },
                    ),
                    color = PatientR.color.sys_grey_5,
                    textSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(height = 4.dp))
                ElvarixBodyTitleTextWithColorAndFont(
                    text = PatientProfile.run { profile?.email.getValueOrDash() },
                    color = PatientR.color.sys_grey_5,
                    textSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
            }

            // Pushed to the end of the row by the weighted text column, and vertically centered
            // against the avatar.
            Image(painter = painterResource(id = R.drawable.ic_expand),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                contentDescription = ""
            )
        }
    }
}

/**
 * Single-line section title in the 16sp dark primary color, aligned to the start.
 */
@Composable
fun ProfileTitle(title: String) {
    Row(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElvarixSubTitleTextWithColorAndFont(
            text = title,
            color = PatientR.color.sys_primaryDark,
            textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * Full-width divider line in the grey_1 color.
 */
@Composable
fun UserProfileHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = PatientR.color.sys_grey_1)
    )
}

/**
 * Icon, title and value row. isActive switches the whole row between two styles. When true, the
 * icon, the title and the value are white, the value gets an extra Bold weight, and the trailing
 * image is check_green. When false, the icon and the value are orange, the title is dark, and the
 * trailing image is the copy icon. imgSize sizes both images.
 */
@Composable
fun ProfileUserIdItem(
    title: String,
    text: String,
    imgId: Int,
    imgSize: Dp,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon is tinted rather than drawn in its own colors, so one drawable serves
        // both styles.
        Image(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(imgSize),
            painter = painterResource(id = imgId),
            colorFilter = ColorFilter.tint(colorResource(id = if (isActive) PatientR.color.sys_white else PatientR.color.orange)),
            contentDescription = ""
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixCaptionTitleTextWithColorAndFont(
                text = title,
                color = if (isActive) PatientR.color.sys_white else PatientR.color.sys_primaryDark,
                textSize = dimensionResource(id = PatientR.dimen.text_xSmall).getTextSp(),
                fontWeight = FontWeight.Normal
            )

            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = text,
                    color = if (isActive) PatientR.color.sys_white else PatientR.color.orange,
                    textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
                    fontWeight = FontWeight.SemiBold,
                    isBold = if (isActive) FontWeight.Bold else null
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only this trailing image handles taps and calls onClick; the rest of the row
                // does nothing when tapped.
                Image(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(imgSize)
                        .clickable { onClick() },
                    painter = painterResource(id = if (isActive) R.drawable.check_green else R.drawable.ic_copy_orange),
                    contentDescription = ""
                )
            }
        }
    }
}

// Shimmer loading layout of the loyalty profile card and its redeem action.
@Composable
fun ShimmerLoyaltyProfile(
    onClickRedeemPoint: () -> Unit
) {
    // Placeholder version of the loyalty card. Grey shimmer blocks stand in for the tier and
    // points, while the voucher half is the real, working redeem control.
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Box {
            // offset moves the decoration 43dp down from the bottom-right corner, so part of it is
            // pushed past the card's lower edge.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_union_blur
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .offset(y = 43.dp),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(alignment = Alignment.Center),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 13.dp)
                ) {
                    // The left half of the top row, a weight-1 share standing in for the tier
                    // icon, title and point count.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically)
                    ) {
                        ShimmerProfile(
                            modifier = Modifier
                                .size(26.dp)
                                .clip(CircleShape)
                                .align(alignment = Alignment.CenterVertically)
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        ) {
                            ShimmerProfile(
                                modifier = Modifier
                                    .width(55.dp)
                                    .height(14.dp)
                            )
                            ShimmerProfile(
                                modifier = Modifier
                                    .width(104.dp)
                                    .height(14.dp)
                            )
                        }
                    }
                    // A 1dp-wide, 34dp-tall grey Spacer used as a vertical divider between the two
                    // halves.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(34.dp)
                            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_2))
                    )
                    // Keeps one lambda instance across recompositions until onClickRedeemPoint
                    // itself changes, so the clickable modifier below receives a stable callback.
                    val onClick = remember(onClickRedeemPoint) { { onClickRedeemPoint() } }
                    // The right half is the same voucher and redeem-now content as in the loaded
                    // card, and it is clickable while the data still loads.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically)
                            .clickable(onClick = onClick)
                    ) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_voucher_orange
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .width(26.dp)
                                .height(26.dp)
                                .clip(CircleShape)
                                .align(alignment = Alignment.CenterVertically)
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        ) {
                            ElvarixMediumText(
                                text = stringResource(id = R.string.loyalty_voucher),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            ElvarixMediumText(
                                text = stringResource(id = R.string.loyalty_redeem_now),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,

                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(22.dp))
                ShimmerProfile(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(14.dp)
                )
                // The bottom row divides its width 0.5 : 2 : 0.5. On a 300dp row, that gives 50dp,
                // 200dp and 50dp. Inside this fixed weighted share, width(24.dp) has no effect.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 10.dp, bottom = 12.dp)
                ) {
                    ShimmerProfile(
                        modifier = Modifier
                            .weight(0.5f)
                            .width(24.dp)
                            .height(14.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(2f)
                            .width(24.dp)
                            .height(14.dp))
                    ShimmerProfile(
                        modifier = Modifier
                            .weight(0.5f)
                            .width(24.dp)
                            .height(14.dp)
                    )
                }
            }
        }
    }
}

/**
 * Loaded loyalty card. Behind the content it draws a decoration in the bottom-end corner that
 * depends on the tier, then the point and voucher row on top.
 */
@Composable
fun LoyaltyUserSection(
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    loyaltyDataState: UserProfileLoyaltyDataUiState,
) {
    // as? gives null for any state that is not Success, so loyaltyData and every field read
    // through it may be null below.
    val loyaltyData = (loyaltyDataState as? UserProfileLoyaltyDataUiState.Success)?.loyaltyData
    // Locale.ROOT keeps the uppercase mapping independent of the device language, so the PRESTIGE
    // check matches in every locale. A null tier becomes an empty string and takes the else
    // branch.
    val tierName = (loyaltyData?.tierName.orEmpty()).uppercase(Locale.ROOT)

    androidx.compose.material.Card(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 4.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Prestige tier shows the full badge; other tiers a cropped one sized to a quarter of the screen width.
            if (tierName == "PRESTIGE") {
                Image(
                    modifier = Modifier
                        .width(100.dp)
                        .height(50.dp)
                        .padding(start = 60.dp)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(R.drawable.ic_union_blur),
                    contentDescription = null,
                )
            } else {
                // The width is a quarter of the current screen width in dp. For example,
                // screenWidthDp 360 times 0.25 gives 90.0, so the image is 90dp wide.
                Image(
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.times(0.25).dp)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(R.drawable.ic_union_blur_cropped),
                    contentDescription = null,
                )
            }

            // Declared after the decoration image, so the Box draws it on top. The
            // already-uppercased tier name is passed, but the section does its own tier lookup.
            PointAndVoucherLoyaltySection(
                loyaltyData,
                { onClickHistoryPoint() },
                { onClickRedeemPoint() },
                tierName,
            )
        }
    }
}

/**
 * Menampilkan kartu tier dan ringkasan point dan pilihan voucher.
 */
@Composable
private fun PointAndVoucherLoyaltySection(
    loyaltyDataProfile: LoyaltyUserProfileEntity?,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    tierLoyaltyName: String
) {
    // Draws the two tappable halves of the loyalty card. On the left are the tier icon and title
    // and the point balance, which open point history. On the right is the voucher redeem-now
    // entry. A 1dp grey divider separates them, and an 8dp spacer sits below. A null profile gives
    // no icon, an empty title and an empty point count.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The whole weighted left half is one tap target for point history.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onClickHistoryPoint()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tier name is uppercased and matched against the LoyaltyTierProfile
                    // constant names. Any other value, including the blank name used when the
                    // profile or its tierName is null, gives no icon and an empty title. Kotlin's
                    // uppercase() ignores the device locale, so the lookup is the same in every
                    // language.
                    val tierProfile = LoyaltyTierProfile.values().firstOrNull {
                        it.name == loyaltyDataProfile?.tierName.orEmpty().uppercase()
                    }
                    tierProfile?.let { painterResource(id = it.iconLoyaltyTier) }?.let { p ->
                        Image(
                            painter = p,
                            contentDescription = "",
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp)
                                .clip(CircleShape)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This reuses the icon's lookup, so the title and the icon always come
                        // from one constant.
                        ElvarixMediumText(
                            text = tierProfile?.titleLoyaltyTier.orEmpty(),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                        // The let uses a plain dot, so this block always runs. When the profile or
                        // its balance is null, it is null, and orEmpty passes an empty string into
                        // the point format.
                        loyaltyDataProfile?.memberPointBalance?.toCurrency().let {
                            ElvarixMediumText(
                                text = stringResource(
                                    R.string.loyalty_point_count,
                                    it.orEmpty()
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(34.dp)
                        .background(colorResource(com.galralin.patient.R.color.sys_grey_2))
                )
                // The right half is a separate tap target for voucher redemption, with the same
                // weight as the left half, so each half gets an equal share of the row.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onClickRedeemPoint()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    painterResource(
                        id = R.drawable.ic_voucher_orange
                    ).let { p ->
                        Image(
                            painter = p,
                            contentDescription = "",
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp)
                                .clip(CircleShape)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_voucher),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_redeem_now),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // Bottom spacing inside the card below the two halves.
            Spacer(Modifier.height(8.dp))
        }
    }
}

// Draws the loyalty range-point section: a progress bar with its
// tier limits, and a row with the minimum and maximum qualification points.
private val ULTIMA_TIER = "ULTIMA"

/**
 * Draws a gradient progress bar between the minimum and maximum qualification points, with the
 * member's balance as the current step. Below it are the minimum point label on the left and,
 * except for the ULTIMA tier, the maximum on the right.
 */
@Composable
private fun RangePointLoyaltySection(
    loyaltyUserProfileEntity: LoyaltyUserProfileEntity?
) {
    val startColor =
        colorResource(id = PatientR.color.gradient_light_point_loyalty)
    val endColor =
        colorResource(id = PatientR.color.gradient_dark_point_loyalty)
    val sysGrey2 =
        colorResource(id = PatientR.color.sys_grey_2)
    // A null entity or null field becomes 0. For example, a null entity gives min 0, max 0 and
    // current 0 to the bar.
    val maxQualificationPoint =
        loyaltyUserProfileEntity?.maxQualificationPoint ?: 0
    val minQualificationPoint =
        loyaltyUserProfileEntity?.minQualificationPoint ?: 0
    val userPoint =
        loyaltyUserProfileEntity?.memberPointBalance ?: 0
    // Uppercased with Locale.ROOT so the match against ULTIMA_TIER does not depend on the device
    // language. A null tier becomes empty and never matches.
    val tierName =
        loyaltyUserProfileEntity?.tierName?.uppercase(Locale.ROOT) ?: ""

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The three colors are passed in this order: the two gradient resources, then grey_2. The
        // bar draws with a 6dp height and a 4dp gap.
        ProgressBarGradientWithPointer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(alignment = Alignment.CenterHorizontally),
            pointer = R.drawable.ic_circle_pointer_yellow,
            maximalStep = maxQualificationPoint,
            minimalStep = minQualificationPoint,
            currentStep = userPoint,
            colors = listOf(
                startColor,
                endColor,
                sysGrey2
            ),
            height = 6.dp,
            gap = 4.dp
        )

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike the bar, which uses 0 for a null value, this label stays blank when
            // minQualificationPoint is null.
            ElvarixMediumText(
                modifier = Modifier
                    .weight(1f),
                text = loyaltyUserProfileEntity?.minQualificationPoint?.toCurrency() ?: "",
                fontSize = 10.sp,
                color = colorResource(id = PatientR.color.primary_black),
                fontWeight = FontWeight.Medium
            )
            // For the ULTIMA tier, the max label is left out. The min label is then the only
            // weighted child and takes the whole row width.
            if (tierName != ULTIMA_TIER) {
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(1f),
                    text = loyaltyUserProfileEntity?.maxQualificationPoint?.toCurrency() ?: "",
                    fontSize = 10.sp,
                    color = colorResource(id = PatientR.color.primary_black),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * One LazyColumn holds the whole scrolling content. There is a single header item, then one item
 * per entry of itemList, then a single footer item. The items have no keys, so they are tracked by
 * position in the list.
 */
@Composable
fun MainMenuSectionScroll(
    itemList: List<UserProfileListItem>,
    viewModel: UserProfileViewModel = viewModel(),
    navController: NavController,
    userDataState: UserProfileDataUiState,
    alertDialogBundle: Bundle, context: Context,
    childFragmentManager: FragmentManager,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    onClickShowQrCode: () -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The header scrolls with the menu instead of staying fixed at the top.
        item {
            mainMenuSectionHeader(
                userDataState = userDataState,
                model = viewModel,
                navController = navController,
                onClickHistoryPoint = onClickHistoryPoint,
                onClickRedeemPoint = onClickRedeemPoint,
                onClickShowQrCode = onClickShowQrCode,
            )
        }
        // Each model entry becomes one lazy item, including TITLE entries and each MULTIPLE_CARD
        // group.
        items(itemList) { item ->
            mainMenuSectionItem(
                item
            )
        }
        // Logout and the app name and version come last, after the final menu entry.
        item {
            mainMenuSectionFooter(
                model = viewModel,
                alertDialogBundle = alertDialogBundle,
                context = context,
                childFragmentManager = childFragmentManager,
                navController = navController
            )
        }

    }
}

/** The header row of the menu list: the profile and loyalty header. */
@Composable
private fun mainMenuSectionHeader(
    userDataState: UserProfileDataUiState,
    model: UserProfileViewModel,
    navController: NavController,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    onClickShowQrCode: () -> Unit,
) {
    // The loyalty flow is collected inside this lazy item, so a loyalty update recomposes the
    // header rather than the whole list.
    val loyaltyDataState by model.loyaltyState.collectAsStateLifecycleAware()
    // When the profile state is not Success, the profile is null. The account section then shows
    // the default avatar and passes null fields through getValueOrDash.
    HeaderSection(
        profile = (userDataState as? UserProfileDataUiState.Success)?.patientProfileData,
        navController = navController,
        onClickHistoryPoint = onClickHistoryPoint,
        onClickRedeemPoint = onClickRedeemPoint,
        onClickShowQrCode = onClickShowQrCode,
        loyaltyDataState = loyaltyDataState
    )
}

/** One menu row, drawn by its type: a section title, a single card or a card of several rows. */
@Composable
private fun mainMenuSectionItem(item: UserProfileListItem) {
    // Picks the renderer for the row by its type.
    when (item.type) {
        UserProfileListType.TITLE -> MainMenuSectionTitle(item)
        UserProfileListType.CARD -> MainMenuSection(item)
        // Only the child items are drawn; the group entry's own icon and label are not used.
        UserProfileListType.MULTIPLE_CARD -> MainMenuSectionList(item.items)
    }
}

/** The footer row of the menu list: logout. */
@Composable
private fun mainMenuSectionFooter(
    model: UserProfileViewModel,
    alertDialogBundle: Bundle,
    context: Context,
    childFragmentManager: FragmentManager,
    navController: NavController
) {
    // Forwards everything the logout section needs: the view model, the dialog bundle and fragment
    // manager, the context for the toast, and the NavController.
    LogoutMenuSection(model, alertDialogBundle, context, childFragmentManager, navController)
}

/**
 * Section heading row with 16dp side padding and a semibold 16sp label taken from item.label.
 */
@Composable
fun MainMenuSectionTitle(
    item: UserProfileListItem,
) {
    Row(modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth(),
        verticalAlignment = Alignment.Top) {
        ElvarixBodyTitleTextWithColorAndFont(
            label = item.label,
            color = PatientR.color.primary_black,
            fontSize = getTextSp(dimensionResource(id = PatientR.dimen.text_size_16sp)),
            fontWeight = FontWeight.SemiBold
        )
    }
}

// A clickable profile row with an icon, a title and an expand arrow.
@Composable
fun UserProfileItem(
    @DrawableRes itemIcon: Int,
    item: UserProfileListItem,
    itemTextColor: Int = R.color.my_plan_icon_title,
) {
    // clickable comes before padding, so the margin_2 padding is part of the tap area and the
    // ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = item.onClick)
            .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Image(
                painter = painterResource(id = itemIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .align(Alignment.CenterVertically)
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = item.label,
                color = itemTextColor,
                fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_normal)),
                fontWeight = FontWeight.Medium
            )
        }

        // The weighted spacer takes the free width and pushes the arrow to the end.
        Spacer(modifier = Modifier.weight(1f))

        Image(
            painter = painterResource(id = R.drawable.ic_expand),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * This function shares its name with the UserProfileListItem model class. A call with itemIcon and
 * item resolves here, while the icon, label, onClick and type calls in UserProfileView resolve to
 * the class constructor. It lays out the same icon, label and arrow row as UserProfileItem, and is
 * used for rows inside a grouped card.
 */
@Composable
fun UserProfileListItem(
    @DrawableRes itemIcon: Int,
    item: UserProfileListItem,
    itemTextColor: Int = R.color.my_plan_icon_title
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Like the row above, the clickable comes before the padding, so the padded area
                // is part of the tap target.
                item.onClick.invoke()
            }
            .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        verticalAlignment =
        Alignment.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = itemIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterVertically)
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = item.label,
                color = itemTextColor,
                fontSize = dimensionResource(com.galralin.patient.R.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_expand),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun MainMenuSection(item: UserProfileListItem) {
    // Each card has 12dp of space above and 16dp below. For example, a card followed by a TITLE
    // row leaves 16dp before the title, and the next card adds 12dp after it.
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The !! throws if a CARD entry has a null icon, so every CARD in the menu model must
            // set one.
            UserProfileItem(item.icon!!, item)
        }
    }
}

@Composable
fun MainMenuSectionList(itemList: List<UserProfileListItem>) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp)
    ) {
        Column {
            // Each child needs a non-null icon for the same reason as in MainMenuSection.
            itemList.forEachIndexed { index, item ->
                UserProfileListItem(
                    itemIcon = item.icon!!,
                    item = item
                )
                // Dividers go only between rows. The five support rows get four dividers, and a
                // single-row group gets none. An empty list leaves an empty card.
                if (index != itemList.lastIndex) {
                    TabRowDefaults.Divider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = colorResource(id = PatientR.color.sys_grey_2)
                    )
                }
            }
        }
    }
}

/**
 * Footer with the red logout action, the app name and the version line. Logout first asks for
 * confirmation in a dialog fragment and then acts on the logout result.
 */
@Composable
fun LogoutMenuSection(
    viewModel: UserProfileViewModel,
    alertDialogBundle: Bundle,
    context: Context,
    childFragmentManager: FragmentManager,
    navController: NavController
) {
    // Resolved during composition, because the toast is shown later from a non-composable callback
    // that cannot call stringResource.
    val logoutErrorText = stringResource(id = R.string.profile_logout_failed)
    val logoutState by viewModel.logoutState.collectAsStateLifecycleAware()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes before clickable, so the 8dp gap below the label is not part of the
        // tap area.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .clickable {
                    // A tap shows the dialog fragment built from alertDialogBundle on
                    // childFragmentManager. Only its button callback starts logout. On Success,
                    // the screen pops itself off the back stack; on Error, a short toast appears;
                    // any other state does nothing.
                    ElvarixErrorDialog
                        .newInstance(
                            bundle = alertDialogBundle,
                            onClickButton = {
                                viewModel.logout {
                                    // The flow's own value: the composition's copy of it is updated only on its next frame
                                    when (viewModel.logoutState.value) {
                                        is UserProfileLogoutUiState.Success -> navController.popBackStack()
                                        is UserProfileLogoutUiState.Error ->
                                            Toast.makeText(context, logoutErrorText, Toast.LENGTH_SHORT).show()
                                        else -> Unit
                                    }
                                }
                            }
                        )
                        .show(childFragmentManager, "")
                },
            text = stringResource(id = R.string.profile_logout),
            color = PatientR.color.status_red,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.SemiBold
        )
        // The app name, shown in grey under the logout action.
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(id = R.string.app_name),
            color = PatientR.color.sys_grey_4,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.Normal
        )
        // The version name from AppVersionUtils is filled into the profile_version format string.
        ElvarixBodyTitleTextWithColorAndFont(
            text = stringResource(id = R.string.profile_version, AppVersionUtils.getVersionName()),
            color = PatientR.color.sys_grey_4,
            textSize = getTextSp(dimensionResource(id = PatientR.dimen.text_small)),
            fontWeight = FontWeight.Normal
        )
    }
}
