/*
 * Shows a chat with one agent as a Compose screen hosted by a Fragment. The Fragment reads the
 * room id, agent id, agent name and image url from its navigation arguments and passes them, with
 * its ViewModel, to ChatRoomContentView. That composable loads the room once and picks a loading,
 * error or success layout from the ViewModel's uiState. It also lays a full image over the chat
 * whenever fullImageUrl is non-blank. The send bar, message list and error dialogs read flags from
 * the ViewModel. The attachment sheet turns camera, gallery and document picks into size-checked
 * uploads. When the screen leaves composition, the status bar goes back to yellow and the
 * ViewModel's socketJob is cancelled.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import com.google.accompanist.systemuicontroller.SystemUiController
import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentUIState
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageFragmentArgs
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.utils.ImageUtils
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.fileFromContentUri
import com.elvarix.mobileandroid.utils.getActivity
import com.elvarix.mobileandroid.utils.getFileSizeFromUri
import com.elvarix.mobileandroid.utils.getFileTypeFromUri
import com.elvarix.mobileandroid.utils.getFileUriForImageOutput
import com.elvarix.mobileandroid.utils.getFilenameFromUri
import com.elvarix.mobileandroid.utils.isPDFXSSSecured
import com.elvarix.mobileandroid.utils.moveToOnBoardingScreen
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt entry point that names BaseFragment explicitly, so the class extends Hilt_ChatAgentFragment
 * and its overrides below come from BaseFragment through that parent.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChatAgentFragment : Hilt_ChatAgentFragment() {
    /**
     * Scoped to this Fragment through viewModels(). This instance is passed explicitly into
     * ChatRoomContentView and, from there, to every child composable that takes it as a parameter.
     */
    private val viewModel : ChatAgentViewModel by viewModels()
    /**
     * Read lazily. The first access, inside setContent, throws if any of the four keys is missing
     * or null, as enforced by ChatAgentFragmentArgs.fromBundle.
     */
    private val args: ChatAgentFragmentArgs by navArgs()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Returned to the base class so the window resizes when the soft keyboard opens, which keeps
     * the bottom send bar above the keyboard.
     */
    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    override fun initView() {

    }

    /**
     * Returns a ComposeView instead of an inflated layout. Argument names are remapped on the way
     * in: urlImageAgent becomes imageUrl and agentName becomes name.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatRoomContentView(
                    navController = findNavController(),
                    viewModel = viewModel,
                    roomId = args.roomId,
                    imageUrl = args.urlImageAgent,
                    name = args.agentName,
                    agentId = args.agentId
                )
            }
        }
    }

}

/**
 * Every attachment size below is compared to this with '>'. The value is 4,000,000, so a file of
 * exactly 4,000,000 passes and one of 4,000,001 is rejected. The limit uses decimal megabytes, not
 * 4 * 1024 * 1024.
 */
const val MAX_FILE_SIZE = 4 * 1000000 // 4 MB

