/*
 * Builds a two-tab registration and login screen in which a TabLayout and a ViewPager2, filled by
 * LoginFlowAdapter from the fragment's arguments, keep each other in sync in both directions.
 * initView sets up the header, pager and tabs, then picks the starting page from the view model's
 * preferred tab value, or from the navigation origin in the arguments. initViewModel collects an
 * activity-scoped flag and redraws a Compose error banner on each value. The page-change callback
 * registered in setupTabLayout is removed in onDestroyView.
 */
package com.elvarix.mobileandroid.ui.loginflow

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentLoginFlowBinding
import com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted.CheckAccountDeletedViewModel
import com.elvarix.mobileandroid.ui.loginflow.login.LoginFragment
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class LoginFlowFragment : Hilt_LoginFlowFragment() {

    companion object {
        /**
         * Arguments key holding a serializable NavigationOrigin; any value other than None opens
         * the login tab when the preferred tab value is 0.
         */
        const val NON_LOGIN_ORIGIN = "non_login_origin"
    }

    /**
     * Assigned only in getBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLoginFlowBinding

    private val viewModel: LoginFlowViewModel by viewModels()

    /**
     * Scoped to the activity, so the account-deleted flag is shared with other fragments of that
     * activity.
     */
    private val checkAccountDeletedViewModel: CheckAccountDeletedViewModel by activityViewModels()

    override fun initViewModel() {
        super.initViewModel()
        // Collection is cancelled with the view lifecycle, and each emitted value resets the
        // banner content with that value as its visibility.
        viewLifecycleOwner.lifecycleScope.launch {
            checkAccountDeletedViewModel.showAccountDeletedToast.collect { show ->
                binding.bannerComposeView.setContent {
                    ErrorFloatingBanner(
                        text = stringResource(R.string.delete_account_error_account_deleted),
                        visible = show
                    ) {
                        // Dismissing the banner clears the flag in the shared view model.
                        checkAccountDeletedViewModel.resetShowAccountDeletedToast()
                    }
                }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentLoginFlowBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        binding.toolbarBackButton.setOnClickListener { onBackPressed() }
        
        // The header resource is parsed as HTML so that its markup renders as styled text.
        binding.tvHeaderTitle.text = Html.fromHtml(
            getString(R.string.login_header_text),
            Html.FROM_HTML_MODE_LEGACY
        )

        // Missing arguments become an empty Bundle, so the origin lookup returns null and the
        // pager stays on its first page.
        val payload = arguments ?: Bundle()
        setupViewPager(payload)
        setupTabLayout()

        // 0: follow the navigation origin, 1: registration tab, 2: login tab
        when (viewModel.getPreferredAuthenticationTab()) {
            0 -> {
                navigateToLoginIfRequested(payload)
            }
            1 -> {
                navigateToRegisterTab()
            }
            2 -> {
                navigateToLoginTab()
            }
        }
    }

    private fun setupViewPager(payload: Bundle) {
        val adapter = LoginFlowAdapter(
            childFragmentManager, 
            lifecycle, 
            payload
        )
        binding.viewPager.adapter = adapter
    }

    private fun setupTabLayout() {
        binding.tabLayout.apply {
            // Tab order must match the adapter's page order, with registration at 0 and login at
            // 1, because the navigate methods set those indexes.
            addTab(newTab().setText(context.getString(R.string.registration_tab)))
            addTab(newTab().setText(context.getString(R.string.login_tab)))
            
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val position = it.position
                        // Setting the page fires onPageSelected, which selects this same tab
                        // again; that goes to the empty onTabReselected, so the two listeners do
                        // not loop.
                        binding.viewPager.currentItem = position
                        
                        val adapter = binding.viewPager.adapter as? LoginFlowAdapter
                        val currentFragment = adapter?.getFragment(position)
                        // Swiping also reaches this point through pageChangeCallback, so the
                        // biometric prompt starts whenever the login page becomes selected.
                        if (currentFragment is LoginFragment) {
                            currentFragment.triggerLoginBiometric()
                        }
                    }
                }
                
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun navigateToLoginIfRequested(bundle: Bundle) {
        val nonLoginOrigin = bundle.getSerializable(NON_LOGIN_ORIGIN) as NavigationOrigin?
        if (nonLoginOrigin != null && nonLoginOrigin != NavigationOrigin.None) {
            navigateToLoginTab()
        }
    }

    private fun navigateToLoginTab() {
        // The page change runs 100 ms later from the pager's message queue. For example, preferred
        // tab 2 sets page 1, then the callback selects the login tab, which triggers the biometric
        // prompt.
        binding.viewPager.postDelayed({
            binding.viewPager.currentItem = 1
        }, 100)
    }

    private fun navigateToRegisterTab() {
        binding.viewPager.postDelayed({
            binding.viewPager.currentItem = 0
        }, 100)
    }
    /**
     * Makes the tab selection follow swipes between pages.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.tabLayout.getTabAt(position)?.select()
        }
    }

    override fun onDestroyView() {
        // Removes the callback before the view is torn down so it does not outlive this binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
