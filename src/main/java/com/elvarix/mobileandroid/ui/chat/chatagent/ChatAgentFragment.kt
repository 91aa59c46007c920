package com.elvarix.mobileandroid.ui.chat.chatagent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatAgentFragment : Hilt_ChatAgentFragment() {
    private val viewModel : ChatAgentViewModel by viewModels()
    /**
     * Parsed from the fragment's arguments on first access, so a missing or null key throws
     * IllegalArgumentException here.
     */
    private val args: ChatAgentFragmentArgs by navArgs()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Resize mode makes the window shrink when the soft keyboard opens, instead of panning the
     * content up.
     */
    override fun getSoftInputMode(): Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView rather than an inflated layout, so ChatRoomContentView draws the
        // whole screen.
        return ComposeView(requireContext()).apply {
            setContent {
                ChatRoomContentView(
                    navController = findNavController(),
                    chatAgentViewModel = viewModel,
                    roomId = args.roomId,
                    urlImageAgent = args.urlImageAgent,
                    agentName = args.agentName,
                    agentId = args.agentId
                )
            }
        }
    }

}
