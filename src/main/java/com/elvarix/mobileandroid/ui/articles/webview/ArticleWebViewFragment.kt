/*
 * Shows an article web page in a fragment whose whole view is a ComposeView, passing the view
 * model's url and the fragment's NavController to ArticleWebViewScreen. That screen keeps state
 * fed by the WebView component's callbacks: whether the page history can go back, load progress
 * and whether loading finished. The system back button and the top bar back arrow both call
 * onBackPressed, which steps back through web history when possible and otherwise pops the
 * navigation stack. The fragment sets the status bar to white on each resume and to yellow when it
 * is destroyed.
 */
package com.elvarix.mobileandroid.ui.articles.webview

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.articles.component.WebView
import com.elvarix.mobileandroid.utils.rippleClickable

@AndroidEntryPoint(BaseFragment::class)
class ArticleWebViewFragment : Hilt_ArticleWebViewFragment() {

    private val viewModel by viewModels<ArticleWebViewViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The composition is built against this ComposeView, so findNavController and
        // viewModel.url are read when the content is first composed.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ArticleWebViewScreen(
                    navController = findNavController(),
                    url = viewModel.url
                )
            }
        }
    }

    /**
     * Running on every resume re-applies white after returning from any screen that changed the
     * status bar color.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = resources.getColor(
            R.color.primary_white,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.statusBarColor = resources.getColor(
            R.color.primary_yellow,
            null
        )
    }

}

/**
 * Every piece of state here is remembered, so it survives recomposition but starts fresh whenever
 * the screen enters composition again.
 */
@Composable
fun ArticleWebViewScreen(
    navController: NavController,
    url: String
){

    val context = LocalContext.current
    // Set by the isBackEnabled callback and read at back-press time to choose between web history
    // and navigation.
    var isCanGoBackWv by remember {
        mutableStateOf(false)
    }

    // Switches the overlay from the progress bar to the chat button, and turns caching off once
    // true.
    var isLoadingFinished by remember {
        mutableStateOf(false)
    }

    // Treated as a percentage by the progress bar below.
    var loadingProgress by remember {
        mutableStateOf(0)
    }
    // Stays null until webViewCallback hands over the instance; a back press before then that
    // still takes the web-history branch does nothing.
    var webView: WebView? by remember {
        mutableStateOf<WebView?>(null)
    }

    // Always enabled, so every system back press on this screen goes through onBackPressed instead
    // of the default behaviour.
    BackHandler(true) {
        onBackPressed(navController,isCanGoBackWv,webView)
    }

    Scaffold(
        modifier = Modifier.padding(top = 16.dp),
        topBar = {
            TopBar(
                title = stringResource(id = R.string.article_title),
                onBackClick = {
                    onBackPressed(navController,isCanGoBackWv,webView)
                },
                customAction = {
                    IconButton(
                        modifier = Modifier
                            .fillMaxHeight(),
                        onClick = {
                            val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                                // Shares the article url as plain text through the system chooser,
                                // which is given no title.
                                type = "text/plain"
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    url
                                )

                            }
                            val shareIntent = Intent.createChooser(sendIntent, null)
                            context.startActivity(shareIntent)
                        }
                    ) {
                        // Tinted with the outlined button's enabled content color so it matches
                        // the Material button styling.
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = "Share",
                            tint = ButtonDefaults.outlinedButtonColors(
                            ).contentColor(enabled = true).value
                        )
                    }
                }
            )
        }
    ){ paddingValue ->
        
        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // hideScript is CSS that hides the header, section title and image source elements
                // and adds 16px top padding to main; isCachingEnable is true only until loading is
                // reported finished.
                WebView(
                    modifier = Modifier.fillMaxSize(),
                    webContentUrl = url,
                    webViewCallback = { webView = it },
                    isBackEnabled = { canGoBack ->
                        isCanGoBackWv = canGoBack
                    },
                    onLoadingProgress = {
                        loadingProgress = it
                    },
                    isOverrideURLLoading = true,
                    hideScript = "header,.section-title,.image-source{display:none;}main{padding-top:16px;}",
                    isLoadingFinished = {
                        isLoadingFinished = it
                    },
                    isCachingEnable = !isLoadingFinished
                )
            }
            // Until loading finishes, only the progress bar is drawn; afterwards only the floating
            // chat button.
            if (isLoadingFinished){
                val modifier= Modifier
                    .align(Alignment.BottomEnd)
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .clip(RoundedCornerShape(8.dp))
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_chat_with_doctor
                    ),
                    contentDescription = null,
                    modifier = rippleClickable(
                        modifier= modifier){
                        // Navigates by destination id, leaving this screen on the back stack.
                        navController.navigate(R.id.doctorListFragment)
                    }
                )

            }else{
                // The progress is scaled into the 0 to 1 range, so a reported 45 gives 0.45.
                LinearProgressIndicator(
                    progress = loadingProgress / 100f,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth(),
                    color = colorResource(id = com.galralin.patient.R.color.primary_yellow)
                )
            }

        }
    }
    
}

/**
 * With isCanGoBackWv false the navigation stack is popped; with it true the WebView goes back one
 * page, or nothing happens while webView is still null.
 */
private fun onBackPressed(
    navController: NavController,
    isCanGoBackWv: Boolean,
    webView: WebView?
) {
    if (!isCanGoBackWv){
        navController.popBackStack()
    }else{
        webView?.goBack()
    }
}

/**
 * Uses an empty url and a fresh NavController, so the preview has no page to load.
 */
@Preview(showBackground = true)
@Composable
fun ArticleWebViewScreenPreview() {
    ArticleWebViewScreen(
        navController = rememberNavController(),
        url = ""
    )
}
