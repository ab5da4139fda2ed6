/*
 * Draws a full-width clickable box whose center holds a rounded pill with a title from a string
 * resource and an icon whose resource id comes from getAppIconResId. Tapping anywhere in the box
 * sends an OpenContinueToPlay event to the given handler. The test tags on the row, text and icon
 * are filled in by initStrings when the file's top-level properties are initialized, and decode
 * produces each tag through a lazily built character table. The icon is a platform ImageView
 * hosted through AndroidView.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.content.Context
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.getAppIconResId
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import app.text.RenderPlainText
import app.ui.theme2.TokenColors.tokenColor
import typography.TextStyles

// Lazily built XOR table used by decode.
@JvmField
var decodeTable: CharArray? = null

/**
 * These are lateinit, so reading one before initStrings has run throws; the top-level initializer
 * below runs initStrings first.
 */
private lateinit var textTestTag: String
private lateinit var rowTestTag: String
private lateinit var iconTestTag: String

/**
 * Initializing this property calls initStrings(false) as part of the file's top-level
 * initialization, so the tags are set before the composable reads them.
 */
private val stringsInitialized: Unit = initStrings(false)

@Composable
public fun ContinuePlayingCollapsed(
    @StringRes titleResId: Int,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Remembering the result means getAppIconResId runs once per composition, not on every
    // recomposition.
    val appIconResId = remember { getAppIconResId(context) }
    // The click target is the whole full-width box, not just the pill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { openContinueToPlay(handler) }
    ) {
        // clip comes before background so the fill is rounded, and padding comes after background
        // so the spacing sits inside the colored area.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .clip(RoundedCornerShape(8.dp))
                .background(tokenColor(Token.Color.ButtonBackground))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag(rowTestTag)
        ) {
            val textModifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically)
                .withTestTag(textTestTag)
            val title = stringResource(titleResId)
            RenderPlainText(
                title,
                tokenColor(Token.Color.ButtonText),
                textModifier,
                TextStyles.Label,
                maxLines = 2,
            )
            // size(28.dp) followed by an 8 dp start padding leaves 20 dp of width for the image.
            val iconModifier = Modifier
                .size(28.dp)
                .padding(start = 8.dp)
                .aspectRatio(1f)
                .align(Alignment.CenterVertically)
                .withTestTag(iconTestTag)
            // Both lambdas are remembered so AndroidView gets the same instances across
            // recompositions; the factory creates the view and the update sets the same resource
            // again.
            val factory = remember { { viewContext: Context -> createImageView(appIconResId, viewContext) } }
            val update = remember { { view: ImageView -> bindImageResource(appIconResId, view) } }
            AndroidView(factory = factory, modifier = iconModifier, update = update)
        }
    }
}

@Preview
@Composable
public fun ContinuePlayingCollapsedPreview() {
    // The gray outer box shows the full-width area around the black-backed component.
    Box(modifier = Modifier.fillMaxWidth().background(Color.Gray)) {
        ContinuePlayingCollapsed(
            R.string.g2g_discovery_play,
            FakeDiscoveryMenuFragmentEventHandler,
            Modifier.background(Color.Black),
        )
    }
}

private fun openContinueToPlay(handler: DiscoveryMenuFragmentEventHandler) {
    handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false))
}

fun initStrings(reinit: Boolean) {
    if (reinit) {
        // With reinit true, the nested call assigns the tags and then this call assigns them
        // again.
        initStrings(false)
    }
    textTestTag = decode("")
    rowTestTag = decode("")
    iconTestTag = decode("")
}

// XORs each character with the table entry at the same index.
fun decode(s: String): String {
    // The table is built only on the first call; input longer than 32767 characters would index
    // past it.
    if (decodeTable == null) {
        val table = CharArray(32767)
        decodeTable = table
        var seed = 3
        for (index in 0 until 32767) {
            // The sum is never negative, so the remainder keeps each seed in 0 to 62.
            seed = (seed + (seed xor index) + 54) % 63
            table[index] = seed.toChar()
        }
    }
    val table = decodeTable!!
    val result = CharArray(s.length)
    val chars = s.toCharArray()
    for (index in s.indices) {
        // result starts zero-filled, so each output character is just the input character XORed
        // with its table entry.
        result[index] = (result[index].code + (chars[index].code xor table[index].code)).toChar()
    }
    return String(result)
}

private fun createImageView(appIconResId: Int, context: Context): ImageView {
    val view = ImageView(context)
    view.setImageResource(appIconResId)
    return view
}

private fun bindImageResource(appIconResId: Int, view: ImageView) {
    view.setImageResource(appIconResId)
}