/**
 * Root of the chat screen. It collects uiState and the separate flows for upload errors and the
 * full image url, and calls fetchData once each time the screen enters composition. It then
 * chooses a layout: Loading shows only the send bar, Error shows a retry view, Success shows the
 * chat inside the attachment sheet, and any other state shows nothing.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun ChatRoomContentView(
    navController: NavController,
    viewModel: ChatAgentViewModel,
    roomId: String,
    agentId: String,
    imageUrl: String,
    name: String,
) {
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val isShowErrorUpload by viewModel.isShowErrorUpload.collectAsStateLifecycleAware()
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the fetchData and snackbar coroutines that use them.
    val systemMessage = stringResource(id = R.string.chat_system_message)
    val errorUploadMessage = stringResource(id = R.string.chat_error_file_failed_to_send)
    val fullImageUrl by viewModel.fullImageUrl.collectAsStateLifecycleAware()

    val coroutineScope = rememberCoroutineScope()
    // Only Hidden and Expanded can be reached: skipHalfExpanded removes the half state, and
    // confirmValueChange vetoes any move to HalfExpanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    val context = LocalContext.current
    // May be null. In that case every pick in AddAttachmentBottomSheet does nothing: the camera
    // callback checks activity first, and the file callbacks get a null size, which they treat as
    // 0.
    val activity = context.getActivity()

    // One host shared by three parts. The message list displays it, while the attachment sheet and
    // the upload-error effect post to it.
    val scaffoldState: SnackbarHostState = remember { SnackbarHostState() }

    val systemUiController = rememberSystemUiController()
    val whiteColor = colorResource(id = com.galralin.patient.R.color.primary_white)
    // The status bar is painted white on every recomposition, not just once. onDisposeChatRoom
    // puts primaryYellow back when the screen leaves composition.
    systemUiController.setStatusBarColor(
        color = whiteColor
    )

    val primaryYellow = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so onDispose runs once when the screen leaves composition and never on
    // recomposition.
    DisposableEffect(Unit) {
        onDispose {
            onDisposeChatRoom(systemUiController, primaryYellow, viewModel)
        }
    }

    // Enabled only while the sheet is visible, so back closes the sheet instead of leaving the
    // screen. hide() is a suspend call, hence the launch.
    BackHandler(
        enabled = modalBottomSheetState.isVisible
    ) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }

    // Clearing the url removes the full-image overlay and also disables this handler. The next
    // back press then goes to the sheet handler or the Fragment.
    BackHandler(
        enabled = fullImageUrl.isNotBlank()
    ) {
        viewModel.setFullImageUrl("")
    }

    // Runs once when the screen enters composition, with systemMessage already resolved to text.
    // The only other load trigger on this screen is refresh() in the Error branch.
    LaunchedEffect(Unit) {
        viewModel.fetchData(
            roomId,
            agentId,
            imageUrl,
            name,
            systemMessage
        )
    }

    // Restarts whenever the flag changes. showSnackbar suspends until the snackbar is dismissed,
    // and resetShowErrorUpload flips this effect's key, which cancels the effect. Launching the
    // snackbar in coroutineScope keeps it alive through that cancel. The reset lets a later
    // failure set the flag to true again.
    LaunchedEffect(isShowErrorUpload) {
        if (isShowErrorUpload) {
            coroutineScope.launch {
                scaffoldState.showSnackbar(errorUploadMessage)
            }
            viewModel.resetShowErrorUpload()
        }
    }

    // Binding the value to state lets the Error and Success branches read their smart-cast fields.
    when (val state = uiState) {
        is ChatRoomContentUIState.Loading -> {
            // While loading, the body is empty but the send bar already works, and typed messages
            // go straight to sendMessage.
            Scaffold(
                bottomBar = {
                    SendMessageView(
                        navController = navController,
                        coroutineScope = coroutineScope,
                        modalSheetState = modalBottomSheetState,
                    ) {
                        viewModel.sendMessage(it)
                    }
                },
                content = { }
            )
        }
        is ChatRoomContentUIState.Error -> {
            // The header keeps a back button but has no close action. If the error text is empty,
            // the generic load-failure string is shown instead.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeaderView(
                    modifier = Modifier.background(Color.White),
                    headerTitle = "",
                    enabledButtonBack = true,
                    enabledButtonClose = false,
                    onClickButtonBack = {
                        navController.popBackStack()
                    },
                    onClickButtonClose = {
                    },
                )
                ErrorView(
                    boxModifier = Modifier.fillMaxHeight(),
                    textAlignment = Alignment.TopCenter,
                    title = stringResource(id = R.string.error_title),
                    description = state.error.ifEmpty {
                        stringResource(id = R.string.chat_load_load_failure)
                    },
                    onClickTryAgain = { viewModel.refresh() },
                    buttonPadding = dimensionResource(id = com.galralin.patient.R.dimen.margin_9)
                )
            }
        }
        is ChatRoomContentUIState.Success -> {
            // The whole chat is wrapped in the bottom sheet so the attachment options slide over
            // it. The sheet hides on Close, after each completed attachment decision, and on back.
            ElvarixBottomSheet(
                modalSheetState = modalBottomSheetState,
                content = {
                    Scaffold(
                        topBar = {
                            ChatMessageListContent(
                                imageUrl,
                                state,
                                navController
                            )
                        },
                        bottomBar = {
                            SendMessageView(
                                navController = navController,
                                coroutineScope = coroutineScope,
                                modalSheetState = modalBottomSheetState,
                            ) {
                                viewModel.sendMessage(it)
                            }
                        },
                        content = {
                            ChatMessageList(viewModel, scaffoldState)
                        }
                    )
                },
                sheetContent = {
                    AddAttachmentBottomSheet(
                        activity,
                        coroutineScope,
                        viewModel,
                        scaffoldState,
                        onCloseClick = {
                            coroutineScope.launch {
                                modalBottomSheetState.hide()
                            }
                        },
                        onHideKeyboard = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                        onAttachmentAdded = {
                            coroutineScope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                    )
                }
            )
            // Drawn after the sheet in the same branch, so it covers the chat while fullImageUrl
            // is non-blank. Both its back button and the back handler clear the url.
            if (fullImageUrl.isNotBlank()) {
                Surface(
                    modifier = Modifier.background(Color.White),
                    elevation = 3.dp
                ) {
                    FullImageView(
                        args = FullImageFragmentArgs(fullImageUrl),
                        onBackClick = { viewModel.setFullImageUrl("") }
                    )
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Bottom input bar. The draft text lives only in this composable's remembered state; it is sent
 * through onSendMessage without trimming and cleared afterwards. Both call sites leave viewModel
 * at its default, so isDisableSendingChat and the error dialogs use the instance that viewModel()
 * resolves from the composition, not the parameter that ChatRoomContentView received.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SendMessageView(
    navController: NavController,
    viewModel: ChatAgentViewModel = viewModel(),
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    onSendMessage: (String) -> Unit,
) {
    val messageState: MutableState<TextFieldValue> = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // When true, the attach icon turns grey and ignores taps, the text field shows as an error,
    // and sending is blocked.
    val isDisableSendingChat by viewModel.isDisableSendingChat.collectAsStateLifecycleAware()

    Card(
        shape = RoundedCornerShape(0.dp),
        elevation = dimensionResource(id = com.galralin.patient.R.dimen.margin_1),
        backgroundColor = Color.White,
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The dialogs are composed inside the send bar, so they can appear in the Loading and
        // Success layouts but never in the Error layout.
        ChatContentErrorMessages(navController, viewModel)
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(dimensionResource(com.galralin.patient.R.dimen.margin_1p5))
                .background(color = colorResource(id = com.galralin.patient.R.color.primary_white)),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_attachment),
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable {
                        if (!isDisableSendingChat) {
                            coroutineScope.launch { modalSheetState.show() }
                        }
                    },
                colorFilter = ColorFilter.tint(if (isDisableSendingChat) Color.Gray else Color.Black)
            )

            ElvarixTextField(
                modifier = Modifier.weight(1f),
                text = messageState.value.text,
                label = stringResource(id = R.string.chat_send_message),
                onValueChange = { messageState.value = TextFieldValue(it) },
                isError = isDisableSendingChat,
            )
            // The icon uses the same condition as the tap handler. For example, "  " is blank, so
            // the disabled icon shows and a tap does nothing; " hi" enables sending and is sent as
            // " hi".
            val sendMessageIcon = if (!isDisableSendingChat
                && messageState.value.text.isNotBlank()
            ) {
                R.drawable.ic_send_message_enabled
            } else {
                R.drawable.ic_send_message_disabled
            }

            Image(
                painter = painterResource(id = sendMessageIcon),
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable {
                        if (!isDisableSendingChat && messageState.value.text.isNotBlank()) {
                            onSendMessage(messageState.value.text)
                            // Cleared only after a send is dispatched, so a blocked tap keeps the
                            // draft.
                            messageState.value = TextFieldValue("")
                        }
                    }
            )
        }
    }
}

/**
 * Message area. ChatMessageListBuilder returns a LazyListScope function, which is invoked with
 * this to emit the rows. It receives the messages State, the list state, a coroutine scope and the
 * ViewModel.
 */
