/*
 * Lists the view and element names that Presented, Selected and Presentation carry; the constant
 * names themselves are logged, so renaming one changes the data written.
 */
package com.netflix.cl.model;

/**
 * The views and elements events name; written by name.
 */
public enum AppView {
    UNKNOWN,
    acceptFriendIconButton,
    addFriendsButton,
    blockPlayer,
    declineFriendIconButton,
    gameNetflixAccessButton,
    gameSocialFindFriends,
    gameSocialFriendsList,
    gameSocialInGamePlayerCard,
    publicHandleEdModal,
    reportPlayer,
    socialConnectionSettingsIconButton,
    socialOnlineVisibilityFriendsOnlyButton,
    socialOnlineVisibilitySelfOnlyButton
}
