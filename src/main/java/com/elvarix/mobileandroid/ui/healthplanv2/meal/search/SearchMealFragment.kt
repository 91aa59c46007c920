/*
 * Hosts the meal search Compose screen and passes it the navigation controller and the extra taken
 * from the fragment's arguments. When it is set up, it also passes a logged-meals flag back toward
 * the previous screen.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.utils.getResultStateFlow
import com.elvarix.mobileandroid.utils.setResult
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SearchMealFragment : Hilt_SearchMealFragment() {
    /**
     * Built lazily from the fragment's arguments, so a missing "extra" only fails when this is
     * first read.
     */
    private val args: SearchMealFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        val nav = findNavController()

        SearchMealScreen(
            navController = nav,
            extra = args.extra
        )
    }

    override fun initView() {
        // Only the flag's value at this moment is checked, and false is the default. The empty
        // callback ignores any later changes.
        getResultStateFlow<Boolean>(
            key = "isNewMealsLogged",
            false,
            observerCallback = {}
        )?.let {
            if (it.value) {
                // The true flag is re-published under the same key so the screen before this one
                // also learns that new meals were logged.
                findNavController().setResult("isNewMealsLogged", true)
            }
        }
    }
}