@Composable
fun ChatMessageList(
    viewModel: ChatAgentViewModel,
    snackbarState: SnackbarHostState
) {
    // Kept as a State object rather than a delegated value; this composable never reads .value and
    // only hands the State to the builder.
    val messages = viewModel.messages.collectAsStateLifecycleAware()
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    MaterialTheme() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.color_bg_add_to_cart))
        ) {
            // Aligned to the bottom of the Box with bottom padding, so a short conversation sits
            // just above the send bar instead of at the top.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(
                        bottom = dimensionResource(id = com.galralin.patient.R.dimen.margin_8)
                    ),
                state = listState,
                contentPadding = PaddingValues(16.dp)
            ) {
                ChatMessageListBuilder(
                    coroutineScope,
                    messages,
                    viewModel,
                    listState
                )(this)
            }
            // Snackbars from upload failures, size checks and the PDF check appear here. The host
            // is drawn after the list, so it sits above it.
            SnackbarHost(
                hostState = snackbarState,
                snackbar = { data -> Snackbar(snackbarData = data) }
            )
        }
    }
}

/**
 * Each flag drives its own dialog independently, so more than one can be open at once. Every
 * action resets its flag before navigating, which stops the dialog from being composed again. The
 * expired dialog is the only one whose dismiss keeps the user on this screen.
 */
