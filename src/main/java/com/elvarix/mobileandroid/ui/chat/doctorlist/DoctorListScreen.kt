/*
 * Draws the chat-with-doctor list screen in Compose and routes the user from it either into a chat
 * room or back to the vaccine assessment. DoctorListScreen collects the view model's flows and
 * triggers getChatRoomData once. It then shows either a full-page token error or the list layout,
 * and opens the chat room itself, once per back stack entry, as soon as the view model publishes a
 * room pair with a doctor. DoctorListScreenContent supplies the top bar and search bar, and
 * DoctorListScreenContentSection chooses between retry, not-found, empty-search and paged-list
 * items and adds a bottom button for the recommended doctor. navigateToChatRoom and the
 * DisposableEffect share the view model's keepStatusBar flag, which decides whether leaving the
 * screen restores the default status bar colour.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.general.error.ElvarixFullPageErrorScreen
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getTextSp

/**
 * Both routes into the chat room shown here go through this function: the automatic one in
 * DoctorListScreen and the bottom button's dialog. Because of that, the keep flag is set on every
 * path that leaves for the chat room.
 */
internal fun navigateToChatRoom(
    navController: NavController,
    viewModel: DoctorListViewModel,
    param: Param
) {
    // Set before navigating so that this screen's onDispose sees the flag and leaves the status
    // bar as it is on the way out.
    viewModel.keepStatusBar = true
    navController.navigate(
        DoctorListFragmentDirections.toChatContent(param)
    )
}

/**
 * Entry composable: it reads all screen-level state from the view model, owns the status bar
 * colour, and installs a back handler that stays active whichever branch is drawn.
 */
