/*
 * Base activity that shows a subclass-supplied binding, exposes the nav controller of the
 * contentFragment host, and routes locale handling through a delegate. The delegate is hooked into
 * base-context attachment, configuration contexts, the AppCompat delegate and resume/pause, so
 * every context the activity builds carries the chosen language. Up navigation goes to the first
 * child fragment when it is a BaseFragment.
 */
package com.elvarix.mobileandroid.core.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelperDelegate
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelperDelegateImpl

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel>(
    @LayoutRes protected val layoutId: Int,
) : AppCompatActivity() {

    private val localeHelperDelegate: LocaleHelperDelegate = LocaleHelperDelegateImpl()

    /**
     * Called once from onCreate; its root becomes the content view.
     */
    abstract fun getBinding(): ViewBinding

    /**
     * Lazy so the lookup runs after setContentView; the cast throws if R.id.contentFragment is
     * missing or not a NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment
    }

    protected val navController: NavController by lazy {
        navHostFragment.navController
    }

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        initView()

        // The safe cast passes null when the application is not a BaseApplication.
        localeHelperDelegate.attachLocaleInRam((application as? BaseApplication)?.localeInRam)
    }

    override fun getDelegate(): AppCompatDelegate {
        val delegate = super.getDelegate()
        return localeHelperDelegate.getAppCompatDelegate(delegate)
    }

    override fun onResume() {
        super.onResume()
        localeHelperDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        localeHelperDelegate.onPause()
    }

    override fun attachBaseContext(context: Context) {
        // Wraps the context before the framework stores it, so resources resolved from the start
        // use the delegate's locale.
        super.attachBaseContext(localeHelperDelegate.attachBaseContext(context))
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        val context = super.createConfigurationContext(overrideConfiguration)
        return localeHelperDelegate.attachBaseContext(context)
    }

    open fun updateLanguage(newLanguage: Language) {
        localeHelperDelegate.updateLanguage(this, newLanguage)
    }

    override fun onSupportNavigateUp(): Boolean {
        val currentFragment = getCurrentFragment()
        return if (currentFragment != null) {
            // The fragment's result is ignored and true is returned, so default up handling never
            // runs while a BaseFragment is shown.
            currentFragment.onSupportNavigateUp()
            true
        } else {
            super.onSupportNavigateUp()
        }
    }

    private fun getCurrentFragment(): BaseFragment? {
        // Only the first child is checked; any other type yields null and the default up
        // behaviour.
        return navHostFragment.childFragmentManager.fragments.firstOrNull() as? BaseFragment
    }
}
