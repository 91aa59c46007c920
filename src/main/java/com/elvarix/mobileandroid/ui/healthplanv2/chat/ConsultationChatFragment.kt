/*
 * Shows the consultation chat as a Compose view and ties the chat view model's session to the
 * fragment's lifecycle. onCreateView picks the waiting room or the chat screen from the navigation
 * argument's chat group id. onResume registers listeners and logs in, and onPause logs out. Both
 * hooks check two view-model flags, isLaunchingPermission and isFromSendAttachment. A trip out for
 * a permission prompt or an attachment therefore keeps the session, and the return skips setup.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ConsultationChatFragment : Hilt_ConsultationChatFragment() {
    /**
     * Fragment-scoped, so the permission and attachment flags survive the pause and resume around
     * a permission prompt or attachment flow.
     */
    private val chatViewModel by viewModels<ConsultationChatViewModel>()
    private val args: ConsultationChatFragmentArgs by navArgs()

    override fun getSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle owner rather than when
            // the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A null param, a null chat group, a null id or a blank id such as "  " all fall
                // through to the waiting room.
                val chatGroupId = args.param?.chatGroup?.chatGroupId
                val doctorAvatar = args.param?.expert?.avatarUrl

                // No chat group yet: show the waiting room until one is assigned
                if(chatGroupId == null || chatGroupId.isBlank()) {
                    ConsultationChatWaitingRoom(doctorAvatar, findNavController())
                } else {
                    ConsultationChatScreen2(findNavController(), chatViewModel)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("AgoraChat", "Chat room on resume")
        // Early return keeps the session left alive by onPause. The attachment flag and a DONE
        // permission state are reset so the next resume runs full setup. PROGRESS is left as is.
        if (chatViewModel.isLaunchingPermission == ConsultationChatViewModel.PermissionProgress.PROGRESS
            || chatViewModel.isLaunchingPermission == ConsultationChatViewModel.PermissionProgress.DONE
            || chatViewModel.isFromSendAttachment) {
            if (chatViewModel.isFromSendAttachment) chatViewModel.isFromSendAttachment = false
            if (chatViewModel.isLaunchingPermission == ConsultationChatViewModel.PermissionProgress.DONE)
                chatViewModel.isLaunchingPermission = ConsultationChatViewModel.PermissionProgress.DEFAULT
            return
        }
        // On a full resume, all three listener groups are registered before tryLogin is called.
        chatViewModel.initChatListeners()
        chatViewModel.initMessageReceivedListener()
        chatViewModel.initGroupChangeListeners()

        chatViewModel.tryLogin()
    }

    override fun onPause() {
        super.onPause()
        Log.d("AgoraChat", "Chat room on pause")

        // Logout is skipped while a permission request is in PROGRESS or an attachment send is
        // pending, so the matching onResume can return early. The call passes false for
        // shouldQuitChatRoomOnLoggedOut.
        if (chatViewModel.isLaunchingPermission != ConsultationChatViewModel.PermissionProgress.PROGRESS
            && !chatViewModel.isFromSendAttachment) {
            chatViewModel.tryLogout(shouldQuitChatRoomOnLoggedOut = false)
        } else {
            Log.d("AgoraChat", "should not logout")
        }
    }
}
