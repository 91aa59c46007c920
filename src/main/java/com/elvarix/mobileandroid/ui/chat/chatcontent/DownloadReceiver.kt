package com.elvarix.mobileandroid.ui.chat.chatcontent

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * One-shot listener for a chat file download: unregisters itself from [context] when the download
 * service reports a finished download.
 */
class DownloadReceiver(private val context: Context) : BroadcastReceiver() {
    override fun onReceive(ctxt: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            context.unregisterReceiver(this)
        }
    }
}