@Composable
@Suppress("FunctionNaming")
fun DoctorListScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    viewModel: DoctorListViewModel,
    alertDialogBundle: Bundle
) {
    // Each flow becomes a State here, so reading .value below recomposes this screen whenever the
    // view model emits.
    val showErrorEgerooExpiredToken = collectAsStateLifecycleAware(viewModel.showErrorEgerooExpiredToken)
    val loadedDoctorList = collectAsStateLifecycleAware(viewModel.loadedDoctorList)
    val chatRoomDetailData = collectAsStateLifecycleAware(viewModel.chatRoomDetailData)
    val chatRoomChecked = collectAsStateLifecycleAware(viewModel.chatRoomChecked)
    val vaccine = collectAsStateLifecycleAware(viewModel.vaccine)
    val isEligible = collectAsStateLifecycleAware(viewModel.isEligible)
    val isFromTakeAssessment = collectAsStateLifecycleAware(viewModel.isFromTakeAssessment)

    val systemUiController = rememberSystemUiController()
    // This call sits in the composition body rather than in an effect, so the white colour is
    // applied again on every recomposition of this screen.
    systemUiController.setStatusBarColor(
        colorResource(id = com.galralin.patient.R.color.primary_white)
    )
    // Resolved here during composition because colorResource is composable and cannot be called
    // inside onDispose.
    val defaultStatusBarColor = colorResource(com.galralin.patient.R.color.primary_yellow)

    // Keyed on Unit, so the chat room lookup runs once each time the screen enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.getChatRoomData()
    }

    DisposableEffect(Unit) {
        // Cleared each time the screen enters composition, so returning from the chat room
        // re-enables the status bar restore for the next exit.
        viewModel.keepStatusBar = false
        onDispose {
            // The status bar changes back unless the keep flag was set by navigateToChatRoom.
            // In that case it stays the colour this screen set.
            if (!viewModel.keepStatusBar) {
                systemUiController.setStatusBarColor(defaultStatusBarColor, darkIcons = false)
            }
        }
    }

    // The pair holds the room name as first and the doctor as second; no automatic navigation
    // happens until a doctor is present.
    val chatRoomDetail = chatRoomDetailData.value
    val recommendedDoctor = chatRoomDetail?.second
    val chatRoomName = chatRoomDetail?.first

    if (recommendedDoctor != null) {
        // The effect is keyed on doctor and room name, so a new pair re-runs it. The saved-state
        // flag on the current back stack entry blocks a second navigation, for example when the
        // user comes back to this entry from the chat room.
        LaunchedEffect(recommendedDoctor, chatRoomName) {
            val entryState = navController.currentBackStackEntry?.savedStateHandle
            if (entryState?.get<Boolean>("chatRoomOpened") != true) {
                entryState?.set("chatRoomOpened", true)
                // A missing room name becomes an empty roomId, the same value the bottom button
                // sends.
                val chatContentParam = Param(
                    doctorEntity = recommendedDoctor,
                    roomId = chatRoomName ?: ""
                )
                navigateToChatRoom(navController, viewModel, chatContentParam)
            }
        }
    }

    when {
        // Token expiry is checked first, so it hides the list even when chatRoomChecked is true.
        // When neither flag is true, this when draws nothing.
        showErrorEgerooExpiredToken.value -> {
            // The close action pops the back stack directly rather than calling
            // handleBackButtonFromVaccineAssessment, so it never reopens the vaccine assessment.
            ElvarixFullPageErrorScreen(
                onButtonPress = {
                    viewModel.renewTokenEgeroo()
                },
                onClosePress = {
                    navController.popBackStack()
                },
                imageInt = R.drawable.illustration_payment_expired,
                title = stringResource(id = R.string.chat_hi_still_with_us),
                subTitle = stringResource(id = R.string.chat_no_activity),
                buttonText = stringResource(id = R.string.chat_refresh),
            )
        }

        // The list layout appears only after the view model has marked the chat room check as
        // done.
        chatRoomChecked.value -> {
            Column(
                modifier = Modifier.background(colorResource(R.color.chat_main_background)),
                verticalArrangement = Arrangement.Top
            ) {
                // The list section is passed as a slot, so DoctorListScreenContent handles only
                // the top bar and search. The assessment values are passed through for its back
                // arrow.
                DoctorListScreenContent(
                    navController = navController,
                    viewModel = viewModel,
                    content = {
                        DoctorListScreenContentSection(
                            viewModel = viewModel,
                            navController = navController,
                            childFragmentManager = childFragmentManager,
                            alertDialogBundle = alertDialogBundle,
                            loadedDoctorList = loadedDoctorList
                        )
                    },
                    isFromTakeAssessment = isFromTakeAssessment.value,
                    vaccine = vaccine.value,
                    isEligible = isEligible.value
                )
            }
        }
    }
    // Always enabled, so system back never takes the default pop here. It runs the same logic as
    // the top bar's back arrow, using the latest collected values.
    BackHandler(true) {
        handleBackButtonFromVaccineAssessment(
            navController,
            isFromTakeAssessment.value,
            vaccine.value,
            isEligible.value
        )
    }
}

// Returns to the vaccine assessment when the list was opened from it, otherwise pops the back stack.
internal fun handleBackButtonFromVaccineAssessment(
    navController: NavController,
    isFromTakeAssessment: Boolean?,
    vaccine: VaccinationCatalogueItemEntity?,
    isEligible: Boolean?
) {
    // A null or false flag takes the plain pop branch.
    if (isFromTakeAssessment == true) {
        // The builder pops up to and including any VaccineAssessmentFragment entry before
        // navigating, so the assessment reopens as a fresh entry instead of stacking a second
        // copy. Example: with the assessment and then this list on the stack, the result holds one
        // new assessment entry.
        navController.navigate(
            com.elvarix.mobileandroid.R.id.VaccineAssessmentFragment,
            args = vaccine?.let {
                // Arguments are built only when vaccine is non-null; otherwise the assessment is
                // opened with no arguments. A null isEligible is sent as false, and
                // isFromTakeAssessment is always sent as true.
                VaccineAssessmentFragmentArgs(
                    vaccine = it,
                    isEligible = isEligible == true,
                    isFromTakeAssessment = true
                ).toBundle()
            },
            navOptions = NavOptions.Builder()
                .setPopUpTo(
                    com.elvarix.mobileandroid.R.id.VaccineAssessmentFragment, inclusive = true
                )
                .build()
        )
    } else {
        // Reached whenever the list was not opened from the assessment.
        navController.popBackStack()
    }
}

