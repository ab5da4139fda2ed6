// Stand-in for Compose for Android's ComposeView (not served): an Android view that
// composes its content for real in a Compose desktop scene (ImageComposeScene) sized to
// the view, on the Android main looper. It renders the content to a PNG, reads the texts
// on screen, and passes touches on the view to the content. Drawn on an Android canvas, it draws
// its frame there (as pixels: under Robolectric's native graphics the canvas is real).
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.jetbrains.skia.EncodedImageFormat

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: (@Composable () -> Unit)? = null
    private var scene: ImageComposeScene? = null

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        // Composes at once, even while detached; Android's ComposeView composes only once attached
        // to a window.
        scene?.setContent { Provided(content) } ?: scene()
    }

    @Composable
    private fun Provided(content: @Composable () -> Unit) {
        // Android's ComposeView takes the lifecycle owner from the view tree and throws without
        // one. Here, a context that is not an owner just leaves LocalLifecycleOwner unprovided.
        val owner = context as? LifecycleOwner
        CompositionLocalProvider(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
        ) {
            if (owner != null) CompositionLocalProvider(LocalLifecycleOwner provides owner, content) else content()
        }
    }

    private fun scene(): ImageComposeScene = scene ?: run {
        val metrics = resources.displayMetrics
        ImageComposeScene(
            width = if (width > 0) width else metrics.widthPixels,
            height = if (height > 0) height else metrics.heightPixels,
            density = Density(metrics.density, resources.configuration.fontScale),
            coroutineContext = MainLooperDispatcher,
        ).also { created ->
            scene = created
            content?.let { created.setContent { Provided(it) } }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) scene?.constraints = Constraints.fixed(w, h)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scene?.close()
        scene = null
    }

    /** Runs a frame (recomposition, layout, drawing) and writes it to [file] as a PNG. */
    fun renderPng(file: File) {
        val image = scene().render(System.nanoTime())
        file.parentFile?.mkdirs()
        file.writeBytes(requireNotNull(image.encodeToData(EncodedImageFormat.PNG)).bytes)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val frame = scene().render(System.nanoTime()).toComposeImageBitmap()
        val pixels = IntArray(frame.width * frame.height).also { frame.readPixels(it) }
        canvas.drawBitmap(Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888), 0f, 0f, null)
        super.dispatchDraw(canvas)
    }

    /** Runs a frame and returns the texts on screen, in layout order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Runs a frame and returns the semantics nodes on screen, each before its children. */
    fun nodes(): List<SemanticsNode> {
        val scene = scene().also { it.render(System.nanoTime()) }
        val found = ArrayList<SemanticsNode>()
        fun visit(node: SemanticsNode) {
            found += node
            node.children.forEach(::visit)
        }
        scene.semanticsOwners.forEach { visit(it.unmergedRootSemanticsNode) }
        return found
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the first pointer's position reaches the scene, and every other action counts as a
        // move; Android's view passes all pointers.
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> PointerEventType.Move
        }
        scene().sendPointerEvent(type, Offset(event.x, event.y))
        // the gesture's coroutines resume on the main looper: the frame runs after them
        handler?.post { scene?.render(System.nanoTime()) }
        return true
    }

    /** Effects and the scene's coroutines run on the Android main looper, as on a device. */
    private object MainLooperDispatcher : CoroutineDispatcher() {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Work is posted to the main looper, but frames run only when a method here renders,
         * unlike the frames Android schedules itself.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
