/*
 * Base fragment that builds its view from a subclass binding or, failing that, a Compose view,
 * then sets up in a fixed order: toolbar, back-press callback, initView, soft-input mode,
 * initViewModel. Back and up presses both go through onBackPressed, which defers to the nearest
 * BaseFragment ancestor, else pops the nav back stack, and if nothing was popped clears stored
 * credentials and finishes the activity. The HasToolbar hooks default to no-ops.
 */
package com.elvarix.mobileandroid.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.R
import com.elvarix.mobileandroid.core.common.ui.helper.extension.configToolbar
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), HasToolbar {

    @Composable
    protected open fun ComposeContent() {
    }

    protected open fun getComposableView(): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposeContent()
            }
        }
    }

    protected open fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding? = null

    lateinit var navController: NavController
        protected set

    protected open fun initOnCreateView() {}

    protected open fun initView() {}

    protected open fun initViewModel() {}

    override fun getToolbarMenuRes(): Int? = null

    override fun getToolbar(): Toolbar? = null

    override fun configureActionBar(actionBar: ActionBar) {
        actionBar.configToolbar()
    }

    override fun configureToolbar(toolbar: Toolbar) {
    }

    override fun setToolbarTitle(title: String) {
    }

    protected open fun getSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so navController is ready from onCreateView onward; findNavController
        // throws if the fragment is not inside a NavHost.
        navController = findNavController()
    }

    @Inject
    lateinit var clearCredentialMemoryUseCase: ClearCredentialMemoryUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before getBinding, so subclasses can prepare state the binding needs.
        initOnCreateView()
        // Falls back to a Compose view when no view binding is provided
        val binding = getBinding(inflater, container)
        return binding?.root ?: getComposableView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()

        // The callback is tied to viewLifecycleOwner and is removed with the view; an override
        // returning null registers no back handling here.
        initBackPressed()?.isEnabled = true

        initView()

        // Applied on every view creation, so the most recently created fragment view sets the
        // window's mode.
        activity?.window?.setSoftInputMode(getSoftInputMode())

        initViewModel()
    }

    private fun initToolbar() {
        val toolbarMenu = getToolbarMenuRes()
        getToolbar()?.let { toolbar ->
            toolbarMenu?.let {
                toolbar.menu.clear()
                toolbar.inflateMenu(toolbarMenu)
                toolbar.setNavigationIcon(R.drawable.ic_arrow_left)
                toolbar.setNavigationOnClickListener { onBackPressed() }
            }
        }
    }

    fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Walks up the parent chain, skipping non-BaseFragment parents, and returns the closest
     * BaseFragment or null at the top.
     */
    private val upperBaseFragment: BaseFragment?
        get() {
            var parent = parentFragment
            while (parent != null) {
                if (parent is BaseFragment) {
                    return parent
                }
                parent = parent.parentFragment
            }
            return null
        }

    internal fun onSupportNavigateUp(): Boolean {
        return onBackPressed()
    }

    protected open fun onBackPressed(): Boolean {
        // res is null only when there is no BaseFragment ancestor; otherwise the ancestor's result
        // is used as is and no pop happens here.
        var res = upperBaseFragment?.onBackPressed()
        if (res == null) {
            res = try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                // A pop that throws counts as nothing popped.
                false
            }
        }
        // Nothing left to pop: clear credentials and close the activity
        if (res != true) {
            clearCredentialsMemory()
            activity?.finish()
        }
        // True is returned on every path, so onSupportNavigateUp always reports the press as
        // handled.
        return true
    }

    private fun clearCredentialsMemory() {
        // Launched in the view lifecycle scope, so the job is cancelled if the view is destroyed
        // before it completes.
        viewLifecycleOwner.lifecycleScope.launch {
            clearCredentialMemoryUseCase.invoke(Unit)
        }
    }

    open fun initBackPressed(): OnBackPressedCallback? {
        // Registered on the activity's dispatcher, where the latest enabled callback runs first,
        // so the most recently created fragment view handles back.
        return requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }
}
