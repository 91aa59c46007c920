/*
 * Shows one image full screen in a fragment whose whole view is a Compose tree rather than an
 * inflated binding. The fragment reads its navigation arguments, passes them to FullImageView, and
 * supplies a callback that pops the back stack. FullImageView sends the system back press and the
 * header's back button to that same callback, so both leave the screen the same way. The image
 * source comes from the optional param first and falls back to the plain url argument.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.ui.healthscore.sharedviews.HeaderView
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@AndroidEntryPoint(BaseFragment::class)
class FullImageFragment : Hilt_FullImageFragment() {
    /**
     * Built lazily from the fragment's arguments bundle via FullImageFragmentArgs.fromBundle, so
     * it is first read inside setContent.
     */
    private val args: FullImageFragmentArgs by navArgs()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is created with the fragment's context and becomes the fragment's entire
        // view.
        return ComposeView(requireContext()).also { rootView ->
            rootView.apply {
                // Dispose of the Composition when the view's LifecycleOwner
                // is destroyed
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    FullImageView(args = args) {
                        // Returns to the previous destination; the BackHandler and the header's
                        // back button both end up here.
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}

@Composable
fun FullImageView(
    args: FullImageFragmentArgs,
    onBackClick: () -> Unit,
) {
    // Intercepts the system back press while this composable is in composition and routes it
    // through onBackClick instead of the default handling.
    BackHandler { onBackClick() }

    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier,
    ) {
        // Header with an empty title, where only the back button is enabled and the close handler
        // does nothing.
        HeaderView(
            modifier = Modifier
                .background(Color.White),
            headerTitle = "",
            enabledButtonBack = true,
            enabledButtonClose = false,
            onClickButtonBack = { onBackClick() },
            onClickButtonClose = {})

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Picks the source in order: a UriType model loads through a Coil request built with
            // the current context, a UrlType model uses its url, and anything else, including a
            // null param or null fullImageModel, falls back to args.url. For example,
            // FullImageFragmentArgs(url = "a", param = null) shows "a", while a typed model always
            // takes precedence over url.
            val painter: Painter = when (val model = args.param?.fullImageModel) {
                is FullImageModel.UriType -> rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(model.uri).build()
                )
                is FullImageModel.UrlType -> UiImage.DynamicImage(model.url).asPainter()
                else -> UiImage.DynamicImage(args.url).asPainter()
            }

            // Fills the width and takes the height the image needs, centred by the Box, with
            // corners rounded by the margin_2 dimension; the empty content description leaves it
            // unlabelled for accessibility services.
            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        RoundedCornerShape(
                            dimensionResource(id = R.dimen.margin_2)
                        )
                    )
            )
        }
    }
}
