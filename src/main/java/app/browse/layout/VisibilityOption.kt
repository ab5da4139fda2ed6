package app.browse.layout

import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * One choice of the online visibility screen as its card shows it.
 */
data class VisibilityOption(
    val title: String,
    val description: String,
    val icon: HawkinsIcon,
)