/**
 * Scaffold wrapper: the top bar column holds the title bar and a padded search field, and the body
 * is whatever content slot the caller passes.
 */
@Composable
@Suppress("FunctionNaming")
fun DoctorListScreenContent(
    navController: NavController,
    viewModel: DoctorListViewModel,
    content: @Composable () -> Unit,
    isFromTakeAssessment: Boolean?,
    vaccine: VaccinationCatalogueItemEntity?,
    isEligible: Boolean?
) {
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .shadow(3.dp)
                    .background(color = colorResource(id = com.galralin.patient.R.color.primary_white))
            ) {
                // The back arrow shares the back handler's routing, so both exits behave the same.
                TopBar(
                    title = stringResource(R.string.chat_with_doctor_title),
                    onBackClick = {
                        handleBackButtonFromVaccineAssessment(
                            navController,
                            isFromTakeAssessment,
                            vaccine,
                            isEligible
                        )
                    },
                    elevation = dimensionResource(id = R.dimen.chat_with_doctor_header_elevation)
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Text changes and clearing are routed through helpers that are given the view
                    // model. The search key action uses IgnoreSearchKeyword, which receives no
                    // view model.
                    SearchBarView(
                        modifier = Modifier.fillMaxWidth(),
                        onTextChanged = UpdateSearchKeyword(viewModel),
                        onSearchClick = IgnoreSearchKeyword,
                        hint = stringResource(R.string.chat_with_doctor_find_by_name),
                        onClear = ClearSearchKeyword(viewModel)
                    )
                }
            }
        }
    ) {
        content()
    }
}

/**
 * Chooses what the scrolling area shows from the view model's flags and places the
 * recommended-doctor section under it.
 */
@Composable
@Suppress("FunctionNaming", "LongParameterList")
fun DoctorListScreenContentSection(
    viewModel: DoctorListViewModel,
    navController: NavController,
    childFragmentManager: FragmentManager,
    alertDialogBundle: Bundle,
    loadedDoctorList: State<List<DoctorEntity>>
) {
    val recommendedDoctor = collectAsStateLifecycleAware(viewModel.recommendedDoctor)
    val endOfFile = collectAsStateLifecycleAware(viewModel.endOfFile)
    val showErrorState = collectAsStateLifecycleAware(viewModel.showErrorState)
    val showEmptyState = collectAsStateLifecycleAware(viewModel.showEmptyState)
    val showGeneralErrorState =
        collectAsStateLifecycleAware(viewModel.showGeneralErrorState)
    val searchKeyword = collectAsStateLifecycleAware(viewModel.searchKeyword)

    // If any of the three states is on, the bottom section is hidden, even when a recommended
    // doctor exists.
    val isShowingErrorState = showErrorState.value ||
        showEmptyState.value ||
        showGeneralErrorState.value

    Column {
        // weight(1f) lets the list take the height left over after the bottom section, which stays
        // fixed below it.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray)),
            contentPadding = PaddingValues(vertical = 16.dp)
        ) {
            // The first true flag wins, in the order general error, not found, then empty search.
            // Example: if showErrorState and showEmptyState are both true, only the NotFoundItem
            // is shown.
            when {
                showGeneralErrorState.value == true -> {
                    item {
                        with(ChatRoomRetryItem(viewModel)) { Content() }
                    }
                }

                showErrorState.value == true -> {
                    item {
                        with(NotFoundItem(viewModel)) { Content() }
                    }
                }

                showEmptyState.value == true -> {
                    item {
                        with(SearchEmptyItem(searchKeyword)) { Content() }
                    }
                }

                else -> {
                    // One lazy item is created per loaded doctor. Each item builds its own
                    // DoctorListItemContent holding the whole list State and renders the entry at
                    // its index.
                    items(loadedDoctorList.value.size) { index ->
                        with(
                            DoctorListItemContent(
                                loadedDoctorList = loadedDoctorList,
                                viewModel = viewModel,
                                navController = navController,
                                alertDialogBundle = alertDialogBundle,
                                childFragmentManager = childFragmentManager
                            )
                        ) { Content(index = index) }
                    }
                    // The loading item is appended only when endOfFile is exactly false, after the
                    // last doctor.
                    if (endOfFile.value == false) {
                        item {
                            DoctorListLoadingItem(
                                viewModel = viewModel,
                                loadedDoctorList = loadedDoctorList
                            )
                        }
                    }
                }
            }
        }

        // Both conditions are needed: a recommended doctor must exist, and no error or empty state
        // may be showing.
        if (recommendedDoctor.value != null && !isShowingErrorState) {
            BottomSection(
                bottomButtonClicked = {
                    ElvarixErrorDialog.newInstance(alertDialogBundle) {
                        recommendedDoctor.value?.let { doctor ->
                            navigateToChatRoom(
                                navController,
                                viewModel,
                                Param(doctorEntity = doctor, roomId = "")
                            )
                        }
                    }.show(childFragmentManager, "")
                }
            )
        }
    }
}

