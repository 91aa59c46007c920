/*
 * Shows the plan details screen by inflating a view binding and filling its compose view with
 * HealthPlanDetailsFragmentCompose. That composable gets the plan id from the navigation
 * arguments, the nav controller, the child fragment manager and the fragment's view model.
 * getBinding has to run before initView, because initView reads the binding it stores. The
 * companion helper puts a login check in front of an action: a signed-out user sees a login dialog
 * that carries the plan id, and a signed-in user runs the callback.
 */
package com.elvarix.mobileandroid.ui.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentHealthPlanDetailsBinding
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanDetailsFragment : Hilt_HealthPlanDetailsFragment() {

    /**
     * Set only in getBinding; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHealthPlanDetailsBinding
    private val args: HealthPlanDetailsFragmentArgs by navArgs()
    private val viewModel: HealthPlanDetailsViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        binding = FragmentHealthPlanDetailsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        binding.composeView.apply {
            // Frees the composition when the view tree's lifecycle owner is destroyed, so the
            // content is torn down with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HealthPlanDetailsFragmentCompose(
                    args.planId,
                    findNavController(),
                    childFragmentManager,
                    viewModel
                ) {
                    // The trailing lambda is the screen's back action, which leaves the screen by
                    // popping the back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * Static, so the composable can call it with its own fragment manager and view model
         * instead of a fragment instance.
         */
        fun checkPreLogin(
            detailsEntity: HealthPlanDetailsEntity,
            childFragmentManager: FragmentManager,
            viewModel: HealthPlanDetailsViewModel,
            onSuccess: () -> Unit = {}
        ) {
            val planId = detailsEntity.id
            val bundle =
                Bundle().apply {
                    // Uses the same "planId" key that HealthPlanDetailsFragmentArgs reads, so the
                    // bundle can rebuild these arguments.
                    putString("planId", planId)
                }
            // onSuccess runs only on the logged-in branch; a signed-out user gets the dialog and
            // the callback never runs.
            if(!viewModel.verifyUserLoggedIn()){
                val loginDialog = NonLoginDialog.newInstance(NavigationOrigin.Home, bundle)
                loginDialog.show(childFragmentManager, "")
            } else {
                onSuccess()
            }
        }
    }
}
