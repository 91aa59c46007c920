package com.elvarix.mobileandroid.start

import android.content.Context
import android.location.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The interactive run behind StartApp: launches the app, shows each screen, then reads one command
 * a line from standard input until `quit` or the end of input:
 *   tap <text>     tap the visible text (or the button/row holding it); a greyed-out control does not fire
 *   scroll <text>  swipe the screen (up, sideways in a row that scrolls sideways, then back down) until the text shows
 *   touch <x> <y>  touch the point at those pixels of the last saved screen picture (controls with no text)
 *   type <text>    type into the focused field
 *   enter          the keyboard's action key (search, go, send, next, done) on the focused field
 *   allow          answer the app's permission request as the system dialog's "Allow" does
 *   pick <file>    answer the app's pending gallery pick or camera capture with that image file (PhoneGallery)
 *   finger [wrong] a matching (or not matching) finger on the sensor for the app's biometric prompt (FingerprintSensor)
 *   wait [seconds] let the app run on with no input for that many seconds (default 5)
 *   back           the back key
 *   open <url>     open a link through the app's DeepLinkActivity
 *   push <json>    deliver a data message with the object's keys and values to the app's messaging service (PushHost)
 *   notification <text>  tap the posted notification that holds the text (the phone's tray, PushHost)
 *   quit
 * After each step the notifications the app has posted (title: text) are printed below the screen's texts.
 * The phone has location services on.
 * Not named *Test, so the test run leaves it out.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {

    @Test
    fun run() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val host = AppHost()
        host.launch()
        showWithTray(host)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "").trim()
            if (command == "quit") break
            try {
                when (command) {
                    "tap" -> when (host.tapControl(argument)) {
                        AppHost.Tap.FIRED -> Unit
                        AppHost.Tap.DISABLED -> println("  (\"$argument\" is disabled: the tap does nothing)")
                        AppHost.Tap.NONE -> println("  (no visible \"$argument\" to tap)")
                    }
                    "scroll" -> if (!host.scrollTo(argument)) println("  (\"$argument\" did not show)")
                    "touch" -> {
                        val point = argument.split(' ').filter { it.isNotEmpty() }.mapNotNull { it.toFloatOrNull() }
                        if (point.size != 2) {
                            println("  usage: touch <x> <y>")
                            continue
                        }
                        if (!host.touch(point[0], point[1])) println("  (${point[0]}, ${point[1]} is off the screen)")
                    }
                    "type" -> if (!host.type(argument)) println("  (no focused field)")
                    "enter" -> if (!host.enter()) println("  (no focused field)")
                    "allow" -> if (!host.allow()) println("  (no permission request waits for an answer)")
                    "pick" -> {
                        // an absolute path, or one from the project's folder (the start runs in app/, below it)
                        val file = listOf(File(argument), File("..", argument)).firstOrNull { it.isFile }
                        if (file == null) println("  (no file $argument)")
                        else if (!host.pick(file)) println("  (no gallery or camera request waits for a picture)")
                    }
                    "finger" -> if (!host.finger(matching = argument != "wrong")) println("  (no biometric prompt waits for a finger)")
                    "wait" -> {
                        // the app runs on for that many seconds of this machine's time (default 5), as a user waits
                        // and watches: the app's own timers and background work go on meanwhile
                        val end = System.nanoTime() + ((argument.toDoubleOrNull() ?: 5.0) * 1e9).toLong()
                        while (System.nanoTime() < end) host.settle(AppHost.STEP_MILLIS)
                    }
                    "back" -> host.back()
                    "open" -> host.open(argument)
                    "push" -> host.push(pushData(argument))
                    "notification" -> if (!host.tapNotification(argument)) println("  (no notification holds \"$argument\")")
                    else -> {
                        println("  commands: tap <text>, scroll <text>, touch <x> <y>, type <text>, enter, allow, pick <file>, finger [wrong], wait [seconds], back, open <url>, push <json>, notification <text>, quit")
                        continue
                    }
                }
            } catch (e: Exception) {
                // What the app throws is shown, and the session goes on with what is left on screen
                e.printStackTrace()
            }
            showWithTray(host)
            if (host.topActivity == null) break
        }
        host.close()
    }

    /** The screen's texts and picture, then the notifications in the tray. */
    private fun showWithTray(host: AppHost) {
        host.show()
        trayTexts().forEach { println("  [notification] $it") }
    }

    companion object {
        /** A phone-sized screen. */
        const val SCREEN = "w360dp-h780dp-xhdpi"
    }
}
