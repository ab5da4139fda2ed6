// Stand-in for Compose for Android's resource readers (stringResource, dimensionResource,
// colorResource, painterResource, ImageVector.vectorResource; not served): they answer
// from LocalContext's Android resources. Bitmaps (and an XML bitmap's source) are decoded by
// Skia; other XML drawables give their vector paths or their shape's solid colour.
package androidx.compose.ui.res

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.xmlpull.v1.XmlPullParser

@Composable
@ReadOnlyComposable
private fun resources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
@ReadOnlyComposable
fun stringResource(id: Int): String = resources().getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(id: Int, vararg formatArgs: Any): String = resources().getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun dimensionResource(id: Int): Dp = (resources().getDimension(id) / resources().displayMetrics.density).dp

@Composable
@ReadOnlyComposable
fun colorResource(id: Int): Color = Color(resources().getColor(id, null))

@Composable
fun painterResource(id: Int): Painter {
    val resources = resources()
    val isXml = remember(id) { isXmlResource(resources, id) }
    val image = remember(id) { if (isXml) bitmapSource(resources, id) else id }
    if (image != null) {
        return remember(id) {
            val bytes = resources.openRawResource(image).use { it.readBytes() }
            BitmapPainter(org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap())
        }
    }
    val vector = remember(id) { readVector(resources, id) }
    // Compose throws for XML drawables that are neither vectors nor images; here a bitmap XML
    // shows its source, and any other XML shows its solid colour, or gray when it has none.
    return if (vector != null) rememberVectorPainter(vector) else remember(id) { ColorPainter(shapeColor(resources, id)) }
}

@Composable
fun ImageVector.Companion.vectorResource(id: Int): ImageVector {
    val resources = resources()
    return remember(id) { requireNotNull(readVector(resources, id)) { "not a vector drawable: $id" } }
}

internal const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

/** Whether the resource [id] is an .xml file (a drawable or font family) rather than raw data. */
internal fun isXmlResource(resources: Resources, id: Int): Boolean =
    TypedValue().also { resources.getValue(id, it, true) }.string?.endsWith(".xml") == true

private fun XmlPullParser.dp(name: String): Float =
    getAttributeValue(ANDROID_NS, name)?.takeWhile { it.isDigit() || it == '.' }?.toFloatOrNull() ?: 0f

private fun XmlPullParser.color(resources: Resources, name: String): Color? {
    val ref = (this as android.content.res.XmlResourceParser).getAttributeResourceValue(ANDROID_NS, name, 0)
    if (ref != 0) return Color(resources.getColor(ref, null))
    val value = getAttributeValue(ANDROID_NS, name) ?: return null
    return Color(android.graphics.Color.parseColor(value))
}

/**
 * Only path data, fill and stroke colours and stroke width are read; groups, transforms, alpha and
 * tint, which Compose applies, are ignored.
 */
private fun readVector(resources: Resources, id: Int): ImageVector? = resources.getXml(id).use { parser ->
    var builder: ImageVector.Builder? = null
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType != XmlPullParser.START_TAG) continue
        when (parser.name) {
            "vector" -> builder = ImageVector.Builder(
                defaultWidth = parser.dp("width").dp,
                defaultHeight = parser.dp("height").dp,
                viewportWidth = parser.dp("viewportWidth"),
                viewportHeight = parser.dp("viewportHeight"),
            )
            "path" -> builder?.addPath(
                pathData = addPathNodes(parser.getAttributeValue(ANDROID_NS, "pathData")),
                fill = parser.color(resources, "fillColor")?.let { SolidColor(it) },
                stroke = parser.color(resources, "strokeColor")?.let { SolidColor(it) },
                strokeLineWidth = parser.dp("strokeWidth"),
            )
            else -> if (builder == null) return@use null
        }
    }
    builder?.build()
}

/** The image an XML `<bitmap>` drawable [id] shows, or null for any other XML drawable. */
private fun bitmapSource(resources: Resources, id: Int): Int? = resources.getXml(id).use { parser ->
    while (parser.next() != XmlPullParser.START_TAG) continue
    if (parser.name == "bitmap") parser.getAttributeResourceValue(ANDROID_NS, "src", 0).takeIf { it != 0 } else null
}

private fun shapeColor(resources: Resources, id: Int): Color = resources.getXml(id).use { parser ->
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
        if (parser.eventType == XmlPullParser.START_TAG && parser.name == "solid") {
            return@use parser.color(resources, "color") ?: Color.Gray
        }
    }
    Color.Gray
}
