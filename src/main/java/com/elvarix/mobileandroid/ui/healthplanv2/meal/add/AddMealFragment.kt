/*
 * Shows the add-meal Compose screen and passes it this fragment's navigation controller and the
 * AddMealExtra taken from the fragment's navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AddMealFragment : Hilt_AddMealFragment() {

    /**
     * Resolved lazily on first access, from the fragment's arguments Bundle, through
     * AddMealFragmentArgs.fromBundle.
     */
    private val args: AddMealFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        AddMealScreen(
            navController = findNavController(),
            extra = args.extra,
        )
    }
}
