/*
 * Shows the doctor list as a Compose screen inside a fragment, sharing one fragment-scoped view
 * model with that screen. The error-dialog bundle is built from string resources each time the
 * content composes. The view model's chat room detail data is cleared whenever the fragment's view
 * is destroyed.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DoctorListFragment : Hilt_DoctorListFragment() {

    /**
     * Scoped to this fragment, so the same instance outlives view recreation and is the one reset
     * in onDestroyView.
     */
    private val viewModel: DoctorListViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // back-stack view teardown releases the Compose tree.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DoctorListScreen(
                navController = findNavController(),
                childFragmentManager = childFragmentManager,
                viewModel = viewModel,
                alertDialogBundle = ElvarixErrorDialog.getBundle(
                    alertTitle = stringResource(id = R.string.chat_with_doctor_alert_title),
                    alertDescription = stringResource(id = R.string.chat_with_doctor_alert_description),
                    alertButtonText = stringResource(id = R.string.chat_with_doctor_alert_button_text),
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the view is already torn down; the view model itself survives, so
        // this clearing is what stops stale chat room detail carrying over.
        viewModel.resetChatRoomDetailData()
    }
}
