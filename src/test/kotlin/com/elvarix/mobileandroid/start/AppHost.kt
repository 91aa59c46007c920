package com.elvarix.mobileandroid.start

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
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
 * a PNG, and gives taps, swipes, touches, typed text, the keyboard's action key, permission answers,
 * back and links to the app.
 */
class AppHost(private val screenDir: File = File(System.getProperty("start.screens", "target/start"))) {

    /** Open activities, the top one last. */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var screenNumber = 0
    /** What the app asked the system for (a permission dialog, the gallery, the camera) that no answer has met yet. */
    val systemRequests = mutableListOf<Intent>()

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

    /** What a tap met: a control that fired, a greyed-out control (which does not fire), or no control with the text. */
    enum class Tap { FIRED, DISABLED, NONE }

    /** Taps the visible text (exact match first, else the first one containing it); true if an enabled control fired. */
    fun tap(text: String): Boolean = tapControl(text) == Tap.FIRED

    /** Taps the visible text as tap() does and tells what the tap met. */
    fun tapControl(text: String): Tap {
        var result = Tap.NONE
        for (exact in listOf(true, false)) {
            // the top window first; the first that holds the text takes the tap
            result = roots().asReversed().asSequence().map { root -> tapIn(root, text, exact) }.firstOrNull { it != Tap.NONE }
                ?: Tap.NONE
            if (result != Tap.NONE) break
        }
        settle()
        return result
    }

    /**
     * Swipes the screen until the text shows, as a user looks below the fold: up, sideways in the rows that
     * scroll sideways, then back down; false if it never shows.
     */
    fun scrollTo(text: String, maxSwipes: Int = 12): Boolean {
        var direction = 1
        repeat(maxSwipes) {
            if (showsText(text)) return true
            // laid out but off screen (below the fold, or off to the side of its row): swiped toward it; else the
            // screen up, at its end the rows there that scroll sideways, and then back down (a list that opens at
            // its end, such as a date picker's years)
            if (!swipeToward(text) && !swipe(direction)) {
                if (direction < 0 || swipeRowsUntil(text, maxSwipes)) return showsText(text)
                direction = -1
            }
            settle(500)
        }
        return showsText(text)
    }

