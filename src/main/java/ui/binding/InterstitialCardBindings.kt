package ui.binding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of R.layout.interstitial_profile_card that its fragment keeps. */
class InterstitialProfileCardBinding(
    override val root: NestedScrollView,
    val profile: InterstitialProfileBinding,
    val title: NetflixTextView
) : ViewBinding

/** The profile (avatar and name) of the profile card. */
class InterstitialProfileBinding(
    override val root: ConstraintLayout,
    val avatar: NetflixImageView,
    val profileName: NetflixTextView
) : ViewBinding

/** The views of R.layout.interstitial_handles_card that its fragment keeps (editProfile: the card title). */
class InterstitialHandlesCardBinding(override val root: NestedScrollView, val editProfile: NetflixTextView) : ViewBinding

/** The views of R.layout.interstitial_games_catalog_card that its fragment keeps (the card title). */
class InterstitialGamesCatalogCardBinding(
    override val root: NestedScrollView,
    val curatedgameCarouselRoot: NetflixTextView
) : ViewBinding
