package com.elvarix.mobileandroid.ui.specialoffer.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialOfferDetailsFragment : Hilt_SpecialOfferDetailsFragment() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Resolves the controller from this ComposeView's ancestors, so the view has to be
                // attached inside a navigation host.
                val navController = findNavController()

                // Both callbacks are remembered keyed on this fragment, so recomposition hands the
                // screen the same lambda instances. The dialog gets the offer id under the same
                // "specialOfferId" key the Args class reads.
                SpecialOfferDetailScreen(
                    navController = navController,
                    toSubmitQuestionnaire = remember(this@SpecialOfferDetailsFragment) {
                        { specialOfferId: String ->
                            NonLoginDialog.newInstance(
                                navigationOrigin = NavigationOrigin.SpecialOfferDetail,
                                data = bundleOf("specialOfferId" to specialOfferId)
                            ).show(childFragmentManager, "")
                        }
                    },
                    onToast = remember(this@SpecialOfferDetailsFragment) {
                        { message -> message.toast(requireContext()) }
                    }
                )
            }
        }
    }
}
