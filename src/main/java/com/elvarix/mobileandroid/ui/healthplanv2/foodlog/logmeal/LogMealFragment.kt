/*
 * Hosts the log-meal Compose screen in a fragment and picks the LogMealExtra it receives.
 * onCreateView checks the arguments for the navigation deep-link intent key. When that key is
 * there, it fills a default extra with subscriptionId and typeCode from the bundle and today's
 * date. It then returns a ComposeView that renders LogMealScreen with the NavController, the
 * activity-scoped MainViewModel and the deep-link flag. A typed args.extra always wins over the
 * default.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.utils.toDisplayFormatLocaleDefault
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment
import java.util.Date

/**
 * Fragment class for log meal fragment
 */
@AndroidEntryPoint(BaseFragment::class)
class LogMealFragment : Hilt_LogMealFragment<ViewBinding>() {

    /**
     * Parsed lazily from the fragment's arguments bundle the first time it is read, which happens
     * inside setContent.
     */
    private val args: LogMealFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        var isDeepLink = false
        // Used only when args.extra is null; outside deep links it stays as built by its
        // no-argument constructor.
        val logMealExtraDefault = LogMealExtra()
        arguments?.apply {
            isDeepLink =
                containsKey(NavController.KEY_DEEP_LINK_INTENT)
            if (isDeepLink) {
                logMealExtraDefault.subscriptionId = getString("subscriptionId").toString()
                logMealExtraDefault.typeCode = getString("typeCode").toString()
                // Stamps the device's current date in the yyyy-MM-dd pattern, so a deep-linked
                // meal defaults to today.
                logMealExtraDefault.date = Date().toDisplayFormatLocaleDefault(
                    "yyyy-MM-dd"
                )
            }
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own, so it is torn down with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // If a deep link also supplies a typed extra, that extra is used and the
                // bundle-built default is ignored, while isLaunchedFromDeepLink still reports
                // true.
                LogMealScreen(
                    navController = findNavController(),
                    extra = args.extra ?: logMealExtraDefault,
                    mainViewModel = mainViewModel,
                    isLaunchedFromDeepLink = isDeepLink
                )
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
}
