package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ButtonSize
import app.button.ButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** The round icon button of [app.button.renderButton], the icon read out as [contentDescription]. */
@Composable
fun renderButton(
    type: ButtonType,
    icon: HawkinsIcon,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Standard,
) = app.button.renderButton(type, onClick, icon, null, modifier, size = size, contentDescription = contentDescription)
