// Menu v2 written as ordinary composables: Menu2ScreenKt.kt holds the same screen in the Compose
// compiler's lowered form, which can't compile as Kotlin and stays out of the build (README).
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.distinctUntilChanged
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import pinot.render.VerticalSpacer

/**
 * The tag the view-model overload puts on the whole screen's modifier, so tests can find the
 * screen's root.
 */
const val TEST_TAG_MENU_2_SCREEN = "menu_2_screen"

/** Menu v2 over the menu's view model. */
@Composable
fun Menu2Screen(model: MenuSettingsViewModel, modifier: Modifier = Modifier) {
    // Each stream becomes Compose state here, so any change recomposes the stateless overload
    // below with fresh values.
    val hasNetwork by model.hasNetwork.collectAsState()
    val isLoading by model.isLoading.collectAsState()
    val profile by model.currentProfileState.collectAsState()
    // distinctUntilChanged drops repeated equal achievement counts before they reach Compose; like
    // aboutGame, this LiveData value is null until its first emission.
    val achievementCount by model.achievementCount.distinctUntilChanged().observeAsState()
    val invitesCount by model.invitesCount.collectAsState()
    val onlineVisibility by model.onlineVisibilitySettingState.collectAsState()
    val availableFriendsCount by model.availableFriendsCount.collectAsState()
    val aboutGame by model.aboutGame.observeAsState()
    // Arguments go by position, so their order must match the overload's parameters; the test tag
    // is added to the caller's modifier rather than replacing it.
    Menu2Screen(
        profile, onlineVisibility, invitesCount, availableFriendsCount, achievementCount, aboutGame,
        model.uiEventHandler, isLoading, hasNetwork, modifier.withTestTag(TEST_TAG_MENU_2_SCREEN),
    )
}

/**
 * The header, then the profile card and the menu items (beside each other on short screens);
 * a loading screen instead while loading; the profile card opens the profile settings sheet.
 */
@Composable
fun Menu2Screen(
    profile: UserProfile?,
    userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?,
    invitesCount: Int,
    availableFriendsCount: Int,
    achievementCount: AchievementCount?,
    aboutGame: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    isLoading: Boolean,
    hasNetwork: Boolean,
    modifier: Modifier = Modifier,
) {
    // Whether the profile settings sheet is open; rememberSaveable keeps this across configuration
    // changes, so a rotation does not close an open sheet.
    val isSettingsOpen = rememberSaveable { mutableStateOf(false) }
    BoxWithConstraints(modifier.fillMaxSize()) {
        // True selects the stacked single-column layout and false the side-by-side one; the same
        // flag tells the offline hint whether to lay out narrow.
        val isOverThreshold = overHeightThreshold()
        Column(Modifier.fillMaxSize()) {
            renderHeader(Modifier.fillMaxWidth(), uiEventHandler)
            // While loading, only the header and the loading screen show; the profile card and the
            // items are not composed at all.
            if (isLoading) {
                LoadingScreen()
            } else if (isOverThreshold) {
                VerticalSpacer(10, Modifier)
                renderMenuItems(uiEventHandler, isSettingsOpen, profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount)
            } else {
                VerticalSpacer(10, Modifier)
                // weight(1f) gives the row all the height left in the column, and each half takes
                // weight 1, so the card and the items split the width equally with 16dp between
                // them.
                Row(Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Column(Modifier.weight(1f)) {
                        // padding comes before clickable, so the 12dp side margins are not part of
                        // the tap area; a tap opens the settings sheet.
                        ProfileCard(profile, userOnlineVisibilitySettingState, Modifier.padding(horizontal = 12.dp).clickable { isSettingsOpen.value = true })
                    }
                    Column(Modifier.weight(1f)) {
                        menuItems(uiEventHandler, invitesCount, availableFriendsCount, achievementCount)
                    }
                }
            }
        }
        // Drawn after the column inside the box, so it sits over the content; it receives true
        // when hasNetwork is false.
        AnimatedOfflineHint(!hasNetwork, isNarrow = isOverThreshold)
    }
    // The sheet is composed outside the box and only while the flag is set; its dismiss callback
    // clears the flag, which removes the sheet on the next recomposition.
    if (isSettingsOpen.value) {
        ProfileSettingsSheet(profile, aboutGame, uiEventHandler, { isSettingsOpen.value = false })
    }
}

/** The profile card over the menu items. */
@Composable
fun ColumnScope.renderMenuItems(
    uiEventHandler: UiEventHandler,
    isSettingsOpen: MutableState<Boolean>,
    profile: UserProfile?,
    userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?,
    invitesCount: Int,
    availableFriendsCount: Int,
    achievementCount: AchievementCount?,
) {
    ProfileCard(profile, userOnlineVisibilitySettingState, Modifier.padding(horizontal = 12.dp).clickable { isSettingsOpen.value = true })
    Spacer(Modifier.height(24.dp))
    menuItems(uiEventHandler, invitesCount, availableFriendsCount, achievementCount)
    // Takes the column's leftover height, so the card and the items stay at the top.
    Spacer(Modifier.weight(1f))
}

@Composable
private fun menuItems(uiEventHandler: UiEventHandler, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?) {
    // Each item is at least 56dp tall and sends its own MenuUiEvent through the handler on a tap;
    // as with the card, the side padding sits outside the tap area.
    MenuItemFriends(
        invitesCount, availableFriendsCount,
        Modifier.padding(horizontal = 12.dp).heightIn(min = 56.dp).clickable { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked) },
    )
    Spacer(Modifier.height(8.dp))
    MenuItemAchievements(
        Modifier.padding(horizontal = 12.dp).heightIn(min = 56.dp).clickable { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked) },
        achievementCount,
    )
}

/** The games logo and the back-to-game button. */
@Composable
fun renderHeader(modifier: Modifier = Modifier, uiEventHandler: UiEventHandler) {
    Box(modifier) {
        // The logo has no content description, so accessibility services skip it; Fit scales it
        // into the 28dp height without cropping.
        Image(
            painterResource(R.drawable.ic_logo_netflix_games), null,
            Modifier.padding(14.dp).height(28.dp).align(Alignment.CenterStart), contentScale = ContentScale.Fit,
        )
        // Aligned to the opposite end of the same box, so the logo and the button share one row
        // height.
        BackToGameButton(uiEventHandler, Modifier.align(Alignment.CenterEnd).padding(top = 4.dp, end = 12.dp))
    }
}
