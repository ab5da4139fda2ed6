// Stand-in for ConstraintLayout for Compose (androidx.constraintlayout:constraintlayout-compose,
// an Android AAR not served for desktop): the members the files call, doing real layout. Each
// child constrained with constrainAs is placed from its links (to the parent or to children laid
// out before it) with margins and bias; Dimension.fillToConstraints spans the linked anchors.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.roundToInt

/** How a child's width or height is chosen: its own size, or the space between its links. */
class Dimension private constructor(private val fill: Boolean) {
    internal val fills: Boolean get() = fill

    /**
     * Only fillToConstraints and wrapContent exist; the library also has fixed, percent, preferred
     * and matchParent dimensions.
     */
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

/** A vertical line (a start or end edge) another child can link to. */
class VerticalAnchor internal constructor(internal val ref: Any, internal val isEnd: Boolean)

/** A horizontal line (a top or bottom edge) another child can link to. */
class HorizontalAnchor internal constructor(internal val ref: Any, internal val isBottom: Boolean)

private object Parent

/** A child of the layout that constraints refer to. */
open class ConstrainedLayoutReference(internal val id: Any) {
    val start = VerticalAnchor(id, false)
    val end = VerticalAnchor(id, true)
    val top = HorizontalAnchor(id, false)
    val bottom = HorizontalAnchor(id, true)
}

/** The references made by one createRefs call. */
class ConstrainedLayoutReferences internal constructor(private val refs: List<ConstrainedLayoutReference>) {
    operator fun component1() = refs[0]
    operator fun component2() = refs[1]
    operator fun component3() = refs[2]
    operator fun component4() = refs[3]
    operator fun component5() = refs[4]
    operator fun component6() = refs[5]
}

internal class Link<A>(val anchor: A, val margin: Dp)

/** The links of one child, set in constrainAs. */
class ConstrainScope internal constructor(internal val id: Any) {
    val parent = ConstrainedLayoutReference(Parent)

    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f

    internal var startLink: Link<VerticalAnchor>? = null
    internal var endLink: Link<VerticalAnchor>? = null
    internal var topLink: Link<HorizontalAnchor>? = null
    internal var bottomLink: Link<HorizontalAnchor>? = null

    inner class VerticalAnchorable internal constructor(private val isEnd: Boolean) {
        fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp) {
            if (isEnd) endLink = Link(anchor, margin) else startLink = Link(anchor, margin)
        }
    }

    inner class HorizontalAnchorable internal constructor(private val isBottom: Boolean) {
        fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp) {
            if (isBottom) bottomLink = Link(anchor, margin) else topLink = Link(anchor, margin)
        }
    }

    val start = VerticalAnchorable(false)
    val end = VerticalAnchorable(true)
    val top = HorizontalAnchorable(false)
    val bottom = HorizontalAnchorable(true)

    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp, bias: Float = 0.5f) {
        startLink = Link(start, startMargin)
        endLink = Link(end, endMargin)
        horizontalBias = bias
    }

    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp, bias: Float = 0.5f) {
        topLink = Link(top, topMargin)
        bottomLink = Link(bottom, bottomMargin)
        verticalBias = bias
    }
}

/** The receiver of ConstraintLayout's content: it makes references and constrains children. */
class ConstraintLayoutScope internal constructor() {
    private var next = 0
    internal val scopes = LinkedHashMap<Any, ConstrainScope>()

    /** A hash of the helpers (chains, guidelines, barriers) made in this pass; none are made here. */
    val helpersHashCode: Int get() = 0

    /** Forgets the references of the previous pass. */
    fun reset() {
        next = 0
        scopes.clear()
    }

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(next++)

    /**
     * Always makes six references and offers only component1 to component6, where the library's
     * createRefs offers up to sixteen.
     */
    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(List(6) { createRef() })

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        scopes[ref.id] = ConstrainScope(ref.id).apply(constrainBlock)
        return layoutId(ref.id)
    }
}

/** Reports how the layout was solved, to tools that read semantics. */
class Measurer

