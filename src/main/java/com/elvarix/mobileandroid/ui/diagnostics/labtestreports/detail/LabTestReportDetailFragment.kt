/*
 * Shows one lab test report as a screen with a top bar, a tabbed body and a footer whose button
 * asks the view model for the report file, and turns the resulting state into a download or a
 * share. The fragment reads the report id, result date and clinic name from its arguments and
 * sends them to an activity-scoped view model before asking for config. The composable collects
 * the state and config flows and reacts on each recomposition. A non-blank file URL starts a
 * download, after the write-storage permission below API 33, and is then cleared. A share request
 * registers a receiver for download completion that shares the finished file, with a read
 * permission check on 33 and up. A refused write permission with rationale is recorded on the view
 * model, so a later try without rationale opens device settings.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.parseDateToDateFormat
import com.elvarix.mobileandroid.utils.downloadFile
import com.elvarix.mobileandroid.utils.retrieveDownloadedFile
import com.elvarix.mobileandroid.utils.shareFile
import com.elvarix.mobileandroid.utils.navigateToDeviceSettings
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.toast
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

/**
 * Hosts the report screen. Its view model comes from the activity, so the argument data set in
 * initOnCreateView is what the composable reads, and onDetach has to remove it by hand.
 */
@AndroidEntryPoint(BaseFragment::class)
class LabTestReportDetailFragment : Hilt_LabTestReportDetailFragment() {

    /**
     * Scoped to the activity, not this fragment, so it outlives the fragment's view.
     */
    private val viewModel: LabTestReportDetailViewModel by activityViewModels()

    /**
     * getBundle writes these keys and initOnCreateView reads them back; a key missing on the read
     * side gives the view model an empty string.
     */
    companion object {
        const val ARG_REPORT_ID = "reportId"
        const val ARG_RESULT_DATE = "resultDate"
        const val ARG_RESULT_CLINIC_NAME = "clinicName"

        // Stores the three values as strings under the keys above, with no check for blank input.
        fun getBundle(
            reportId: String,
            resultDate: String,
            clinicName: String,
        ): Bundle = bundleOf(ARG_REPORT_ID to reportId, ARG_RESULT_DATE to resultDate, ARG_RESULT_CLINIC_NAME to clinicName)
    }

    /**
     * The download click reads the report id from the state at click time, so OnSetArgumentData
     * must have run before the user can tap.
     */
    @Composable
    override fun ComposeContent() {
        LabTestReportDetailScreen(
            controller = findNavController(),
            model = viewModel,
            onDownloadClick = {
                viewModel.onEvent(
                    LabTestReportDetailEvent.OnDownloadTestReportFile(
                        viewModel.state.value.reportId
                    )
                )
            }
        )
    }

