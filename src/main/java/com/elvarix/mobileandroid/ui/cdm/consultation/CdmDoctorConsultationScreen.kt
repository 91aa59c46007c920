/*
 * Builds a doctor consultation screen in Compose from a view model's chat room data, content list
 * and token-expiry flag. When the token has expired, it shows a full-page error. Otherwise it
 * shows a typed list of sections under a top bar that becomes opaque as the user scrolls. Derived
 * layout flags drive paging: they decide when the view model is asked for more doctors. Chat room
 * data that carries a doctor triggers navigation to chat content through navigateToChatRoom, and
 * EmptyDoctorStateSection supplies the centred empty-list block.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection
import com.elvarix.mobileandroid.ui.cdm.consultation.component.DoctorCard
import com.elvarix.mobileandroid.ui.cdm.consultation.component.MedicalExpert
import com.elvarix.mobileandroid.ui.cdm.consultation.component.PaginationLoading
import com.elvarix.mobileandroid.ui.cdm.consultation.component.TitleSection
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.general.error.ElvarixFullPageErrorScreen
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * headerPageContent feeds the header, the title and the top bar. alertDialogBundle,
 * childFragmentManager and customSystemMessage are handed to each doctor card, and
 * customSystemMessage also goes into the navigation parameter.
 */
@Composable
fun CdmDoctorConsultationScreen(
    navController: NavController,
    childFragmentManager: FragmentManager,
    viewModel: CdmDoctorConsultationViewModel,
    alertDialogBundle: Bundle,
    headerPageContent: HeaderPageContentEntity,
    customSystemMessage: String? = null
) {
    val chatRoomDetailData by viewModel.chatRoomDetailData.collectAsStateLifecycleAware()
    val listContentDoctor by viewModel.contentList.collectAsStateLifecycleAware()
    val lazyColumnListState = rememberLazyListState()
    val isTokenExpired by viewModel.isShowTokenExpired.collectAsStateLifecycleAware()
    // True when the list has items and its content overflows the viewport: the first item is off
    // index 0 or scrolled, the last visible item is not the final one, or its bottom passes the
    // viewport end. For example, three items all visible from offset 0 and ending at 600 in a
    // viewport of 0 to 800 give false. Zero items short-circuit to false, so first() and last()
    // are not reached.
    val layoutCanScroll by remember {
        derivedStateOf {
            lazyColumnListState.layoutInfo.run {
                totalItemsCount != 0 && (
                        visibleItemsInfo.first().index != 0 ||
                                visibleItemsInfo.first().offset != 0 ||
                                visibleItemsInfo.last().index + 1 != totalItemsCount ||
                                visibleItemsInfo.last().offset + visibleItemsInfo.last().size > (viewportEndOffset + viewportStartOffset)
                        )
            }
        }
    }
    // True only when the last visible item is the final one and is not index 0, so a list showing
    // one item never counts as reaching the end. An empty visible list gives false.
    val isLayoutReachTheEnd by remember {
        derivedStateOf {
            lazyColumnListState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                it.index != 0 && it.index == lazyColumnListState.layoutInfo.totalItemsCount - 1
            } ?: false
        }
    }
    // Serves only as a key for the paging effect below, restarting it when the view model's
    // currentPage is seen to change.
    val lastPage by remember { derivedStateOf { viewModel.currentPage } }

    // Runs once when the screen enters the composition
    LaunchedEffect(Unit) {
        viewModel.getChatRoomData()
    }

    // Loads more doctors when the page changes or the list reaches its end
    LaunchedEffect(lastPage, isLayoutReachTheEnd) {
        // When everything fits on screen, the screen fetches at once so a short first page can be
        // followed by more. Otherwise it fetches only once the final item is visible.
        // layoutCanScroll is read when the effect restarts and is not one of its keys.
        if (!layoutCanScroll) viewModel.getDoctorList()
        else {
            if (isLayoutReachTheEnd) viewModel.getDoctorList()
        }
    }


    /* Topbar Coloring Logic based on scroll position */
    val firstVisibleItemOffset by remember {
        derivedStateOf { lazyColumnListState.firstVisibleItemScrollOffset }
    }
    val firstVisibleItemIndex by remember {
        derivedStateOf { lazyColumnListState.firstVisibleItemIndex }
    }
    // firstVisibleItemScrollOffset only measures scrolling inside the first visible item. Once
    // index 0 leaves the screen, the full 400.dp is used instead so the bar stays fully opaque.
    val effectiveOffset =
        if (firstVisibleItemIndex == 0) firstVisibleItemOffset.toFloat() else with(LocalDensity.current) { 400.dp.toPx() }

    val density = LocalDensity.current
    // The offset is already in pixels and is divided by 400.dp in pixels, clamped to 0..1. For
    // example, at density 2 an offset of 400 gives 0.5, and 800 or more gives 1.
    val totalScrollRange = with(density) { 400.dp.toPx() }

    // Calculate alpha value (0f to 1f)
    val alPhaValue = (effectiveOffset / totalScrollRange).coerceIn(0f, 1f)

    // This navigates once each time the data changes to hold a doctor. A missing room
    // identifier is passed as an empty string.
    LaunchedEffect(chatRoomDetailData) {
        // The pair holds the room identifier first and the doctor second. The effect is keyed on
        // the whole value, so emitting an equal value again does not navigate again.
        chatRoomDetailData?.let { chatRoom ->
            chatRoom.second?.let { doctor ->
                navigateToChatRoom(navController, Param(doctor, chatRoom.first ?: "", customSystemMessage))
            }
        }
    }
    // The error page replaces the whole list. Its button asks the view model to renew the token,
    // and closing pops the back stack.
    if (isTokenExpired){
        ElvarixFullPageErrorScreen(
            onButtonPress = { viewModel.renewTokenEgeroo() },
            onClosePress = { navController.popBackStack() },
            imageInt = R.drawable.illustration_payment_expired,
            title = stringResource(R.string.chat_hi_still_with_us),
            subTitle = stringResource(R.string.chat_no_activity),
            buttonText = stringResource(R.string.chat_refresh)
        )
    }
    else {
        ElvarixSwipeRefresh(
            onRefresh = {},
        ) {
            // The top bar is drawn after the list inside this Box, so it overlays the top of the
            // list instead of pushing it down.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1)),
                contentAlignment = Alignment.TopStart
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = lazyColumnListState
                ) {
                    // Items are addressed by index, and each entry's type picks its component. A
                    // doctor card receives the whole list plus its index.
                    items(listContentDoctor.size) { item ->
                        when (listContentDoctor[item].type) {
                            Type.HEADER_SECTION -> CdmHeaderSection(headerPageContent, onHeightPosition = {})
                            // A null isLowRisk is treated as false.
                            Type.TITLE_SECTION -> TitleSection(headerPageContent.isLowRisk ?: false)
                            Type.DOCTOR_CARD -> DoctorCard(
                                list = listContentDoctor,
                                index = item,
                                alertDialogBundle = alertDialogBundle,
                                childFragmentManager = childFragmentManager,
                                navController = navController,
                                customSystemMessage = customSystemMessage
                            )

                            Type.PAGINATION_LOADING -> PaginationLoading()
                            Type.MEDICAL_EXPERT_CARD -> MedicalExpert(onClick = {navController.navigate(R.id.to_doctor_chat_list)})
                            // The empty state's button leads to the full doctor list destination.
                            Type.EMPTY_DOCTOR -> EmptyDoctorStateSection(
                                onButtonPress = { navController.navigate(R.id.doctorListFragment) },
                                imageInt = R.drawable.ic_empty_doctor,
                                title = stringResource(R.string.cdm_available_soon),
                                subTitle = stringResource(R.string.cdm_view_this_page_periodically),
                                buttonText = stringResource(R.string.cdm_view_all_doctors)
                            )
                        }
                    }
                }
                // Shadow appears once alpha passes 0.5. At density 2 that is a scroll offset above
                // 400 px within the first item, or any scroll past it.
                TopBar(
                    title = headerPageContent.navbar,
                    onBackClick = { navController.popBackStack() },
                    backgroundColor = com.galralin.patient.R.color.primary_white,
                    elevation = if (alPhaValue > 0.5f) 8.dp else 0.dp,
                    transparency = alPhaValue
                )
            }
        }
    }
}

