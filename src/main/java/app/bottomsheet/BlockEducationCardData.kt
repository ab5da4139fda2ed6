package app.bottomsheet

import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * One card of the block sheet's education section: an icon and the sentence beside it.
 */
data class BlockEducationCardData(
    val icon: HawkinsIcon,
    val text: String,
)