    /**
     * Sends the argument values to the view model and then asks for config; with no arguments
     * neither event is sent.
     */
    override fun initOnCreateView() {
        super.initOnCreateView()
        arguments?.let {
            val reportId: String = it.getString(ARG_REPORT_ID, "")
            val resultDate: String = it.getString(ARG_RESULT_DATE, "")
            val clinicName: String = it.getString(ARG_RESULT_CLINIC_NAME, "")
            viewModel.onEvent(
                LabTestReportDetailEvent.OnSetArgumentData(
                    reportId = reportId,
                    resultDate = resultDate,
                    clinicName = clinicName
                )
            )
            // Config is requested after the argument data is set, in the same order each time the
            // view is created.
            viewModel.onEvent(LabTestReportDetailEvent.OnGetConfig)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The view model is activity-scoped, so drop it from the activity's store when leaving: a
        // blank view model takes its key, the store clears the one replaced and keeps the other
        // screens' view models, and the next report makes a new one in its place
        val store = requireActivity().viewModelStore
        // Matching by identity finds the key under which this instance was stored; if no key
        // matches, nothing is replaced.
        store.keys().find { store[it] === viewModel }?.let { store.put(it, object : ViewModel() {}) }
    }
}

/**
 * On each recomposition maps state to side effects and layout: file URL to download, share flag to
 * receiver, error message to toast, loading flag to dialog, then the scaffold.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun LabTestReportDetailScreen(controller: NavController, model: LabTestReportDetailViewModel, onDownloadClick: () -> Unit) {
    // Both flows become Compose state, so each change in the view model recomposes this function
    // and reruns the checks below.
    val state = model.state.collectAsStateLifecycleAware()
    val configState = model.configState.collectAsStateLifecycleAware()
    // The pager starts on page 0, the result tab, and is passed to the body with the tab list.
    val pagerState = rememberPagerState(initialPage = 0)

    val coroutineScope = rememberCoroutineScope()

    val context = LocalContext.current

    val writeStoragePermissionsState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    // API 33 (TIRAMISU) and up asks for the media permission; 32 and below use
    // READ_EXTERNAL_STORAGE.
    val readStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    val readStoragePermissionsState = rememberPermissionState(readStoragePermission)

    // Runs after the write permission dialog. Either way the file state is cleared, so the URL
    // check below does not launch the request again on the next recomposition.
    val writeStoragePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            context.downloadFile(state.value.testReportFile.url, state.value.testReportFile.title)
            model.onEvent(LabTestReportDetailEvent.OnClearTestReportFile)
        } else {
            // A refusal that still allows a rationale is recorded, which is what lets the settings
            // branch below run on a later try once the rationale is gone.
            if (writeStoragePermissionsState.status.shouldShowRationale) {
                model.addPermissionRequest(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            model.onEvent(LabTestReportDetailEvent.OnClearTestReportFile)
        }
    }

    // Launched only from the receiver on API 33 and up. On grant it looks up the file by the
    // download id held in state; a null file shares nothing.
    val readStoragePermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            val file = context.retrieveDownloadedFile(state.value.downloadId)
            file?.let { context.shareFile(it) }
        } else {
            if (readStoragePermissionsState.status.shouldShowRationale) {
                model.addPermissionRequest(readStoragePermission)
            }
        }
    }

    // String resource ids for the tabs; their order gives the pager page indexes, result first.
    val tabs = listOf(
        R.string.lab_test_report_detail_tab_result,
        R.string.lab_test_report_detail_tab_info
    )

    // A non-blank URL means a download was asked for. On API 33 and up the write permission is not
    // checked and the file downloads at once.
    if (state.value.testReportFile.url.isNotEmpty() || state.value.testReportFile.url.isNotBlank()) {
        if (!writeStoragePermissionsState.status.isGranted && Build.VERSION.SDK_INT < 33) {
            // Once a refusal has been recorded and no rationale shows, settings are opened and the
            // request dropped instead of launching the dialog again.
            if (model.getPermissionRequested(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !writeStoragePermissionsState.status.shouldShowRationale) {
                context.navigateToDeviceSettings()
                model.onEvent(LabTestReportDetailEvent.OnClearTestReportFile)
            } else {
                // SideEffect defers the launch until the composition is applied, not during it.
                SideEffect {
                    writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        } else {
            // Permission granted, or API 33 and up: download at once and clear the URL so the next
            // recomposition does not download again.
            context.downloadFile(state.value.testReportFile.url, state.value.testReportFile.title)
            model.onEvent(LabTestReportDetailEvent.OnClearTestReportFile)
        }
    }

    // The receiver is registered once per share and stays until this report's own download
    // completes or the screen leaves; requireShareTestReport is cleared as soon as it starts.
    var shareReportUrl by remember { mutableStateOf("") }
    // The URL is copied into remembered state so the effect below keeps its key after the flag
    // goes false.
    if (state.value.requireShareTestReport) shareReportUrl = state.value.testReportFile.url
    if (shareReportUrl.isNotEmpty()) {
        DisposableEffect(shareReportUrl) {
        val broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // A null intent or a missing extra gives -1.
                val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) ?: -1L
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // Only a download whose source URI equals the report URL counts; an empty cursor
                // gives false and the broadcast is ignored.
                val isReportDownload = downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use {
                    it.moveToFirst() && it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) == shareReportUrl
                }
                if (!isReportDownload) return
                model.onEvent(LabTestReportDetailEvent.OnFinishDownloadBeforeShare(downloadId))
                // Clearing the URL takes the effect out of the composition, which unregisters this
                // receiver.
                shareReportUrl = ""
                // On 33 and up the file is shared only with the read permission; below that it is
                // shared without a check.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (readStoragePermissionsState.status.isGranted) {
                        val file = context.retrieveDownloadedFile(downloadId)
                        file?.let { context.shareFile(it) }
                    } else {
                        // With a rationale showing, the refusal is recorded instead of asking
                        // again; otherwise the dialog opens and readStoragePermissionLauncher
                        // handles its result.
                        if (readStoragePermissionsState.status.shouldShowRationale) {
                            model.addPermissionRequest(readStoragePermission)
                        } else {
                            readStoragePermissionLauncher.launch(readStoragePermission)
                        }
                    }
                } else {
                    val file = context.retrieveDownloadedFile(downloadId)
                    file?.let { context.shareFile(it) }
                }
            }
        }
        // On 33 and up the receiver is registered with the exported flag, an argument older
        // versions do not have.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        // Runs when the URL is cleared or changes, or the screen leaves, so each registration has
        // one matching unregister.
        onDispose { context.unregisterReceiver(broadcastReceiver) }
        }
    }

    // The message is shown once and then cleared, so the toast is not repeated on the next
    // recomposition.
    if (state.value.errorMessage.isNotEmpty() || state.value.errorMessage.isNotBlank()) {
        state.value.errorMessage.toast(context)
        model.onEvent(LabTestReportDetailEvent.OnClearErrorMessage)
    }

    if (state.value.isLoading) {
        ElvarixDialogLoading()
    }

    MaterialTheme {
        Scaffold(
            topBar = {
                ScreenTopBar(controller, model).Content()
            },
            bottomBar = {
                ScreenFooter(onDownloadClick = {
                    onDownloadClick()
                }).Content()
            },
            backgroundColor = colorResource(id = PatientR.color.bg_color_gray)
        ) {
            // The body returns the scaffold's content, which is called here with the scaffold's
            // inner padding.
            LabTestReportDetailBody(controller, state, model, configState, coroutineScope, pagerState, tabs)(it)
        }
    }
}

/**
 * Shows the lab number and a title cut to two lines with an ellipsis. zIndex(1f) draws it above
 * its siblings, and animateContentSize animates size changes when the text changes.
 */
@Composable
internal fun LabTestReportDetailHeader(labNumber: String, title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f)
            .background(colorResource(id = PatientR.color.primary_white))
            .animateContentSize()
            .noRippleClickable {  },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElvarixBodyContentText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = labNumber
        )
        ElvarixCardTitleText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shows clinic name and formatted result date above a tab row bound to the pager. The selected tab
 * and indicator follow pagerState.currentPage. A tap only reports its index through onClick, so
 * the caller has to move the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun LabTestReportDetailCollapseHeader(resultDate: String, clinicName: String, tabs: List<Int>, pagerState: PagerState, onClick: (index: Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = PatientR.color.primary_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ElvarixBodyContentText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = clinicName
        )
        ElvarixBodyContentText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.title_result_date, resultDate.parseDateToDateFormat())
        )
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(42.dp),
            backgroundColor = colorResource(id = PatientR.color.primary_white),
            indicator = { tabPositions ->
                Box(
                    Modifier
                        .pagerTabIndicatorOffset(pagerState, tabPositions)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(3.dp)
                        .background(
                            color = colorResource(id = PatientR.color.primary_black),
                            shape = RoundedCornerShape(8.dp)
                        )
                )
            },
            divider = {},
        ) {
            // One tab per string id, its index matching the pager page.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { onClick(index) },
                    text = {
                        CollapseHeaderTabTitle(title = tab, pagerState = pagerState, index = index).Content()
                    }
                )
            }
        }
        // This one-dp shadowed strip is the only line under the tabs, since the row's divider is
        // empty.
        Spacer(Modifier.fillMaxWidth().height(1.dp).shadow(1.dp))
    }
}