/**
 * Builds the generated navigation direction from the parameter and a true flag, then navigates on
 * the given controller.
 */
fun navigateToChatRoom(navController: NavController, param: Param){
    val direction = CdmDoctorConsultationFragmentDirections.toChatContent(param, true)
    navController.navigate(direction)
}

/**
 * Every argument has a default. A null onButtonPress makes the button do nothing, because it is
 * invoked through a safe call.
 */
@Composable
fun EmptyDoctorStateSection(
    onButtonPress: (() -> Unit)? = {},
    imageInt: Int = R.drawable.ic_warning,
    title: String = "",
    subTitle: String = "",
    buttonText: String = ""
) {
    // The image width is capped at the screen width before a fixed 200.dp size is applied.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        Image(
            painter = painterResource(imageInt),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = screenWidth)
                .size(200.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        ElvarixStandardText(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        ElvarixStandardText(
            text = subTitle,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The button fills the available width inside the 16.dp side padding and shows buttonText
        // as its label.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixButtonText(
                    text = buttonText
                )
            },
            onClick = { onButtonPress?.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

/**
 * Renders the empty state with fixed English strings instead of resources, so it can be viewed
 * without a screen or view model.
 */
@Preview
@Composable
fun PreviewEmptyDoctorStateSection() {
    EmptyDoctorStateSection(
        imageInt = R.drawable.illustration_payment_expired,
        title = "Available Soon",
        subTitle = "Visit this page periodically so you won\u2019t miss it.",
        buttonText = "VIEW ALL DOCTORS"
    )
}
