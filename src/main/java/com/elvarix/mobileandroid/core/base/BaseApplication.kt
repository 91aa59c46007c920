/*
 * Base application that starts Dynatrace instrumentation before the framework's onCreate and holds
 * an injected LocaleInRam that BaseActivity hands to its locale delegate.
 */
package com.elvarix.mobileandroid.core.base

import android.app.Application
import com.dynatrace.android.callback.Callback
import com.dynatrace.android.internal.api.InstrumentorApi
import com.elvarix.mobileandroid.data.network.LocaleInRam
import javax.inject.Inject

open class BaseApplication : Application() {
    @Inject
    lateinit var localeInRam: LocaleInRam

    override fun onCreate() {
        InstrumentorApi.startReplayProcess(this)
        Callback.onCreate(this)
        super.onCreate()
    }
}
