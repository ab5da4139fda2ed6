/*
 * Lists, as singleton objects, every event menu v2 hands to a UiEventHandler. Because the
 * interface is sealed, a host's when over MenuUiEvent can be exhaustive without an else branch.
 */
package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What menu v2 asks its host to open or do. */
sealed interface MenuUiEvent : UiEvent {
    object MenuItemFriendsClicked : MenuUiEvent
    object MenuItemAchievementsClicked : MenuUiEvent
    object OpenOnlineVisibility : MenuUiEvent
    object OpenGameHandle : MenuUiEvent
    object OpenProfileSelector : MenuUiEvent
    object OpenAccountSettings : MenuUiEvent
    object OpenBlockedPlayers : MenuUiEvent
    object OpenCommunityGuidelines : MenuUiEvent
    object OpenHelp : MenuUiEvent
    object SignOut : MenuUiEvent
}
