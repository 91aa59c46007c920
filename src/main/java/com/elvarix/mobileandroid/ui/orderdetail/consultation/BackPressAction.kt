/*
 * Calls onBackPress with the held NavController whenever it is invoked as a callback.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.navigation.NavController

private class BackPressAction(private val navController: NavController): () -> Unit {
    override fun invoke() {
        onBackPress(navController)
    }

}
