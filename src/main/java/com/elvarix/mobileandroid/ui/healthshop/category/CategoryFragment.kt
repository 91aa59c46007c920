/*
 * Hosts the category screen in a fragment, giving the screen this fragment's navigation controller
 * and its view model.
 */
package com.elvarix.mobileandroid.ui.healthshop.category

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

/**
 * Shows the product categories screen.
 */
@AndroidEntryPoint(BaseFragment::class)
class CategoryFragment : Hilt_CategoryFragment() {

    /**
     * Created lazily on first access and kept across configuration changes for this fragment's
     * lifetime.
     */
    private val viewModel: CategoryViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        CategoryScreen(
            controller = findNavController(),
            model = viewModel
        )
    }
}
