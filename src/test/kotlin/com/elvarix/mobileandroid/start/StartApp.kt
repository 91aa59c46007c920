package com.elvarix.mobileandroid.start

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The start command: runs the app under Robolectric (StartSession) with the backend stand-in
 * (StartRunner) and this process's standard input and output as the phone's keyboard and screen.
 * System properties: start.data (stand-in data folder), start.screens (where screen-N.png go).
 */
class StartApp {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartSession::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
