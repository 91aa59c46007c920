package com.elvarix.mobileandroid.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieCompositionFactory
import com.elvarix.mobileandroid.main.DeepLinkActivity
import com.elvarix.mobileandroid.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of a phone, for the app under Robolectric: starts activities the app asks for,
 * lets time pass, reads what the screen shows (View text and Compose semantics text), draws it to
 * a PNG, and gives taps, typed text, back and links to the app.
 */
class AppHost(private val screenDir: File = File(System.getProperty("start.screens", "target/start"))) {

    /** Open activities, the top one last. */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var screenNumber = 0

    val topActivity: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the launcher activity and lets it hand over to the next one. */
    fun launch() {
        // Lottie keeps loaded animations (and their pending tasks) in static caches, which would outlive the
        // previous test's app in this JVM: a fresh start begins with them empty, as on a phone
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        push(Robolectric.buildActivity(SplashActivity::class.java).setup())
        settleUntil(maxMillis = 30_000) { topActivity !is SplashActivity }
        settle()
    }

    /** Opens a link as the system would: through the app's deep-link activity. */
    fun open(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java)
        push(Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup())
        settleUntil(maxMillis = 10_000) { topActivity !is DeepLinkActivity }
        settle()
    }

    fun back() {
        val dialog = shownDialogs().lastOrNull()
        if (dialog != null) dialog.onBackPressed() else topActivity?.onBackPressed()
        settle()
    }

    /** Taps the visible text (exact match first, else the first one containing it). */
    fun tap(text: String): Boolean {
        val done = roots().asReversed().any { root -> tapIn(root, text, exact = true) } ||
            roots().asReversed().any { root -> tapIn(root, text, exact = false) }
        settle()
        return done
    }

    /** Swipes the screen's content up until the text shows, as a user looks below the fold; false if it never does. */
    fun scrollTo(text: String, maxSwipes: Int = 12): Boolean {
        repeat(maxSwipes) {
            if (screenTexts().any { matches(it.removePrefix("[field] "), text, exact = false) }) return true
            if (!swipeUp()) return false
            settle(500)
        }
        return screenTexts().any { matches(it.removePrefix("[field] "), text, exact = false) }
    }

    /** Types into the focused field, after what it already holds. */
    fun type(text: String): Boolean {
        var done = false
        for (root in roots().asReversed()) {
            val focused = root.findFocus()
            if (focused is EditText) {
                focused.append(text)
                done = true
            } else {
                val node = composeRoots(root).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                if (node != null) {
                    val current = node.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                    node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(current + text))
                    done = true
                }
            }
            if (done) break
        }
        settle()
        return done
    }

    /** Lets the main looper (frames, animations, posted work) and the app's background threads run. */
    fun settle(millis: Long = 1_500) {
        var passed = 0L
        while (passed < millis) {
            step()
            passed += STEP_MILLIS
        }
    }

    fun settleUntil(maxMillis: Long, condition: () -> Boolean) {
        var passed = 0L
        while (!condition() && passed < maxMillis) {
            step()
            passed += STEP_MILLIS
        }
    }

    /** The texts the screen shows, top window last. */
    fun screenTexts(): List<String> = roots().flatMap { root -> textsOf(root) }

    /** Prints the screen's texts and saves its picture as screen-N.png. */
    fun show(out: (String) -> Unit = ::println) {
        screenNumber++
        out("--- screen $screenNumber: ${topActivity?.javaClass?.simpleName ?: "(no activity)"} ---")
        screenTexts().forEach { out("  $it") }
        savePicture(File(screenDir, "screen-$screenNumber.png"))?.let { out("  (picture: ${it.path})") }
    }

    fun close() {
        stack.asReversed().forEach { it.close() }
        stack.clear()
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
        // A phone's next frame lays out the Compose content that changed; the host draws no frames
        roots().flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
        // Room for Dispatchers.IO, OkHttp and Lottie's loader, which run on real threads
        Thread.sleep(5)
        followStartedActivities()
        dropFinishedActivities()
    }

    private fun push(controller: ActivityController<out Activity>) {
        stack.lastOrNull()?.let { previous -> if (!previous.get().isFinishing) stopIfStarted(previous) }
        stack += controller
    }

    private fun followStartedActivities() {
        val application = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = application.nextStartedActivity ?: break
            val className = intent.component?.className
            val activityClass = className?.let { runCatching { Class.forName(it) }.getOrNull() }
                ?.takeIf { Activity::class.java.isAssignableFrom(it) }
            if (activityClass == null) {
                println("  (the app asked the system for: $intent)")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            startActivity(activityClass as Class<out Activity>, intent)
        }
    }

    private fun startActivity(activityClass: Class<out Activity>, intent: Intent) {
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.asReversed().forEach { it.close() }
            stack.clear()
        }
        val existing = stack.indexOfLast { it.get().javaClass == activityClass && !it.get().isFinishing }
        val reuse = existing >= 0 && (existing == stack.lastIndex && flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        if (reuse) {
            while (stack.lastIndex > existing) stack.removeAt(stack.lastIndex).close()
            val controller = stack[existing]
            if (state(controller) == Lifecycle.State.CREATED) controller.restart()
            if (state(controller) == Lifecycle.State.RESUMED) controller.pause()
            controller.newIntent(intent).resume()
        } else {
            push(Robolectric.buildActivity(activityClass, intent).setup())
        }
    }

    private fun dropFinishedActivities() {
        var removed = false
        while (stack.isNotEmpty() && stack.last().get().isFinishing) {
            stack.removeAt(stack.lastIndex).close()
            removed = true
        }
        stack.filter { it.get().isFinishing }.forEach { it.close(); stack.remove(it) }
        if (removed) stack.lastOrNull()?.let { top ->
            if (state(top) == Lifecycle.State.CREATED) top.restart().resume()
            else if (state(top) == Lifecycle.State.STARTED) top.resume()
        }
    }

    private fun state(controller: ActivityController<out Activity>): Lifecycle.State? =
        (controller.get() as? LifecycleOwner)?.lifecycle?.currentState

    private fun stopIfStarted(controller: ActivityController<out Activity>) {
        if (state(controller) == Lifecycle.State.RESUMED) controller.pause()
        if (state(controller)?.isAtLeast(Lifecycle.State.STARTED) == true) controller.stop()
    }

    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The top activity's window, then its dialogs' windows. */
    private fun roots(): List<View> {
        val activity = topActivity ?: return emptyList()
        return listOf(activity.window.decorView) +
            shownDialogs().filter { it.ownerActivity == null || it.ownerActivity == activity }
                .mapNotNull { it.window?.decorView }
    }

    private fun textsOf(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val texts = mutableListOf<String>()
        when {
            view is ViewRootForTest -> allNodes(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                .filter { isVisible(it, view as View) }
                .forEach { node -> nodeText(node)?.let { texts += it } }
            view is EditText -> texts += "[field] " + (view.text?.toString().takeUnless { it.isNullOrEmpty() }
                ?: view.hint?.toString().orEmpty())
            view is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts += it }
        }
        if (view is ViewGroup && view !is ViewRootForTest) {
            for (i in 0 until view.childCount) texts += textsOf(view.getChildAt(i))
        }
        return texts
    }

    private fun nodeText(node: SemanticsNode): String? {
        val editable = node.config.getOrNull(SemanticsProperties.EditableText)
        if (editable != null) return "[field] " + editable.text
        return node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }
    }

    private fun isVisible(node: SemanticsNode, root: View): Boolean {
        val bounds = node.boundsInWindow
        val location = IntArray(2).also { root.getLocationInWindow(it) }
        return bounds.width > 0 && bounds.height > 0 &&
            bounds.right > location[0] && bounds.left < location[0] + root.width &&
            bounds.bottom > location[1] && bounds.top < location[1] + root.height
    }

    private fun matches(candidate: String?, text: String, exact: Boolean): Boolean =
        candidate != null && if (exact) candidate.trim().equals(text.trim(), ignoreCase = true)
        else candidate.contains(text.trim(), ignoreCase = true)

    private fun tapIn(root: View, text: String, exact: Boolean): Boolean {
        tapView(root, text, exact)?.let { it.performClick(); return true }
        for (composeRoot in composeRoots(root)) {
            composeRoot.measureAndLayoutForTest()
            val rootView = composeRoot as View
            val node = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                isVisible(node, rootView) && (matches(nodeText(node)?.removePrefix("[field] "), text, exact) ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { matches(it, text, exact) } == true)
            } ?: continue
            var clickable: SemanticsNode? = node
            while (clickable != null && SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent
            val click = clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action
            if (click != null) {
                click.invoke()
                return true
            }
        }
        return false
    }

    /** Scrolls the largest scrollable content of the top window by half its height; false where nothing can scroll on. */
    private fun swipeUp(): Boolean {
        for (root in roots().asReversed()) {
            for (composeRoot in composeRoots(root)) {
                composeRoot.measureAndLayoutForTest()
                val scrollable = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).filter { node ->
                    val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    SemanticsActions.ScrollBy in node.config && range != null && range.value() < range.maxValue() &&
                        isVisible(node, composeRoot as View)
                }.maxByOrNull { it.boundsInWindow.height } ?: continue
                return scrollable.config[SemanticsActions.ScrollBy].action?.invoke(0f, scrollable.boundsInWindow.height / 2) == true
            }
            scrollableView(root)?.let { it.scrollBy(0, it.height / 2); return true }
        }
        return false
    }

    private fun scrollableView(view: View): View? {
        if (!view.isShown) return null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) scrollableView(view.getChildAt(i))?.let { return it }
        }
        return view.takeIf { it.canScrollVertically(1) }
    }

    /** The clickable view that holds the text: the TextView itself or its nearest clickable parent. */
    private fun tapView(view: View, text: String, exact: Boolean): View? {
        if (!view.isShown) return null
        if (view is TextView && (matches(view.text?.toString(), text, exact) ||
                view is EditText && matches(view.hint?.toString(), text, exact))
        ) {
            var target: View? = view
            while (target != null && !target.isClickable && view !is EditText) target = target.parent as? View
            if (view is EditText) view.requestFocus()
            return target ?: view
        }
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) tapView(view.getChildAt(i), text, exact)?.let { return it }
        }
        return null
    }

    /** Draws the activity window and the dialog windows over it (Robolectric's native graphics). */
    private fun savePicture(file: File): File? {
        val roots = roots().filter { it.width > 0 && it.height > 0 }
        val base = roots.firstOrNull() ?: return null
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private companion object {
        const val STEP_MILLIS = 50L
    }
}

/** A semantics node and all below it. */
internal fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

/** The shown Compose roots in a view tree. */
internal fun composeRoots(view: View): List<ViewRootForTest> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}
