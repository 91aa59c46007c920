/*
 * Collects viewModel.messages as Compose state and hands it, together with the user, the doctor,
 * the snackbar pieces and a coroutine scope, to ChatMessageListContent, which returns the list
 * content. LazyColumn then runs that content in its own list scope, which is where the rows get
 * added.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

/**
 * The messages of the room, newest at the bottom; each row is a ChatBubble3 built by
 * ChatMessageListContent.
 */
@Composable
fun ChatMessageList(
    viewModel: ChatRoomContentViewModel,
    snackbarState: SnackbarHostState,
    currentUser: PatientProfile,
    doctor: DoctorEntity,
    updateSnackbarSuccess: () -> Unit,
) {
    // This scope is tied to the composition, and its jobs are cancelled when ChatMessageList
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // The same listState goes to both the content builder and the LazyColumn, so any scrolling
    // done through it moves this list.
    val listState = rememberLazyListState()
    val messagesState = viewModel.messages.collectAsState()
    // The builder gets the State object rather than its current value, and it is called again on
    // every recomposition.
    val content = ChatMessageListContent(
        coroutineScope,
        messagesState,
        currentUser,
        doctor,
        viewModel,
        updateSnackbarSuccess,
        snackbarState,
        listState,
    )
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        content(this)
    }
}
