/*
 * Builds the chat list screen as Compose UI. It shows two fixed entries, the chat bot and the
 * doctor list, and below them the user's doctor chat rooms taken from the view model.
 * ChatListScreen reads two view model flows and starts loading the list once. It passes its rows
 * as a lambda to ChatListScreenContent, which draws the top bar above them. The room rows come
 * from ChatListScreenContentSection. Every tap moves to another destination through
 * ChatListFragmentDirections actions on the shared NavController.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import kotlinx.coroutines.launch

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.getDoctorEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun ChatListScreen(navController: NavController, viewModel: ChatListViewModel) {
    // Reading the flow through a delegated property means each new state recomposes this function
    // and picks a new branch in the when below.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val hasLatestChatRoomError by viewModel.hasLatestChatRoomError.collectAsStateLifecycleAware()
    // The scope is tied to this composition, so a retry launched from the dialog's click callback
    // is cancelled if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // With the Unit key, the load starts once when the screen enters composition and is not
    // repeated on recomposition. Later reloads come only from the dialog's retry button.
    LaunchedEffect(Unit) {
        viewModel.getChatList()
    }

    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.chat_main_background)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ChatListScreenContent(navController) {
            // Both fixed rows pass an empty subtitle and the app logo, so they stay the same
            // whatever state the list is in.
            ChatListRow(stringResource(id = R.string.chat_list_chat_bot_title), "", UiImage.DrawableResource(R.drawable.ic_elvarix_logo), click = {
                navController.navigate(ChatListFragmentDirections.toChatBot())
            })

            ChatListRow(stringResource(id = R.string.chat_with_doctor_title), "", UiImage.DrawableResource(R.drawable.ic_elvarix_logo), click = {
                navController.navigate(ChatListFragmentDirections.toDoctorList())
            })
            if (hasLatestChatRoomError) {
                // Every button and the dismiss clear the flag. The dialog goes away once the
                // flow emits false, and only the confirm button also calls getChatList.
                ElvarixAlertDialog(
                    title = stringResource(id = R.string.error_title),
                    subtitle = stringResource(id = R.string.latest_chat_room_load_load_failure),
                    confirmButtonLabel = stringResource(id = R.string.try_again),
                    confirmButtonOnClick = {
                        viewModel.resetHasLatestChatRoomError()
                        coroutineScope.launch { viewModel.getChatList() }
                    },
                    dismissButtonOnClick = {
                        viewModel.resetHasLatestChatRoomError()
                    },
                    onDismissRequest = {
                        viewModel.resetHasLatestChatRoomError()
                    },
                    dismissButtonLabel = ""
                )
            }

            // Copying the delegated state into a local val lets the compiler smart cast it, so the
            // Success branch can read details.
            when (val chatListUiState = uiState) {
                is ChatListUiState.Success -> {
                    ChatListScreenContentSection(navController, chatListUiState.details.chatList)
                }
                is ChatListUiState.Error -> {
                    // An error state passes an empty list, and the section then draws nothing. The
                    // user still sees the two fixed rows and no rooms.
                    ChatListScreenContentSection(navController, emptyList())
                }
                is ChatListUiState.Loading -> {
                    // While loading, a progress indicator sits under the fixed rows in place of
                    // the room list.
                    LoadingInProgress(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(com.galralin.patient.R.dimen.margin_4))
                            .background(colorResource(id = R.color.chat_main_background))
                    )
                }

            }

        }

    }
}

/**
 * Puts a top bar first and then whatever the caller composes, all in one top-aligned column. The
 * bar's back action pops the NavController back stack.
 */
@Composable
fun ChatListScreenContent(
    navController: NavController,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBar(
            title = stringResource(id = R.string.chat_list_title),
            backgroundColor = com.galralin.patient.R.color.primary_yellow,
            onBackClick = { navController.popBackStack() },
        )

        content()
    }
}

/**
 * Draws nothing when chatList is null or empty, and a lazy list otherwise. For example, three
 * rooms give three rows. A missing doctor name or specialization becomes an empty string, and a
 * missing image URL becomes an empty string passed with the avatar drawable.
 */
@Composable
fun ChatListScreenContentSection(navController: NavController, chatList: List<ChatRoomEntity>?) {
    chatList?.takeIf { it.isNotEmpty() }
        ?.let {
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimensionResource(R.dimen.my_plan_horizontal_scroller_item_highlight_width))
                .background(colorResource(id = R.color.chat_main_background))
            ) {
                // Tapping a row opens the chat content destination. Its Param is built from the
                // room's getDoctorEntity(true) result and its chatroomId.
                itemsIndexed(chatList) { index, item ->
                    ChatListRow(
                        title = item.doctorName ?: "",
                        subTitle = item.doctorSpecialization ?: "",
                        UiImage.DynamicImage(item.doctorImageUrl ?: "",R.drawable.ic_avatar_profile),
                        0,
                        click = {
                            val chatRoomId = item.chatroomId
                            navController.navigate(
                                ChatListFragmentDirections.toChatContent(
                                    Param(
                                        item.getDoctorEntity(true),
                                        item.chatroomId
                                    )
                                )
                            )
                        })
                }
            }
        }
}
