package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R

// The query is not passed on; the search screen is opened empty.
fun openSearch(navController: NavController, query: String) {
    // Navigates by destination id rather than a generated Directions action.
    navController.navigate(R.id.healthShopSearchFragment)
}