@Composable
fun ChatContentErrorMessages(
    navController: NavController,
    viewModel: ChatAgentViewModel
) {
    val isGotExistingChatRoom by viewModel.isGotExistingChatRoom.collectAsStateLifecycleAware()
    val isChatRoomExpired by viewModel.isChatRoomExpired.collectAsStateLifecycleAware()
    val isDoctorOffline by viewModel.isDoctorOffline.collectAsStateLifecycleAware()
    val isLoginRequired by viewModel.isLoginRequired.collectAsStateLifecycleAware()

    if (isGotExistingChatRoom) {
        // Dismissing, confirming and the unlabelled dismiss button all reset the flag and pop
        // back.
        val action: () -> Unit = {
            viewModel.resetGotExistingChatRoomValue()
            navController.popBackStack()
        }

        ElvarixAlertDialog(
            title = stringResource(id = R.string.doctor_list_on_going_chat_alert_title),
            subtitle = stringResource(id = R.string.doctor_list_on_going_chat_alert_body),
            onDismissRequest = action,
            confirmButtonOnClick = action,
            confirmButtonLabel = stringResource(id = R.string.doctor_list_on_going_chat_alert_button),
            dismissButtonOnClick = action,
            dismissButtonLabel = ""
        )
    }

    if (isChatRoomExpired) {
        ElvarixAlertDialog(
            title = stringResource(id = R.string.chat_content_chat_expired_title),
            subtitle = stringResource(id = R.string.chat_content_chat_expired_body),
            onDismissRequest = { viewModel.resetChatRoomExpired() },
            confirmButtonOnClick = {
                viewModel.resetChatRoomExpired()
                navController.popBackStack()
            },
            confirmButtonLabel = stringResource(id = R.string.chat_content_chat_expired_button),
            dismissButtonOnClick = { viewModel.resetChatRoomExpired() },
            dismissButtonLabel = ""
        )
    }

    if (isDoctorOffline) {
        val action: () -> Unit = {
            viewModel.resetDoctorOffline()
            navController.popBackStack()
        }

        ElvarixAlertDialog(
            title = stringResource(id = R.string.chat_content_doctor_offline_title),
            subtitle = stringResource(id = R.string.chat_content_doctor_offline_body),
            onDismissRequest = action,
            confirmButtonOnClick = action,
            confirmButtonLabel = stringResource(id = R.string.button_dialog_title_ok),
            dismissButtonOnClick = action,
            dismissButtonLabel = ""
        )
    }

    // Unlike the others, this dialog leaves for onboarding instead of popping back.
    if (isLoginRequired) {
        val action: () -> Unit = {
            viewModel.resetLoginRequired()
            navController.moveToOnBoardingScreen()
        }

        ElvarixAlertDialog(
            title = stringResource(id = R.string.chat_content_login_required_title),
            subtitle = stringResource(id = R.string.chat_content_login_required_body),
            onDismissRequest = action,
            confirmButtonOnClick = action,
            confirmButtonLabel = stringResource(id = R.string.login_now),
            dismissButtonOnClick = action,
            dismissButtonLabel = ""
        )
    }
}

