package social.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.icon.ButtonLabelStyle
import app.ui.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

/** An icon at the label size [style], tinted with the token [tint]. */
@Composable
fun ButtonLabelIcon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: ButtonLabelStyle,
    tint: Token.Color,
) = Icon(icon, contentDescription, style, tint, modifier)
