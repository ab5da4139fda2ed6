package ui.binding

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of R.layout.menu_fragment. */
class MenuFragmentBinding(
    override val root: View,
    val aboutDevice: AboutDeviceBinding,
    val accountSettings: NetflixTextButton,
    val achievementCountGroup: AchievementCountGroupBinding,
    val closeButton: NetflixImageView,
    val communityGuidelinesSettings: NetflixTextButton,
    val gameDiscoveryPage: ComposeView,
    val helpSettings: NetflixTextButton,
    val manageGameHandleButton: NetflixTextButton,
    val menuLayout: View,
    val menuItemsContainer: ConstraintLayout,
    val profileView: ProfileView,
    val signOutSetting: NetflixTextButton,
    val switchProfileButton: NetflixTextButton,
) : ViewBinding

/** The about-device group of the menu: the versions and the device id. */
class AboutDeviceBinding(
    override val root: ConstraintLayout,
    val deviceEsn: NetflixTextView,
    val gameAppBuildVersion: NetflixTextView,
    val gameAppVersion: NetflixTextView,
    val ngpUserVer: NetflixTextView,
) : ViewBinding

/** The menu's achievement count card. */
class AchievementCountGroupBinding(
    override val root: MaterialCardView,
    val achievementCount: NetflixTextView,
    val achievementCountCard: MaterialCardView,
) : ViewBinding