/**
 * Offers three pick options: camera, image gallery and PDF document. Each sends a uri to a
 * callback that applies the same rule against MAX_FILE_SIZE. Too large shows the size snackbar and
 * closes the sheet. A positive size uploads a CacheFileUpload when type and name are known, then
 * closes the sheet. Zero or unknown size does nothing and leaves the sheet open. Permission
 * bookkeeping goes through the ViewModel's addPermissionRequest and getPermissionRequested.
 */
@Composable
fun AddAttachmentBottomSheet(
    activity: AppCompatActivity?,
    coroutineScope: CoroutineScope,
    viewModel: ChatAgentViewModel,
    snackbarState: SnackbarHostState,
    onCloseClick: () -> Unit,
    onHideKeyboard: () -> Unit,
    onAttachmentAdded: () -> Unit
) {
    val fileTooLargeMessage = stringResource(R.string.chat_error_file_max_size)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                bottom = 16.dp,
                end = 16.dp,
                top = 0.dp
            )
    ) {
        ElvarixBodyTitleText(
            text = stringResource(R.string.chat_send_attachment),
            textSize = 16.sp,
            modifier = Modifier.padding(
                bottom = 16.dp
            )
        )

        // Camera path. The photo is compressed first and the limit applies to the compressed file,
        // so a capture that compresses from 6,000,000 to 1,500,000 is accepted. Type and name
        // still come from the original uri.
        val onImage: (Uri?) -> Unit = { uri ->
            if (activity != null) {
                if (uri != null) {
                    val imageUtils = ImageUtils(activity)
                    val file = imageUtils.compressImage(uri)
                    val fileSize = imageUtils.getFileSize(file)

                    if (fileSize > MAX_FILE_SIZE) {
                        coroutineScope.launch {
                            snackbarState.showSnackbar(fileTooLargeMessage)
                        }

                        onAttachmentAdded()
                    } else if (fileSize > 0) {
                        val fileType = activity.getFileTypeFromUri(uri)
                        val fileName = activity.getFilenameFromUri(uri)
                        // If type or name is missing, the upload is skipped silently, but the
                        // sheet still closes below.
                        if (!fileType.isNullOrEmpty() &&
                            fileName.isNotEmpty()
                        ) {
                            viewModel.uploadFile(
                                ChatAgentViewModel.CacheFileUpload(
                                    fileName,
                                    fileType,
                                    fileSize,
                                    file,
                                    ChatFileType.IMAGE
                                )
                            )
                        }

                        onAttachmentAdded()
                    }
                }
            }
        }
        CameraOption(
            onImage,
            { viewModel.addPermissionRequest(it) },
            { viewModel.getPermissionRequested(it) },
            onHideKeyboard
        )

        Divider(
            color = colorResource(id = R.color.color_divider_grey),
            thickness = 0.5.dp
        )

        // Gallery path (true opens image types). The size is read from the uri with no
        // compression, and the picked image is uploaded as ChatFileType.IMAGE.
        FileOption(
            true,
            { uri ->
                val fileSize = activity?.getFileSizeFromUri(uri)
                if ((fileSize ?: 0) > MAX_FILE_SIZE) {
                    coroutineScope.launch {
                        snackbarState.showSnackbar(fileTooLargeMessage)
                    }
                    onAttachmentAdded()
                } else if ((fileSize ?: 0) > 0) {
                    val fileType = activity?.getFileTypeFromUri(uri)
                    val fileName = activity?.getFilenameFromUri(uri)
                    // The file is created only after the size check passes, using the size already
                    // read.
                    val file = activity?.fileFromContentUri(uri, fileSize)
                    if (!fileType.isNullOrEmpty() && !fileName.isNullOrEmpty() && file != null) {
                        viewModel.uploadFile(
                            ChatAgentViewModel.CacheFileUpload(
                                fileName,
                                fileType,
                                fileSize?.toLong() ?: 0L,
                                file,
                                ChatFileType.IMAGE
                            )
                        )
                    }
                    onAttachmentAdded()
                }
            },
            { viewModel.addPermissionRequest(it) },
            { viewModel.getPermissionRequested(it) },
            onHideKeyboard
        )

        Divider(
            color = colorResource(id = R.color.color_divider_grey),
            thickness = 0.5.dp
        )

        // Document path (false opens PDFs only). It applies the same size rule as the gallery,
        // then the content check below. The sheet closes whether the PDF is uploaded or refused.
        FileOption(
            false,
            { uri ->
                val fileSize = activity?.getFileSizeFromUri(uri)
                if ((fileSize ?: 0) > MAX_FILE_SIZE) {
                    coroutineScope.launch {
                        snackbarState.showSnackbar(fileTooLargeMessage)
                    }
                    onAttachmentAdded()
                } else if ((fileSize ?: 0) > 0) {
                    val fileType = activity?.getFileTypeFromUri(uri)
                    val fileName = activity?.getFilenameFromUri(uri)
                    val file = activity?.fileFromContentUri(uri, fileSize)
                    if (!fileType.isNullOrEmpty() && !fileName.isNullOrEmpty() && file != null) {
                        // PDFs that fail the XSS check are rejected
                        if (fileType == "application/pdf" && !isPDFXSSSecured(file)) {
                            coroutineScope.launch {
                                snackbarState.showSnackbar("The PDF file cannot be sent")
                            }
                        } else {
                            viewModel.uploadFile(
                                ChatAgentViewModel.CacheFileUpload(
                                    fileName,
                                    fileType,
                                    fileSize?.toLong() ?: 0L,
                                    file,
                                    ChatFileType.PDF
                                )
                            )
                        }
                    }
                    onAttachmentAdded()
                }
            },
            { viewModel.addPermissionRequest(it) },
            { viewModel.getPermissionRequested(it) },
            onHideKeyboard
        )

        Spacer(modifier = Modifier.height(48.dp))

        Button(
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black)
            )
        ) {
            ElvarixButtonText(
                modifier = Modifier.padding(5.dp),
                title = stringResource(id = R.string.title_close),
            )
        }
    }
}

