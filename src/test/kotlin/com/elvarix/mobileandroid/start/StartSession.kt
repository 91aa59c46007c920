package com.elvarix.mobileandroid.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The interactive run behind StartApp: launches the app, shows each screen, then reads one command
 * a line from standard input until `quit` or the end of input:
 *   tap <text>    tap the visible text (or the button/row holding it)
 *   type <text>   type into the focused field
 *   back          the back key
 *   open <url>    open a link through the app's DeepLinkActivity
 *   quit
 * Not named *Test, so the test run leaves it out.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSession {

    @Test
    fun run() {
        val host = AppHost()
        host.launch()
        host.show()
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
                    "tap" -> if (!host.tap(argument)) println("  (no visible \"$argument\" to tap)")
                    "type" -> if (!host.type(argument)) println("  (no focused field)")
                    "back" -> host.back()
                    "open" -> host.open(argument)
                    else -> {
                        println("  commands: tap <text>, type <text>, back, open <url>, quit")
                        continue
                    }
                }
            } catch (e: Exception) {
                // What the app throws is shown, and the session goes on with what is left on screen
                e.printStackTrace()
            }
            host.show()
            if (host.topActivity == null) break
        }
        host.close()
    }

    companion object {
        /** A phone-sized screen. */
        const val SCREEN = "w360dp-h780dp-xhdpi"
    }
}
