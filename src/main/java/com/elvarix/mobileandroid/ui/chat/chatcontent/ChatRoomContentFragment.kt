/*
 * Shows the chat room screen as a Compose UI inside a Hilt-enabled fragment. onCreateView returns
 * a ComposeView that renders ChatRoomContentView with the view's nav controller and a ViewModel
 * scoped to this fragment. A back press pops the back stack up to and including the destination
 * held by that ViewModel, and the window resizes for the soft keyboard.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import com.elvarix.mobileandroid.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChatRoomContentFragment : Hilt_ChatRoomContentFragment<ViewBinding>() {

  /**
   * Scoped to this fragment; onBackPressed reads its source to find where to pop to.
   */
  private val viewModel by viewModels<ChatRoomContentViewModel>()

  // The content is built with Compose in onCreateView, so no view binding is used.
  override fun getBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): ViewBinding =
      TODO("Not yet implemented")

  /**
   * The composition is disposed when the view tree's lifecycle is destroyed, so it follows the
   * fragment's view rather than the fragment itself.
   */
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View =
      ComposeView(requireContext()).also { view ->
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
          ChatRoomContentView(
              navController = view.findNavController(),
              viewModel = viewModel
          )
        }
      }

  override fun onBackPressed(): Boolean {

    val dest = viewModel.source
    // The inclusive pop removes dest as well; if dest is not on the back stack, nothing is popped,
    // yet true is still returned.
    findNavController().popBackStack(dest, true)

    return true
  }

  /**
   * Makes the window resize so the chat content stays above the keyboard.
   */
  override fun getSoftInputMode(): Int =
      WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
}
