package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import gamemenu.GameMenuButton
import kotlinx.coroutines.flow.StateFlow

// The home screens call these pieces under their own parameter names; each forwards to the piece.

/** The continue-playing pane as the portrait toolbar calls it. */
@Composable
fun ContinuePlayingExpanded(
    gameName: String,
    menuButtons: List<GameMenuButton>,
    playGameRes: Int,
    showAchievementsSelect: Boolean,
    achievementCountLiveData: LiveData<AchievementCount>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) = unnamed.ContinuePlayingExpanded(
    gameName, playGameRes, showAchievementsSelect, menuButtons, achievementCountLiveData, eventHandler, modifier,
)

/** The continue-playing pane as the landscape page calls it; a null count shows no count. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContinuePlayingExpanded(
    title: String,
    playButtonTextRes: Int,
    isPlayable: Boolean,
    buttons: List<GameMenuButton>,
    achievementsInfo: LiveData<AchievementCount?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) = unnamed.ContinuePlayingExpanded(
    title, playButtonTextRes, isPlayable, buttons, achievementsInfo as LiveData<AchievementCount>, handler, modifier,
)

/** The bottom menu as the home screens call it, about-game data not yet known being null. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomMenu(
    profileFlow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGameFlow: LiveData<MenuAboutGame?>,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = BottomMenu(profileFlow, handler, aboutGameFlow as LiveData<MenuAboutGame>, onDismissRequest, modifier)

/** The empty page of the landscape home: the current game over the notice. */
@Composable
fun EmptyDeppContentScaffold(
    modifier: Modifier = Modifier,
    currentGame: @Composable () -> Unit,
    notice: @Composable () -> Unit,
) = EmptyDeppContentScaffold(modifier, content = currentGame, secondContent = notice)