    /**
     * Touches the point (x, y) in pixels of the last saved screen picture, which is drawn at the window's size:
     * a finger's down and up at that point of the top window there.
     */
    fun touch(x: Float, y: Float): Boolean {
        for (root in roots().asReversed()) {
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            val localX = x - location[0]
            val localY = y - location[1]
            if (localX < 0 || localY < 0 || localX >= root.width || localY >= root.height) continue
            val downTime = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(fingerEvent(downTime, downTime, MotionEvent.ACTION_DOWN, localX, localY))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS))
            root.dispatchTouchEvent(fingerEvent(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, localX, localY))
            settle()
            return true
        }
        return false
    }

    /** The keyboard's action key (search, go, send, next, done) on the focused field; false if no field has focus. */
    fun enter(): Boolean {
        var done = false
        for (root in roots().asReversed()) {
            val focused = root.findFocus()
            if (focused is EditText) {
                val action = (focused.imeOptions and EditorInfo.IME_MASK_ACTION)
                    .takeUnless { it == EditorInfo.IME_ACTION_UNSPECIFIED || it == EditorInfo.IME_ACTION_NONE }
                    // a keyboard shows "next" where a field follows, else "done"
                    ?: if (focused.focusSearch(View.FOCUS_FORWARD) != null) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
                focused.onEditorAction(action)
                done = true
            } else {
                val node = focusedNode(root, SemanticsActions.OnImeAction)
                if (node != null) {
                    node.config[SemanticsActions.OnImeAction].action?.invoke()
                    done = true
                }
            }
            if (done) break
        }
        settle()
        return done
    }

    /**
     * Answers the permission request the system dialog shows (a request made while it shows was refused at once, as
     * on a phone) as its "Allow" does: the permissions are granted, and the top activity, paused under the dialog,
     * gets the result and resumes. False when no request waits for an answer.
     */
    fun allow(): Boolean {
        val activity = topActivity ?: return false
        val request = systemRequests.lastOrNull { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS } ?: return false
        systemRequests -= request
        val permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val result = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
        val controller = stack.last()
        if (state(controller) == Lifecycle.State.RESUMED) controller.pause()
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
        controller.resume()
        settle()
        return true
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
                val node = focusedNode(root, SemanticsActions.SetText)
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
                println("  (the app asked the system for: $intent${intent.dataString?.let { ", data $it" }.orEmpty()})")
                systemRequests += intent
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
        // the manifest's launch mode: a singleTask activity's running instance, or a singleTop one's on top, takes the intent
        val application = RuntimeEnvironment.getApplication()
        val launchMode = runCatching {
            application.packageManager.getActivityInfo(ComponentName(application, activityClass), 0).launchMode
        }.getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val existing = stack.indexOfLast { it.get().javaClass == activityClass && !it.get().isFinishing }
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        val reuse = existing >= 0 && (existing == stack.lastIndex && singleTop ||
            flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE)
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

    /** The shown dialogs; a destroyed activity's dialogs went with its window (as when the app recreates an activity). */
    private fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { dialog ->
        dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<Activity>().firstOrNull()?.isDestroyed != true
    }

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
                .filter { isVisible(it, view) }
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

    /** Fires the enabled control that holds the text in this window; a greyed-out one does not fire. */
    private fun tapIn(root: View, text: String, exact: Boolean): Tap {
        tapView(root, text, exact)?.let { view ->
            if (!view.isEnabled) return Tap.DISABLED
            if (view is EditText) view.requestFocus()
            val list = view.parent as? AdapterView<*>
            if (list != null && !view.isClickable) {
                // a list's row: the list takes the touch on it as a click on its item
                val position = list.getPositionForView(view)
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
            } else {
                view.performClick()
            }
            return Tap.FIRED
        }
        var result = Tap.NONE
        for (composeRoot in composeRoots(root)) {
            composeRoot.measureAndLayoutForTest()
            val rootView = composeRoot as View
            val holding = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).filter { node ->
                isVisible(node, rootView) && (matches(nodeText(node)?.removePrefix("[field] "), text, exact) ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { matches(it, text, exact) } == true)
            }
            // the touch goes to the nearest enabled control holding the text (a greyed-out one lets it through)
            var control: SemanticsNode? = null
            for (node in holding) {
                var holder: SemanticsNode? = node
                while (holder != null && control == null) {
                    if (SemanticsActions.OnClick in holder.config) {
                        // a field's Disabled is its editing (a field drawn as a button takes the click of its own node)
                        if (SemanticsProperties.Disabled in holder.config && SemanticsProperties.EditableText !in holder.config) {
                            result = Tap.DISABLED
                        } else {
                            control = holder
                        }
                    }
                    holder = holder.parent
                }
                if (control != null) break
            }
            control?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: continue
            return Tap.FIRED
        }
        return result
    }

    /** The window's focused Compose node that takes this action (a text field), if any. */
    private fun focusedNode(root: View, action: SemanticsPropertyKey<*>): SemanticsNode? =
        composeRoots(root).flatMap { allNodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && action in it.config }

    private fun showsText(text: String): Boolean =
        screenTexts().any { matches(it.removePrefix("[field] "), text, exact = false) }

    /**
     * Where the text is laid out but off screen, scrolls the nearest container that holds it toward it (up or down,
     * or sideways in a row); false where it is not laid out or nothing holding it scrolls.
     */
    private fun swipeToward(text: String): Boolean {
        for (root in roots().asReversed()) {
            for (composeRoot in composeRoots(root)) {
                composeRoot.measureAndLayoutForTest()
                val node = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { node ->
                    matches(nodeText(node)?.removePrefix("[field] "), text, exact = false) && !isVisible(node, composeRoot as View)
                } ?: continue
                val left = node.positionInWindow.x
                val top = node.positionInWindow.y
                var container = node.parent
                while (container != null) {
                    val scrollBy = container.config.getOrNull(SemanticsActions.ScrollBy)?.action
                    if (scrollBy != null) {
                        // the container's own viewport (where it is off screen itself, a container around it scrolls next)
                        val from = container.positionInWindow
                        val dx = offsetInto(left, left + node.size.width, from.x, from.x + container.size.width,
                            container.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange))
                        val dy = offsetInto(top, top + node.size.height, from.y, from.y + container.size.height,
                            container.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange))
                        if ((dx != 0f || dy != 0f) && scrollBy.invoke(dx, dy)) return true
                    }
                    container = container.parent
                }
            }
        }
        return false
    }

    /** How far to scroll along an axis with this range so that [start, end] comes inside [from, to]; 0 where it cannot. */
    private fun offsetInto(start: Float, end: Float, from: Float, to: Float, range: ScrollAxisRange?): Float = when {
        range == null -> 0f
        end > to && range.value() < range.maxValue() -> minOf(end - to, start - from)
        start < from && range.value() > 0f -> start - from
        else -> 0f
    }

    /** Swipes each visible row that scrolls sideways toward its end until the text shows; true if it shows. */
    private fun swipeRowsUntil(text: String, maxSwipes: Int): Boolean {
        for (root in roots().asReversed()) {
            for (composeRoot in composeRoots(root)) {
                composeRoot.measureAndLayoutForTest()
                val rows = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).filter { node ->
                    SemanticsActions.ScrollBy in node.config && SemanticsProperties.HorizontalScrollAxisRange in node.config &&
                        isVisible(node, composeRoot as View)
                }.map { it.id }
                for (id in rows) {
                    repeat(maxSwipes) {
                        if (showsText(text)) return true
                        val row = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.id == id }
                            ?: return@repeat
                        val range = row.config[SemanticsProperties.HorizontalScrollAxisRange]
                        if (range.value() >= range.maxValue()) return@repeat
                        row.config[SemanticsActions.ScrollBy].action?.invoke(row.boundsInWindow.width / 2, 0f)
                        settle(500)
                    }
                }
            }
        }
        return showsText(text)
    }

    /** A finger's touch event at a point of a window. */
    private fun fingerEvent(downTime: Long, eventTime: Long, action: Int, x: Float, y: Float): MotionEvent {
        val properties = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_FINGER }
        val coords = MotionEvent.PointerCoords().apply { this.x = x; this.y = y; pressure = 1f; size = 1f }
        return MotionEvent.obtain(
            downTime, eventTime, action, 1, arrayOf(properties), arrayOf(coords),
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0
        )
    }

    /**
     * Scrolls the largest scrollable content of the top window by half its height, toward its end (direction 1, the
     * finger moving up) or back (-1); false where nothing can scroll that way.
     */
    private fun swipe(direction: Int): Boolean {
        for (root in roots().asReversed()) {
            for (composeRoot in composeRoots(root)) {
                composeRoot.measureAndLayoutForTest()
                val scrollable = allNodes(composeRoot.semanticsOwner.unmergedRootSemanticsNode).filter { node ->
                    val range = node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    SemanticsActions.ScrollBy in node.config && range != null &&
                        (if (direction > 0) range.value() < range.maxValue() else range.value() > 0f) &&
                        isVisible(node, composeRoot as View)
                }.maxByOrNull { it.boundsInWindow.height } ?: continue
                return scrollable.config[SemanticsActions.ScrollBy].action?.invoke(0f, direction * scrollable.boundsInWindow.height / 2) == true
            }
            scrollableView(root, direction)?.let {
                // a list view scrolls its rows; other views (scroll views, recycler views) scroll by their own offset
                if (it is AbsListView) it.scrollListBy(direction * it.height / 2) else it.scrollBy(0, direction * it.height / 2)
                return true
            }
        }
        return false
    }

    private fun scrollableView(view: View, direction: Int): View? {
        if (!view.isShown) return null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) scrollableView(view.getChildAt(i), direction)?.let { return it }
        }
        return view.takeIf { it.canScrollVertically(direction) }
    }

    /** The clickable view that holds the text: the TextView itself or its nearest clickable parent. */
    private fun tapView(view: View, text: String, exact: Boolean): View? {
        if (!view.isShown) return null
        if (view is TextView && (matches(view.text?.toString(), text, exact) ||
                view is EditText && matches(view.hint?.toString(), text, exact))
        ) {
            var target: View? = view
            while (target != null && !target.isClickable && view !is EditText && target.parent !is AdapterView<*>) {
                target = target.parent as? View
            }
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

    companion object {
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
