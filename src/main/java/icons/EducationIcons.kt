/*
 * Top-level aliases of HawkinsIcon entries; PrivacySettingsIcon uses the Block icon.
 */
package icons

import com.netflix.hawkins.consumer.icons.HawkinsIcon

/** The icons of the block sheet's education cards. */
val UnfriendIcon = HawkinsIcon.RemoveFriend
val OnlineStatusIcon = HawkinsIcon.OnlineVisibility
val PrivacySettingsIcon = HawkinsIcon.Block