/**
 * Camera row. A tap follows a three-way permission decision. If granted, it launches TakePicture
 * into photoUri. If requested before, it asks again when a rationale is due and otherwise opens
 * device settings, since the system no longer prompts. If never requested, it asks directly.
 * Trace: the first tap asks and the user denies; the rationale becomes true, so the request is
 * recorded. The second tap asks again. A second denial clears the rationale, so the third tap
 * opens settings.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun CameraOption(
    onPhotoUriCaptured: (Uri?) -> Unit,
    addPermissionRequest: (String) -> Unit,
    getPermissionRequested: (String) -> Boolean,
    onHideKeyboard: () -> Unit
) {
    val context = LocalContext.current
    // Where the capture is written. It may be null, in which case the camera is never launched.
    val photoUri = context.getFileUriForImageOutput("avatar_")

    // TakePicture reports only a Boolean, so on success the same photoUri given to the camera is
    // handed back.
    val takePhotoRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            onPhotoUriCaptured(photoUri)
        }
    }

    val permissionState =
        rememberPermissionState(
            permission = Manifest.permission.CAMERA
        )
    // The request is recorded only when a rationale is due after the denial. This is how the first
    // refusal marks the permission as requested for the next tap.
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        onHideKeyboard()
        if (granted) {
            photoUri?.let { takePhotoRequestLauncher.launch(it) }
        } else {
            if (permissionState.status.shouldShowRationale) {
                addPermissionRequest(Manifest.permission.CAMERA)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .noRippleClickable {
                onHideKeyboard()
                if (permissionState.status.isGranted) {
                    photoUri?.let { takePhotoRequestLauncher.launch(it) }
                } else if (getPermissionRequested(Manifest.permission.CAMERA)) {
                    if (permissionState.status.shouldShowRationale) {
                        permissionsLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        context.navigateToDeviceSettings()
                    }
                } else {
                    permissionsLauncher.launch(Manifest.permission.CAMERA)
                }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_picture_camera_orange),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        ElvarixBodyContentText(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.chat_send_attachment_camera),
            textSize = 14.sp,
            textColor = R.color.section_title
        )
        Image(
            painter = painterResource(id = com.galralin.patient.R.drawable.ic_chevron_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Gallery or document row, chosen by isOpenGallery. It follows the same permission steps as
 * CameraOption. It then opens the system document picker with JPEG, JPG and PNG types for the
 * gallery, or application/pdf for documents. The picked uri, or null if the picker is cancelled,
 * goes to setFileUri.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun FileOption(
    isOpenGallery: Boolean,
    setFileUri: (Uri?) -> Unit,
    addPermissionRequest: (String) -> Unit,
    getPermissionRequested: (String) -> Boolean,
    onHideKeyboard: () -> Unit
) {
    val context = LocalContext.current

    val imageGalleryLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            setFileUri(uri)
        }

    // TIRAMISU and later ask for READ_MEDIA_IMAGES, earlier versions for READ_EXTERNAL_STORAGE.
    // The same permission also gates the PDF row.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    val permissionState =
        rememberPermissionState(
            permission = permission
        )

    // Same result handling as CameraOption: granted opens the picker, and a denial with a
    // rationale due records the request.
    val permissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        onHideKeyboard()
        if (granted) {
            if (isOpenGallery) {
                imageGalleryLauncher.launch(
                    arrayOf(
                        "image/jpeg",
                        "image/jpg",
                        "image/png",
                    )
                )
            } else {
                imageGalleryLauncher.launch(arrayOf("application/pdf"))
            }
        } else {
            if (permissionState.status.shouldShowRationale) {
                addPermissionRequest(permission)
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .noRippleClickable {
                onHideKeyboard()
                if (permissionState.status.isGranted) {
                    if (isOpenGallery) {
                        imageGalleryLauncher.launch(
                            arrayOf(
                                "image/jpeg",
                                "image/jpg",
                                "image/png",
                            )
                        )
                    } else {
                        imageGalleryLauncher.launch(arrayOf("application/pdf"))
                    }
                } else if (getPermissionRequested(permission)) {
                    if (permissionState.status.shouldShowRationale) {
                        permissionsLauncher.launch(permission)
                    } else {
                        context.navigateToDeviceSettings()
                    }
                } else {
                    permissionsLauncher.launch(permission)
                }
            },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and label follow isOpenGallery, matching the MIME types the picker receives.
        Image(
            painter = painterResource(
                id =
                if (isOpenGallery) {
                    R.drawable.ic_gallery_orange
                } else {
                    R.drawable.ic_document
                }
            ),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        ElvarixBodyContentText(
            modifier = Modifier.weight(1f),
            text = stringResource(
                id =
                if (isOpenGallery) {
                    R.string.chat_send_attachment_gallery
                } else {
                    R.string.chat_send_attachment_document
                }
            ),
            textSize = 14.sp,
            textColor = R.color.section_title
        )
        Image(
            painter = painterResource(id = com.galralin.patient.R.drawable.ic_chevron_right),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
    }
}

/**
 * Restores the status bar and stops the socket job when the chat leaves composition.
 */
private fun onDisposeChatRoom(
    systemUiController: SystemUiController,
    defaultStatusBarColor: Color,
    viewModel: ChatAgentViewModel,
) {
    systemUiController.setStatusBarColor(defaultStatusBarColor)
    // Cancelled only if not already cancelled. Setting the field to null afterwards means a later
    // call finds no job to cancel.
    viewModel.socketJob?.takeIf { !it.isCancelled }?.cancel()
    viewModel.socketJob = null
}
