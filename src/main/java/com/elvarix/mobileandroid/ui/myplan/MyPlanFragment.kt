/*
 * Hosts the My Plan Compose screen inside a view-based fragment. getBinding inflates the layout
 * and stores it in the binding field, and initView then uses that field to set the content of its
 * ComposeView. The screen receives the fragment's NavController, a view model scoped to this
 * fragment and a callback that shows the non-login dialog.
 */
package com.elvarix.mobileandroid.ui.myplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentMyPlanBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.google.accompanist.pager.ExperimentalPagerApi
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class MyPlanFragment : Hilt_MyPlanFragment<FragmentMyPlanBinding>() {
    /**
     * Set only in getBinding, so initView depends on getBinding having run first.
     */
    lateinit var binding: FragmentMyPlanBinding

    private val viewModel: MyPlanFragmentViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyPlanBinding {
        binding = FragmentMyPlanBinding.inflate(inflater, container, false)
        return binding
    }

    @OptIn(ExperimentalPagerApi::class)
    override fun initView() {
        binding.composeView.apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, for example while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MyPlanScreen(
                    navController = findNavController(),
                    viewModel = viewModel,
                    onPopUpLoginDialog = {
                        NonLoginDialog.newInstance(
                            NavigationOrigin.MyPlan,
                            Bundle()
                        ).show(childFragmentManager, "")
                    },
                )
            }
        }
    }
}
