// Stand-in for Compose for Android's Font(resId, weight, style) (not served): a font read
// from the app's res/font through the Android resources (Robolectric's host), given to
// Compose desktop as font data. A res/font XML family resolves to its first <font>.
package androidx.compose.ui.text.font

import android.content.res.Resources
import androidx.compose.ui.res.ANDROID_NS
import androidx.compose.ui.res.isXmlResource
import org.xmlpull.v1.XmlPullParser

fun Font(resId: Int, weight: FontWeight = FontWeight.Normal, style: FontStyle = FontStyle.Normal): Font =
    androidx.compose.ui.text.platform.Font("res-font-$resId", { fontBytes(resId) }, weight, style)

private val fontData = HashMap<Int, ByteArray>()

private fun fontBytes(resId: Int): ByteArray = synchronized(fontData) {
    fontData.getOrPut(resId) {
        val resources = android.app.ActivityThread.currentApplication().resources
        resources.openRawResource(fontFile(resources, resId)).use { it.readBytes() }
    }
}

private fun fontFile(resources: Resources, resId: Int): Int {
    if (!isXmlResource(resources, resId)) return resId
    resources.getXml(resId).use { parser ->
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "font") {
                // Takes the first font entry of a family whatever its weight or style, where
                // Android picks the entry that best matches the request.
                return parser.getAttributeResourceValue(ANDROID_NS, "font", resId)
            }
        }
    }
    return resId
}
