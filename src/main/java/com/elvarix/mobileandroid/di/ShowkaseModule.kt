/*
 * Declares the Showkase root module class, whose name the browser intent passes.
 */
package com.elvarix.mobileandroid.di

import com.airbnb.android.showkase.annotation.ShowkaseRootModule

public class ShowkaseModule : ShowkaseRootModule
