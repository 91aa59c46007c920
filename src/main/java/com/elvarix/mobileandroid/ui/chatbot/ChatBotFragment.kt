/*
 * Shows a chat bot screen whose content follows the view model's UI state: a spinner while
 * loading, an error with retry, or a WebView on success. On success the WebView loads a bundled
 * HTML page, and when the first page finishes it calls a page function with the patient's name,
 * email and mobile number. File picks requested by the page go through an activity result
 * launcher, and the WebView's callback is kept in a field until the result returns.
 */
package com.elvarix.mobileandroid.ui.chatbot

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * The annotation's argument names the real superclass, and Hilt generates Hilt_ChatBotFragment on
 * top of it to perform injection, which is why the class extends that generated type.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChatBotFragment : Hilt_ChatBotFragment() {

    /**
     * Holds the WebView's pending file callback between onShowFileChooser, which sets it, and the
     * launcher's result lambda, which answers it.
     */
    var fileChooserValueCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the started state.
     */
    private val fileChooserResultLauncher = createFileChooserResultLauncher()

    @Composable
    override fun ComposeContent() {
        ChatBotView(
            onBackClick = {
                findNavController().popBackStack()
            }
        )
    }

    private fun createFileChooserResultLauncher() = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val dataString = it?.data?.dataString
            fileChooserValueCallback?.onReceiveValue(dataString?.let { uriString -> arrayOf(Uri.parse(uriString)) })
        } else {
            fileChooserValueCallback?.onReceiveValue(null)
        }
    }

    @Composable
    fun ChatBotView(
        onBackClick: () -> Unit,
    ) {
        Scaffold(bottomBar = {}) {
            ChatBotContainer(onBackClick = onBackClick)
        }
    }

    @Composable
    fun ChatBotContainer(
        model: ChatBotViewModel = viewModel(),
        onBackClick: () -> Unit,
    ) {
        val uiState by model.uiState.collectAsStateLifecycleAware()

        MaterialTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(R.color.bg_color_gray))
            ) {
                TopBar(
                    title = stringResource(com.elvarix.mobileandroid.R.string.chat_list_chat_bot_title),
                    backgroundColor = R.color.primary_white,
                    onBackClick = onBackClick,
                    elevation = 1.dp,
                )
                // Any state other than these three shows only the top bar.
                when (val state = uiState) {
                    is ChatBotUIState.Loading -> {
                        LoadingInProgress(modifier = Modifier.fillMaxWidth())
                    }

                    is ChatBotUIState.Error -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ErrorView(
                                title = stringResource(com.elvarix.mobileandroid.R.string.error_title),
                                description = stringResource(com.elvarix.mobileandroid.R.string.chat_load_load_failure),
                                onClickTryAgain = { model.fetchUserProfile() },
                                boxModifier = Modifier.fillMaxHeight().padding(top = dimensionResource(R.dimen.margin_9)),
                                textAlignment = Alignment.TopCenter
                            )
                        }
                    }

                    is ChatBotUIState.Success -> {
                        ChatBoxWebView(state.profile)
                    }

                    else -> {}
                }
            }
        }
    }

    @Composable
    fun ChatBoxWebView(patientProfile: PatientProfile) {
        // The factory builds the WebView once, and the trailing lambda then starts loading the
        // local page.
        AndroidView(factory = { context ->
            val webView = WebView(context)
            webView.setUpSettingForLocalHtml()
            webView.webViewClient = object : WebViewClient() {
                // This flag belongs to this client instance, so the profile is sent only after the
                // first page finishes. Later finished loads, such as reloads, do not call the
                // function again.
                var loaded = false
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!loaded) {
                        loaded = true
                        // fullName, email, mobileNumber
                        webView.evaluateJavascript(
                            "javascript:startTheAutoProcess(" +
                                    "${patientProfile.fullName.toJsStringLiteral()}, " +
                                    "${patientProfile.email.toJsStringLiteral()}, " +
                                    patientProfile.mobileNumber.toJsStringLiteral() +
                                    ");", null
                        )
                    }
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    try {
                        // The callback is stored before launching so that the result lambda can
                        // find it when the picker returns.
                        fileChooserValueCallback = filePathCallback
                        fileChooserResultLauncher.launch(fileChooserParams?.createIntent())
                    } catch (e: ActivityNotFoundException) {
                        // No activity available to pick a file; the request is cancelled with null.
                        fileChooserValueCallback = null
                        // The callback must still be answered when no activity can open the
                        // picker.
                        filePathCallback?.onReceiveValue(null)
                    }
                    // Returning true tells the WebView that this client will invoke
                    // filePathCallback, including on the error path above.
                    return true
                }
            }
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView
        }) { webView ->
            webView.loadUrl("file:///android_asset/chatbot/public/index.html")
        }
    }

    // Quotes a value as a JavaScript string literal.
    private fun Any?.toJsStringLiteral(): String = JSONObject.quote(toString())

    /**
     * Resizing the window when the keyboard opens keeps the page's input area above the keyboard.
     */
    override fun getSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

}
