/*
 * Lays out a button's optional icon and optional text in one vertically centred row, both drawn in
 * the surrounding content colour.
 */
package app.ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.RenderPlainText
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** A button's label: the icon, when given, then the text, in the content colour at [style]'s size. */
@Composable
fun ButtonLabel(text: String?, icon: HawkinsIcon?, modifier: Modifier = Modifier, style: ButtonLabelStyle = ButtonLabelStyle.Standard) {
    // The 8 dp gap sits only between children, so a label with just an icon or just text gets no
    // gap. With both null the row is empty.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        icon?.let { Icon(it, null, size = style) }
        text?.let { RenderPlainText(text = it, color = LocalContentColor.current, style = style.textStyle) }
    }
}
