/*
 * Lambda-shaped action that starts the current loyalty tier load when invoked.
 */
package com.elvarix.mobileandroid.ui.home

internal class InitDataHomeLoyaltyAction(private val homeViewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        homeViewModel.getCurrentLoyaltyTiers()
    }
}