private val DesignInfoProvider = SemanticsPropertyKey<Measurer>("DesignInfoProvider")

var SemanticsPropertyReceiver.designInfoProvider: Measurer by DesignInfoProvider

private class Box(val x: Int, val y: Int, val width: Int, val height: Int)

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Layout(content = { scope.reset(); scope.content() }, modifier = modifier) { measurables, constraints ->
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else null
        val height = if (constraints.hasBoundedHeight && constraints.hasFixedHeight) constraints.maxHeight else null
        val boxes = HashMap<Any, Box>()
        val placed = HashMap<Measurable, Pair<Placeable, Box>>()

        fun x(anchor: VerticalAnchor): Int? = if (anchor.ref === Parent) (if (anchor.isEnd) width else 0)
            else boxes[anchor.ref]?.let { if (anchor.isEnd) it.x + it.width else it.x }

        fun y(anchor: HorizontalAnchor): Int? = if (anchor.ref === Parent) (if (anchor.isBottom) height else 0)
            else boxes[anchor.ref]?.let { if (anchor.isBottom) it.y + it.height else it.y }

        fun ready(s: ConstrainScope?): Boolean = s == null || listOfNotNull(s.startLink?.anchor?.ref, s.endLink?.anchor?.ref, s.topLink?.anchor?.ref, s.bottomLink?.anchor?.ref)
            .all { it === Parent || boxes.containsKey(it) }

        val pending = measurables.toMutableList()
        while (pending.isNotEmpty()) {
            // When no child is ready, the first pending child is taken anyway, and its links to
            // references not yet placed resolve to null and are dropped. It then sits at zero or
            // against its other links, where the library solves all constraints together.
            val next = pending.firstOrNull { ready(scope.scopes[it.layoutId]) } ?: pending.first()
            pending.remove(next)
            val s = scope.scopes[next.layoutId]
            val startX = s?.startLink?.let { l -> x(l.anchor)?.plus(l.margin.roundToPx()) }
            val endX = s?.endLink?.let { l -> x(l.anchor)?.minus(l.margin.roundToPx()) }
            val topY = s?.topLink?.let { l -> y(l.anchor)?.plus(l.margin.roundToPx()) }
            val bottomY = s?.bottomLink?.let { l -> y(l.anchor)?.minus(l.margin.roundToPx()) }
            val spanX = if (startX != null && endX != null) max(0, endX - startX) else null
            val spanY = if (topY != null && bottomY != null) max(0, bottomY - topY) else null
            // as the library: a spanned fillToConstraints side takes its span; any other side wraps
            // its content up to the layout's own maximum, so it may overflow its links or the layout
            val fillW = if (s?.width?.fills == true) spanX else null
            val fillH = if (s?.height?.fills == true) spanY else null
            val placeable = next.measure(
                Constraints(
                    minWidth = fillW ?: 0, maxWidth = fillW ?: constraints.maxWidth,
                    minHeight = fillH ?: 0, maxHeight = fillH ?: constraints.maxHeight,
                )
            )
            val px = when {
                startX != null && endX != null -> startX + ((endX - startX - placeable.width) * (s.horizontalBias)).roundToInt()
                startX != null -> startX
                endX != null -> endX - placeable.width
                else -> 0
            }
            val py = when {
                topY != null && bottomY != null -> topY + ((bottomY - topY - placeable.height) * (s.verticalBias)).roundToInt()
                topY != null -> topY
                bottomY != null -> bottomY - placeable.height
                else -> 0
            }
            val box = Box(px, py, placeable.width, placeable.height)
            next.layoutId?.let { boxes[it] = box }
            placed[next] = placeable to box
        }
        val layoutWidth = width ?: placed.values.maxOfOrNull { it.second.x + it.second.width } ?: 0
        val layoutHeight = height ?: constraints.constrainHeight(placed.values.maxOfOrNull { it.second.y + it.second.height } ?: 0)
        layout(constraints.constrainWidth(layoutWidth), layoutHeight) {
            measurables.forEach { m -> placed[m]?.let { (p, b) -> p.place(b.x, b.y) } }
        }
    }
}
