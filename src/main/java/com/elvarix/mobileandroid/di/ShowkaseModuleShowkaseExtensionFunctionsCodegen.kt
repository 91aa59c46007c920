package com.elvarix.mobileandroid.di

import android.content.Context
import android.content.Intent

import com.airbnb.android.showkase.models.Showkase
import com.airbnb.android.showkase.models.ShowkaseElementsMetadata
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.airbnb.android.showkase.ui.ShowkaseBrowserActivity

/**
 * Auto generated extension functions for integrating Showkase into your app
 */
public val Showkase.metadata: ShowkaseElementsMetadata
    get() = try {
        (Class.forName("com.elvarix.mobileandroid.di.ShowkaseModuleCodegen").newInstance()
            as ShowkaseProvider).metadata()
    } catch (classNotFound: ClassNotFoundException) {
        // A missing class becomes an IllegalStateException here; other reflection or cast failures
        // propagate unchanged.
        error("""
            The class wasn't generated correctly. Make sure that you have setup Showkase correctly by following the steps here - https://github.com/airbnb/Showkase#Installation.
            """.trimIndent()
        )
    }

/**
 * To be used by consuming app to start [ShowkaseBrowserActivity] by giving the context
 *
 * @param context to be used to start [ShowkaseBrowserActivity] activity
 */
public fun Showkase.getBrowserIntent(context: Context): Intent {
    return Intent(context, ShowkaseBrowserActivity::class.java).apply {
        // The root module is named by string, so this must match ShowkaseModule's package and
        // class name exactly.
        putExtra("SHOWKASE_ROOT_MODULE",
            "com.elvarix.mobileandroid.di.ShowkaseModule")
    }
}
