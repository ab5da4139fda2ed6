package ui.binding

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView

/** The views of R.layout.achievements_fragment. */
class AchievementsBinding(
    override val root: NestedScrollView,
    val achievementCount: NetflixTextView,
    val allAchievementsRecyclerView: EpoxyRecyclerView?,
    val backButton: NetflixImageView,
    val listTitleLocked: ListTitleBinding?,
    val listTitleUnlocked: ListTitleBinding?,
    val lockedAchievementsRecyclerView: EpoxyRecyclerView?,
    val offlineGroup: LinearLayout?,
    val sublistTitlesContainer: FrameLayout?,
    val unlockedAchievementsRecyclerView: EpoxyRecyclerView?
) : ViewBinding
