package ui.binding

import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.netflix.mediaclient.ui.widget.NetflixTextButton

/** The views of R.layout.interstitial_viewpager_layout. */
class InterstitialViewpagerLayoutBinding(
    override val root: CardView,
    val backButton: NetflixTextButton,
    val closeButton: ImageButton,
    val doneButton: NetflixTextButton,
    val interstitialPager: ViewPager2,
    val interstitialTabLayout: TabLayout,
    val nextButton: NetflixTextButton
) : ViewBinding