/**
 * Card pinned under the list, holding a two-line centred message and a button labelled with the
 * chat title. The click is forwarded to bottomButtonClicked, which defaults to doing nothing.
 */
@Composable
@Suppress("FunctionNaming")
fun BottomSection(
    bottomButtonClicked: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp)
            .shadow(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        elevation = dimensionResource(id = com.galralin.patient.R.dimen.margin_0p5)
    ) {
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ElvarixTitleWithMultiLineSupport(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.chat_with_doctor_bottom_message),
                colorRes = R.color.color_text_primary_dark,
                textSpValue = 10.sp,
                fontWeightValue = FontWeight.Normal,
                textAlignment = TextAlign.Center,
                maxLine = 2
            )

            // The onClick wrapper is remembered per bottomButtonClicked instance, so the button
            // receives the same lambda across recompositions until a different callback is passed
            // in.
            ElvarixRoundedButtonWithColor(
                {
                    Text(text = stringResource(R.string.chat_with_doctor_title))
                },
                onClick = remember(bottomButtonClicked) {
                    { bottomButtonClicked() }
                }
            )
        }
    }
}

/**
 * Full-size centred block of image plus message. With isErrorState it adds an error title above
 * the label and a refresh button below it that calls onTryAgain.
 */
@Composable
@Suppress("FunctionNaming")
fun DoctorListScreenEmptyContentSection(
    @DrawableRes imageRes: Int,
    @StringRes labelRes: Int,
    isErrorState: Boolean = false,
    onTryAgain: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 56.dp)
            .background(
                colorResource(id = com.galralin.patient.R.color.bg_color_gray)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description leaves the image out of accessibility announcements; the
        // label below carries the meaning.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null
        )

        Spacer(modifier = Modifier.height(16.dp))

        if (isErrorState) {
            ElvarixStandardText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 4.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.my_orders_error_title),
                sizeSp = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineSpacing = 24.sp,
                textAlign = TextAlign.Center
            )
        }

        // The text size comes from a dimension resource converted through getTextSp, and the label
        // wraps to at most three lines.
        ElvarixTitleWithMultiLineSupport(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(labelRes),
            colorRes = R.color.hint_text,
            textSpValue = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_normal)),
            fontWeightValue = FontWeight.Normal,
            textAlignment = TextAlign.Center,
            maxLine = 3
        )

        if (isErrorState) {
            ElvarixRoundedButtonWithColor(
                {
                    Text(text = stringResource(R.string.chat_refresh))
                },
                onClick = onTryAgain,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Uses the default isErrorState of false, so the preview shows only the image and the label, with
 * no title or button.
 */
@Preview
@Composable
@Suppress("FunctionNaming")
fun DoctorListScreenEmptyContentSectionPreview() {
    DoctorListScreenEmptyContentSection(
        imageRes = com.elvarix.mobileandroid.R.drawable.bg_no_doctors,
        labelRes = com.elvarix.mobileandroid.R.string.chat_with_doctor_unavailable
    )
}
