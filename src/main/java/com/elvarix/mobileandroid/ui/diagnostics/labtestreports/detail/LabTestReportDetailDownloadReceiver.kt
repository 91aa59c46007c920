/*
 * Reacts to a finished download. It tells the view model which download finished, then shares the
 * file if read-storage permission is granted. Without permission, it either sends the user to
 * device settings or asks for the permission again. After any broadcast, it unregisters itself
 * from the context it was built with.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.retrieveDownloadedFile
import com.elvarix.mobileandroid.utils.shareFile

@OptIn(ExperimentalPermissionsApi::class)
class LabTestReportDetailDownloadReceiver(
    private val readPermission: String,
    private val readStoragePermissionsState: PermissionState,
    private val context: Context,
    private val readStoragePermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val state: State<LabTestReportDetailState>,
    private val viewModel: LabTestReportDetailViewModel
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // If the extra is missing, the id is 0. The view model gets this id, but the file is
            // looked up below through state.value.downloadId.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            viewModel.onEvent(LabTestReportDetailEvent.OnFinishDownloadBeforeShare(downloadId))
            if (readStoragePermissionsState.status.isGranted) {
                // When no file is found, this yields null and nothing is shared.
                context.retrieveDownloadedFile(
                    downloadId = state.value.downloadId
                )?.let { context.shareFile(it) }
            } else {
                // The permission was asked before, and the system no longer offers a rationale, so
                // asking again would show no dialog. Settings is the only way left; in every other
                // case the permission request is launched.
                if (viewModel.getPermissionRequested(readPermission) && !readStoragePermissionsState.status.shouldShowRationale) {
                    context.navigateToDeviceSettings()
                } else {
                    readStoragePermissionLauncher.launch(readPermission)
                }
            }
        }
        // One-shot receiver: removes itself after any broadcast
        context.unregisterReceiver(this)
    }
}
