/*
 * Builds the games menu screen from a MenuSettingsViewModel. The model-taking Menu2Screen reads
 * its flows and LiveData and passes their current values to the value-taking Menu2Screen. That
 * screen lays out a header and then either a loading screen or a profile, friends and achievements
 * section, with an offline hint and an optional profile settings sheet on top. The section layout
 * depends on overHeightThreshold of the BoxWithConstraints scope: renderMenuItems stacks
 * everything in one column, while renderProfileCards places the profile card in a row beside the
 * list. One saveable flag, isSettingsOpen, is shared: a profile card click in either layout sets
 * it true, the sheet's dismiss lambda sets it false, and the sheet is composed only while it is
 * true.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.FlowExtKt

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import pinot.render.ColumnMeasureKt
import layouthelpers.LayoutGroupEnd
import pinot.render.VerticalSpacer

import unnamed.ComposeNodeUpdater
import unnamed.CompositionGroupHelper
import unnamed.SkippableUpdaterHelper

/**
 * Attached to the outer modifier of the model-driven Menu2Screen through withTestTag, so tests
 * locate the whole screen by this constant.
 */
const val TEST_TAG_MENU_2_SCREEN = ""

/**
 * Adapts the view model to the value-taking overload. Seven model sources are read through
 * FlowExtKt.d or LiveDataAdapterKt.a, and only their .value results are passed on, so the inner
 * screen never holds the model itself. The method then hands a lambda to the scope returned by
 * composer.s(), and that lambda calls Menu2ScreenModelRecompose with the same model and modifier.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun Menu2Screen(model: MenuSettingsViewModel, modifier: Modifier?, composer: Composer?, changed: Int, defaultBits: Int) {
    // The composer argument is declared nullable, but !! throws if it is null, so callers must
    // always pass one.
    val composer = composer!!.o(-326739659)
    // Bit 2 of defaultBits marks the modifier as omitted; in that case Modifier.a is used and the
    // passed value is ignored.
    val final = if (defaultBits and 2 != 0) Modifier.a else modifier

    val netState = FlowExtKt.d(model.hasNetwork, null, null, null, composer, 8, 7)
    val loadState = FlowExtKt.d(model.isLoading, null, null, null, composer, 8, 7)
    val profileState = FlowExtKt.d(model.currentProfileState, null, null, null, composer, 8, 7)
    // Unlike aboutGame, achievementCount passes through Transformations.a before being adapted.
    val achState = LiveDataAdapterKt.a(Transformations.a(model.achievementCount), composer, 8)
    val invState = FlowExtKt.d(model.invitesCount, null, null, null, composer, 8, 7)
    val visState = FlowExtKt.d(model.onlineVisibilitySettingState, null, null, null, composer, 8, 7)
    val friState = FlowExtKt.d(model.availableFriendsCount, null, null, null, composer, 8, 7)
    val gameState = LiveDataAdapterKt.a(model.aboutGame, composer, 8)

    // Arguments must follow the overload's order: profile, visibility, invites, friends,
    // achievements, game, handler, loading, network, modifier. Passing changed 0 makes every
    // "changed and slot == 0" test inside true, so each parameter's slot is filled by the composer
    // comparisons there.
    Menu2Screen(
        profileState.value,
        visState.value,
        invState.value,
        friState.value,
        achState.value,
        gameState.value,
        model.uiEventHandler,
        loadState.value,
        netState.value,
        final.withTestTag(TEST_TAG_MENU_2_SCREEN),
        composer, 0, 0
    )

    // When composer.s() returns null, no re-entry lambda is registered and the method just
    // returns.
    var scope = composer.s()
    if (scope == null) return
    scope.a { cmp, force ->
        Menu2ScreenModelRecompose(model, final, changed, defaultBits, cmp, force)
    }
}

/**
 * Re-enters Menu2Screen with the same model, modifier and defaultBits. It ORs 1 into the saved
 * changed mask before RecomposeScopeImplKt.a and ignores sc.
 */
fun Menu2ScreenModelRecompose(model: MenuSettingsViewModel, m: Modifier?, c: Int, d: Int, cmp: Composer, sc: Int) {
    Menu2Screen(model, m, cmp, RecomposeScopeImplKt.a(c or 1), d)
}

/**
 * Draws the whole menu from plain values. It packs each parameter into a 3-bit slot of c, then
 * builds a full-size BoxWithConstraints whose column holds the header and one of three bodies,
 * followed by the offline hint. After the box, it composes ProfileSettingsSheet while
 * isSettingsOpen is true. Any change to the parameter list must keep the slot masks, the bits of
 * defaultBits and both recompose helpers in step.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun Menu2Screen(profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, aboutGame: MenuAboutGame?, uiEventHandler: UiEventHandler, isLoading: Boolean, hasNetwork: Boolean, modifier: Modifier?, composer: Composer?, changed: Int, defaultBits: Int) {
    var m = modifier
    val composer = composer!!.o(618727077)
    var c = changed
    // Each parameter owns one slot. For profile, the slot is 14 (bits 1–3): a defaulted parameter
    // gets 6; if the caller left the slot zero, it gets 4 when composer.o0(profile) is true and 2
    // otherwise. The later lines repeat this three bits higher each time, up to the modifier at
    // 0x70000000.
    if (defaultBits and 1 != 0) c = c or 6
    else if (changed and 14 == 0) c = c or if (composer.o0(profile)) 4 else 2
    if (defaultBits and 2 != 0) c = c or 0x30
    else if (changed and 0x70 == 0) c = c or if (composer.o0(userOnlineVisibilitySettingState)) 0x20 else 0x10
    if (defaultBits and 4 != 0) c = c or 0x180
    else if (changed and 0x380 == 0) c = c or if (composer.a(invitesCount)) 0x100 else 0x80
    if (defaultBits and 8 != 0) c = c or 0xC00
    else if (changed and 0x1c00 == 0) c = c or if (composer.a(availableFriendsCount)) 0x800 else 0x400
    if (defaultBits and 16 != 0) c = c or 0x6000
    else if (changed and 57344 == 0) c = c or if (composer.o0(achievementCount)) 0x4000 else 0x2000
    if (defaultBits and 32 != 0) c = c or 0x30000
    else if (changed and 458752 == 0) c = c or if (composer.o0(aboutGame)) 0x20000 else 0x10000
    if (defaultBits and 64 != 0) c = c or 1572864
    else if (changed and 3670016 == 0) c = c or if (composer.o0(uiEventHandler)) 0x100000 else 0x80000
    if (defaultBits and 128 != 0) c = c or 0xC00000
    else if (changed and 29360128 == 0) c = c or if (composer.c(isLoading)) 0x800000 else 0x400000
    if (defaultBits and 256 != 0) c = c or 0x6000000
    else if (changed and 234881024 == 0) c = c or if (composer.c(hasNetwork)) 0x4000000 else 0x2000000
    if (defaultBits and 512 != 0) c = c or 0x30000000
    else if (changed and 1879048192 == 0) c = c or if (composer.o0(m)) 0x20000000 else 0x10000000
    // Content is emitted only in the else branch. If every slot matches the fixed pattern and
    // composer.p() is true, only composer.b0() runs.
    if ((c and 0x5b6db6db) == 306783378 && composer.p()) {
        composer.b0()
    } else {
        // The default modifier is applied only in the building branch. If that branch is skipped,
        // m keeps the caller's value and defaultBits is passed unchanged to the re-entry lambda,
        // so the default is applied again next time.
        if (defaultBits and 512 != 0) m = Modifier.a
        val inputs = arrayOf<Any>()
        composer.N(-148331264)
        // The initializer lambda is read back with composer.O() and stored with composer.D() only
        // when the stored value equals Composer.a.a(). Later passes therefore reuse one lambda
        // instance. Its SnapshotStateKt.l call receives false as the initial value.
        var initializer = composer.O()
        if (initializer == Composer.a.a()) {
            initializer = { SnapshotStateKt.l(false, null, 2, null) }
            composer.D(initializer)
        }
        composer.n0()
        @Suppress("UNCHECKED_CAST")
        val isSettingsOpen = RememberSaveableKt.d(inputs, null, null, initializer as () -> MutableState<Boolean>, composer, 3080, 6)
        BoxWithConstraintsKt.a(SizeKt.f(m, 0.0f, 1, null), null, false, ComposableLambdaKt.b(composer, 760341391, true) { boxWithConstraintsScope: BoxWithConstraintsScope, composer: Composer, i: Int ->
            var c = i
            if (i and 14 == 0) c = c or if (composer.o0(boxWithConstraintsScope)) 4 else 2
            // The content lambda has its own one-slot mask for the scope. Its body runs only when
            // (c and 91) != 18 or composer.p() is false.
            if ((c and 91) == 18 && composer.p()) {
                composer.b0()
            } else {
                val scopeBits = c and 14
                // This first threshold result is used only for AnimatedOfflineHint at the end of
                // the lambda. The layout choice below reads overHeightThreshold again inside its
                // own group.
                val isOverThreshold = boxWithConstraintsScope.overHeightThreshold(composer, scopeBits)
                val emptyModifier = Modifier.a
                val columnModifier = SizeKt.f(emptyModifier, 0.0f, 1, null)
                composer.N(-483455358)
                val vertical = Arrangement.a.r()
                val measurePolicy = ColumnMeasureKt.columnMeasurePolicy(Alignment.a, vertical, composer, 0, -1323940314)
                val keyHash = ComposablesKt.j(composer, 0)
                val localMap = composer.A()
                val nodeCompanion = ComposeUiNode.E1
                val factory = nodeCompanion.a()
                val materializer = LayoutKt.g(columnModifier)
                if (composer.r() !is Applier<*>) {
                    ComposablesKt.n()
                }
                // The column node is created through factory when composer.l() is true; otherwise
                // composer.B() runs. The measure policy and local map are written via Updater.b,
                // and keyHash is rewritten only when l() is true or the stored value differs.
                composer.U()
                if (composer.l()) {
                    composer.X(factory)
                } else {
                    composer.B()
                }
                val nodeComposer = Updater.b(composer)
                val keyHashSetter = ComposeNodeUpdater.updateNode(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
                if (nodeComposer.l() || nodeComposer.O() != keyHash) {
                    CompositionGroupHelper.setKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter)
                }
                SkippableUpdaterHelper.materialize(0, materializer, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
                val columnScope = ColumnScopeInstance.a
                // The header always comes first, with full width, in both the loading and loaded
                // states.
                renderHeader(SizeKt.h(emptyModifier, 0.0f, 1, null), uiEventHandler, composer, 6, 0)
                composer.N(-126514921)
                // While loading, LoadingScreen replaces the whole section below the header. The
                // offline hint after the column is still composed.
                if (isLoading) {
                    composer.N(372976878)
                    LoadingScreen(null, composer, 0, 1)
                    composer.n0()
                } else {
                    composer.N(-126513254)
                    // Chooses the layout. When the threshold result is false, the side-by-side
                    // renderProfileCards is used, weighted 1.0f so the row fills the column's
                    // remaining height. When it is true, the stacked renderMenuItems is used.
                    val isOverThresholdNow = boxWithConstraintsScope.overHeightThreshold(composer, scopeBits)
                    composer.n0()
                    // Social data is hidden while offline
                    if (!isOverThresholdNow) {
                        composer.N(373718770)
                        VerticalSpacer.emit(10, emptyModifier, composer, 6)
                        // Offline values are masked here rather than in the children. With
                        // hasNetwork false, visibility becomes null and both counts become 0; for
                        // example, invitesCount 3 arrives as 0. Profile and achievementCount pass
                        // through unchanged.
                        renderProfileCards(
                            uiEventHandler,
                            isSettingsOpen,
                            profile,
                            if (!hasNetwork) null else userOnlineVisibilitySettingState,
                            if (!hasNetwork) 0 else invitesCount,
                            if (!hasNetwork) 0 else availableFriendsCount,
                            achievementCount,
                            ColumnScope.e(columnScope, SizeKt.h(emptyModifier, 0.0f, 1, null), 1.0f, false, 2, null),
                            composer, 0, 0
                        )
                        composer.n0()
                    } else {
                        composer.N(373097747)
                        VerticalSpacer.emit(10, emptyModifier, composer, 6)
                        // Receiver slot bits are 6 because the receiver is columnScope. The
                        // stacked items take their own weight from the trailing spacer inside
                        // renderMenuItems.
                        columnScope.renderMenuItems(
                            uiEventHandler,
                            isSettingsOpen,
                            profile,
                            if (!hasNetwork) null else userOnlineVisibilitySettingState,
                            if (!hasNetwork) 0 else invitesCount,
                            if (!hasNetwork) 0 else availableFriendsCount,
                            achievementCount,
                            composer, 6
                        )
                        composer.n0()
                    }
                }
                // These five closing calls follow this column's opening sequence (N groups, node
                // start and materialize) in reverse. New content for the column belongs before
                // them.
                composer.n0()
                composer.n0()
                composer.E()
                composer.n0()
                composer.n0()
                // The hint is drawn in the box scope after the column, so it sits on top of the
                // content. It is visible exactly when hasNetwork is false.
                boxWithConstraintsScope.AnimatedOfflineHint(!hasNetwork, null, isOverThreshold, composer, scopeBits, 2)
            }
        }, composer, 3072, 6)

        // The sheet exists only while the flag is true. Setting it false removes the sheet from
        // composition on the next pass.
        if (isSettingsOpen.value) {
            composer.N(-148265482)
            val shouldRecompose = composer.o0(isSettingsOpen)
            var content = composer.O()
            // The dismiss lambda is rebuilt when composer.o0(isSettingsOpen) is true or nothing is
            // stored yet. This keeps the lambda bound to the current state object.
            if (shouldRecompose || content == Composer.a.a()) {
                content = { isSettingsOpen.value = false }
                composer.D(content)
            }
            composer.n0()
            // Moves slots into ProfileSettingsSheet's order. Profile stays at 14. aboutGame's slot
            // 0x70000 shifted right by 12 becomes 0x70, and uiEventHandler's slot 0x380000 becomes
            // 0x380, matching the sheet's second and third parameters.
            val sheetBits = c shr 12
            @Suppress("UNCHECKED_CAST")
            ProfileSettingsSheet(profile, aboutGame, uiEventHandler, content as () -> Unit, null, composer, (c and 14) or (sheetBits and 0x70) or (sheetBits and 0x380), 16)
        }
    }

    var scope = composer.s()
    if (scope == null) return
    val final = m
    scope.a { cmp, force ->
        Menu2ScreenRecompose(profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, aboutGame, uiEventHandler, isLoading, hasNetwork, final, changed, defaultBits, cmp, force)
    }
}

/**
 * Re-enters the value-taking Menu2Screen with every argument, the saved modifier, changed OR 1
 * through RecomposeScopeImplKt.a, and the same defaultBits. It ignores sc.
 */
fun Menu2ScreenRecompose(profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, aboutGame: MenuAboutGame?, uiEventHandler: UiEventHandler, isLoading: Boolean, hasNetwork: Boolean, m: Modifier?, changed: Int, defaultBits: Int, cmp: Composer, sc: Int) {
    Menu2Screen(profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, aboutGame, uiEventHandler, isLoading, hasNetwork, m, cmp, RecomposeScopeImplKt.a(changed or 1), defaultBits)
}

/**
 * Stacks the profile card, the friends item and the achievements item vertically inside the
 * caller's column. Each item gets a 12dp horizontal padding modifier, and a weighted spacer at the
 * end takes the remaining height. The profile click sets isSettingsOpen true. The friends and
 * achievements clicks each send one MenuUiEvent to uiEventHandler.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun ColumnScope.renderMenuItems(uiEventHandler: UiEventHandler, isSettingsOpen: MutableState<Boolean>, profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, composer: Composer?, changed: Int) {
    var c = changed
    val composer = composer!!.o(1747884179)
    // The first slot (14) belongs to the ColumnScope receiver, so uiEventHandler starts at 0x70.
    // This is one slot higher than in renderProfileCards, where uiEventHandler is first.
    if (changed and 14 == 0) c = (if (composer.o0(this)) 4 else 2) or changed
    if (changed and 0x70 == 0) c = c or if (composer.o0(uiEventHandler)) 0x20 else 0x10
    if (changed and 0x380 == 0) c = c or if (composer.o0(isSettingsOpen)) 0x100 else 0x80
    if (changed and 0x1c00 == 0) c = c or if (composer.o0(profile)) 0x800 else 0x400
    if (changed and 57344 == 0) c = c or if (composer.o0(userOnlineVisibilitySettingState)) 0x4000 else 0x2000
    if (changed and 458752 == 0) c = c or if (composer.a(invitesCount)) 0x20000 else 0x10000
    if (changed and 3670016 == 0) c = c or if (composer.a(availableFriendsCount)) 0x100000 else 0x80000
    if (changed and 29360128 == 0) c = c or if (composer.o0(achievementCount)) 0x800000 else 0x400000
    // With no defaultBits here, only the caller's changed bits and the composer comparisons fill
    // the mask before this test.
    if ((c and 0x16db6db) == 4793490 && composer.p()) {
        composer.b0()
    } else {
        val emptyModifier = Modifier.a
        val horizontalPadding = 12f
        val m = PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null)
        composer.N(-464176641)
        // The isSettingsOpen slot is 0x380, and it equals 256 (0x100) only when
        // composer.o0(isSettingsOpen) reported true. In that case the cached click lambda is
        // replaced so that it writes to the current state.
        val stateChanged = (c and 0x380) == 256
        var onProfileClick = composer.O()
        if (stateChanged || onProfileClick == Composer.a.a()) {
            onProfileClick = { isSettingsOpen.value = true }
            composer.D(onProfileClick)
        }
        composer.n0()
        @Suppress("UNCHECKED_CAST")
        val profileModifier = ClickableKt.e(m, false, null, null, onProfileClick as () -> Unit, 7, null)
        // Profile's slot 0x1c00 shifted right by 9 becomes 14, and visibility's slot 0xE000
        // becomes 0x70. These match ProfileCard's first two parameters.
        val profileBits = c shr 9
        ProfileCard(profile, userOnlineVisibilitySettingState, profileModifier, composer, (profileBits and 14) or (profileBits and 0x70), 0)
        // A fixed 24dp gap separates the profile card from the list items. The gap between the two
        // items below is 8dp.
        SpacerKt.a(SizeKt.w(emptyModifier, Dp.i(24f)), composer, 6)
        val m2 = PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null)
        val itemMinHeight = 56f
        val friendsModifier = ClickableKt.e(SizeKt.k(m2, Dp.i(itemMinHeight), 0.0f, 2, null), false, null, null, { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked) }, 7, null)
        // invitesCount's slot 0x70000 shifted right by 15 becomes 14, and availableFriendsCount's
        // slot 0x380000 becomes 0x70. These match MenuItemFriends' first two parameters.
        val friendsBits = c shr 15
        MenuItemFriends(invitesCount, availableFriendsCount, friendsModifier, composer, (friendsBits and 14) or (friendsBits and 0x70), 0)
        SpacerKt.a(SizeKt.w(emptyModifier, Dp.i(8f)), composer, 6)
        // achievementCount's slot 0x1C00000 shifted right by 18 lands at 0x70, its position as
        // MenuItemAchievements' second parameter. The modifier slot gets 0.
        MenuItemAchievements(ClickableKt.e(SizeKt.k(PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null), Dp.i(itemMinHeight), 0.0f, 2, null), false, null, null, { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked) }, 7, null), achievementCount, composer, (c shr 18) and 0x70, 0)
        // The weighted spacer (1.0f, through ColumnScope.e) after the last item keeps the items at
        // the top of the column.
        SpacerKt.a(ColumnScope.e(this, emptyModifier, 1.0f, false, 2, null), composer, 0)
    }
    // The re-entry lambda passes the original changed value. The receiver is not passed
    // explicitly; it comes from the extension function's scope.
    composer.s()?.a { cmp, force -> renderMenuItemsRecompose(uiEventHandler, isSettingsOpen, profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, changed, cmp, force) }
}

/**
 * Re-enters renderMenuItems on the same ColumnScope receiver with changed OR 1. It ignores sc.
 */
fun ColumnScope.renderMenuItemsRecompose(uiEventHandler: UiEventHandler, isSettingsOpen: MutableState<Boolean>, profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, changed: Int, cmp: Composer, sc: Int) {
    renderMenuItems(uiEventHandler, isSettingsOpen, profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, cmp, RecomposeScopeImplKt.a(changed or 1))
}

// Side-by-side layout: profile card in one column, menu items in the other
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun renderProfileCards(uiEventHandler: UiEventHandler, isSettingsOpen: MutableState<Boolean>, profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, modifier: Modifier?, composer: Composer?, changed: Int, defaultBits: Int) {
    // Builds a row with 16dp spacing and two columns weighted 1.0f each. The left column holds the
    // clickable profile card; the right column holds the friends and achievements items and a
    // trailing weighted spacer. The caller's modifier, or Modifier.a when bit 128 of defaultBits
    // is set, goes on the row.
    val composer = composer!!.o(-746764948)
    var m = modifier
    var c = changed
    if (defaultBits and 1 != 0) c = c or 6
    else if (changed and 14 == 0) c = c or if (composer.o0(uiEventHandler)) 4 else 2
    if (defaultBits and 2 != 0) c = c or 0x30
    else if (changed and 0x70 == 0) c = c or if (composer.o0(isSettingsOpen)) 0x20 else 0x10
    if (defaultBits and 4 != 0) c = c or 0x180
    else if (changed and 0x380 == 0) c = c or if (composer.o0(profile)) 0x100 else 0x80
    if (defaultBits and 8 != 0) c = c or 0xC00
    else if (changed and 0x1c00 == 0) c = c or if (composer.o0(userOnlineVisibilitySettingState)) 0x800 else 0x400
    if (defaultBits and 16 != 0) c = c or 0x6000
    else if (changed and 57344 == 0) c = c or if (composer.a(invitesCount)) 0x4000 else 0x2000
    if (defaultBits and 32 != 0) c = c or 0x30000
    else if (changed and 458752 == 0) c = c or if (composer.a(availableFriendsCount)) 0x20000 else 0x10000
    if (defaultBits and 64 != 0) c = c or 1572864
    else if (changed and 3670016 == 0) c = c or if (composer.o0(achievementCount)) 0x100000 else 0x80000
    if (defaultBits and 128 != 0) c = c or 0xC00000
    else if (changed and 29360128 == 0) c = c or if (composer.o0(m)) 0x800000 else 0x400000

    if ((c and 0x16db6db) == 4793490 && composer.p()) {
        composer.b0()
    } else {
        // Bit 128 of defaultBits is the modifier's default flag, matching the modifier slot
        // 29360128 (0x1C00000) in c.
        if (defaultBits and 128 != 0) m = Modifier.a
        val arrangements = Arrangement.a
        val h = arrangements.z(Dp.i(16f))
        // The modifier slot 0x1C00000 shifted right by 21 lands at 14, and 0x30 is ORed in for the
        // row's arrangement and alignment values.
        val rowBits = ((c shr 21) and 14) or 0x30
        composer.N(693286680)
        val alignments = Alignment.a
        val verticalAlignment = alignments.w()
        val rowPolicyBits = rowBits shr 3
        val rowMeasure = RowKt.d(h, verticalAlignment, composer, (rowPolicyBits and 14) or (rowPolicyBits and 0x70))
        composer.N(-1323940314)
        val keyHash = ComposablesKt.j(composer, 0)
        val localMap = composer.A()
        val nodeCompanion = ComposeUiNode.E1
        val factory = nodeCompanion.a()
        val materializer = LayoutKt.g(m)
        val materializerBits = ((((rowBits shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composer.r() !is Applier<*>) {
            ComposablesKt.n()
        }
        composer.U()
        if (composer.l()) {
            composer.X(factory)
        } else {
            composer.B()
        }
        val rowComposer = Updater.b(composer)
        val rowKeyHashSetter = ComposeNodeUpdater.updateNode(nodeCompanion, rowComposer, rowMeasure, rowComposer, localMap)
        if (rowComposer.l() || rowComposer.O() != keyHash) {
            CompositionGroupHelper.setKeyHash(keyHash, rowComposer, keyHash, rowKeyHashSetter)
        }
        SkippableUpdaterHelper.materialize((materializerBits shr 3) and 0x70, materializer, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
        val rowScope = RowScopeInstance.a
        val emptyModifier = Modifier.a
        // Both columns use RowScope.f with 1.0f, so the profile card and the item list get equal
        // shares of the row width.
        val leftColumnModifier = RowScope.f(rowScope, emptyModifier, 1.0f, false, 2, null)
        composer.N(-483455358)
        val leftMeasure = ColumnMeasureKt.columnMeasurePolicy(alignments, arrangements.r(), composer, 0, -1323940314)
        val leftKeyHash = ComposablesKt.j(composer, 0)
        val leftLocalMap = composer.A()
        val leftFactory = nodeCompanion.a()
        val leftMaterializer = LayoutKt.g(leftColumnModifier)
        if (composer.r() !is Applier<*>) {
            ComposablesKt.n()
        }
        composer.U()
        if (composer.l()) {
            composer.X(leftFactory)
        } else {
            composer.B()
        }
        val leftComposer = Updater.b(composer)
        val leftKeyHashSetter = ComposeNodeUpdater.updateNode(nodeCompanion, leftComposer, leftMeasure, leftComposer, leftLocalMap)
        if (leftComposer.l() || leftComposer.O() != leftKeyHash) {
            CompositionGroupHelper.setKeyHash(leftKeyHash, leftComposer, leftKeyHash, leftKeyHashSetter)
        }
        SkippableUpdaterHelper.materialize(0, leftMaterializer, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
        val columnScope = ColumnScopeInstance.a
        val horizontalPadding = 12f
        val profilePadding = PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null)
        composer.N(110838613)
        // Here isSettingsOpen is the second parameter, so its slot is 0x70, and 32 (0x20) is the
        // value set when composer.o0(isSettingsOpen) was true. That case forces a fresh click
        // lambda.
        val stateChanged = (c and 0x70) == 32
        var onProfileClick = composer.O()
        if (stateChanged || onProfileClick == Composer.a.a()) {
            onProfileClick = { isSettingsOpen.value = true }
            composer.D(onProfileClick)
        }
        composer.n0()
        @Suppress("UNCHECKED_CAST")
        val profileModifier = ClickableKt.e(profilePadding, false, null, null, onProfileClick as () -> Unit, 7, null)
        // Profile's slot 0x380 shifted right by 6 becomes 14, and visibility's slot 0x1c00 becomes
        // 0x70.
        val profileBits = c shr 6
        ProfileCard(profile, userOnlineVisibilitySettingState, profileModifier, composer, (profileBits and 14) or (profileBits and 0x70), 0)
        // The left column's content ends here, before the right column's node is opened as a
        // sibling inside the same row.
        LayoutGroupEnd.close(composer)
        val rightColumnModifier = RowScope.f(rowScope, emptyModifier, 1.0f, false, 2, null)
        composer.N(-483455358)
        val rightMeasure = ColumnMeasureKt.columnMeasurePolicy(alignments, arrangements.r(), composer, 0, -1323940314)
        val rightKeyHash = ComposablesKt.j(composer, 0)
        val rightLocalMap = composer.A()
        val rightFactory = nodeCompanion.a()
        val rightMaterializer = LayoutKt.g(rightColumnModifier)
        if (composer.r() !is Applier<*>) {
            ComposablesKt.n()
        }
        composer.U()
        if (composer.l()) {
            composer.X(rightFactory)
        } else {
            composer.B()
        }
        val rightComposer = Updater.b(composer)
        val rightKeyHashSetter = ComposeNodeUpdater.updateNode(nodeCompanion, rightComposer, rightMeasure, rightComposer, rightLocalMap)
        if (rightComposer.l() || rightComposer.O() != rightKeyHash) {
            CompositionGroupHelper.setKeyHash(rightKeyHash, rightComposer, rightKeyHash, rightKeyHashSetter)
        }
        SkippableUpdaterHelper.materialize(0, rightMaterializer, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
        val friendsPadding = PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null)
        val itemMinHeight = 56f
        val friendsModifier = ClickableKt.e(SizeKt.k(friendsPadding, Dp.i(itemMinHeight), 0.0f, 2, null), false, null, null, { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked) }, 7, null)
        // invitesCount's slot 0xE000 shifted right by 12 becomes 14, and availableFriendsCount's
        // slot 0x70000 becomes 0x70.
        val friendsBits = c shr 12
        MenuItemFriends(invitesCount, availableFriendsCount, friendsModifier, composer, (friendsBits and 14) or (friendsBits and 0x70), 0)
        SpacerKt.a(SizeKt.w(emptyModifier, Dp.i(8f)), composer, 6)
        // achievementCount's slot 0x380000 shifted right by 15 becomes 0x70, its position as
        // MenuItemAchievements' second parameter.
        MenuItemAchievements(ClickableKt.e(SizeKt.k(PaddingKt.m(emptyModifier, Dp.i(horizontalPadding), 0.0f, 2, null), Dp.i(itemMinHeight), 0.0f, 2, null), false, null, null, { uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked) }, 7, null), achievementCount, composer, (c shr 15) and 0x70, 0)
        SpacerKt.a(ColumnScope.e(columnScope, emptyModifier, 1.0f, false, 2, null), composer, 0)
        // The first four calls close the right column's groups. The last four close the row's own
        // groups. Content added to the right column goes above this point.
        composer.n0()
        composer.E()
        composer.n0()
        composer.n0()
        composer.n0()
        composer.E()
        composer.n0()
        composer.n0()
    }

    val finalModifier = m
    // finalModifier captures m after any default was applied. defaultBits is also passed back, so
    // a skipped pass with a null modifier still falls back to Modifier.a on re-entry.
    composer.s()?.a { cmp, force -> renderProfileCardsRecompose(uiEventHandler, isSettingsOpen, profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, finalModifier, changed, defaultBits, cmp, force) }
}

/**
 * Re-enters renderProfileCards with all arguments, changed OR 1 and the same defaultBits. It
 * ignores sc.
 */
fun renderProfileCardsRecompose(uiEventHandler: UiEventHandler, isSettingsOpen: MutableState<Boolean>, profile: UserProfile?, userOnlineVisibilitySettingState: OnlineVisibilitySettingWrapper?, invitesCount: Int, availableFriendsCount: Int, achievementCount: AchievementCount?, modifier: Modifier?, changed: Int, defaultBits: Int, cmp: Composer, sc: Int) {
    renderProfileCards(uiEventHandler, isSettingsOpen, profile, userOnlineVisibilitySettingState, invitesCount, availableFriendsCount, achievementCount, modifier, cmp, RecomposeScopeImplKt.a(changed or 1), defaultBits)
}

/**
 * Draws a box holding the logo image and a back-to-game button. The logo uses 14dp padding and a
 * size of 28dp, placed with alignments.y(). The button has window inset padding and extra padding
 * of 4dp and 12dp, placed with alignments.A(). The box's content alignment is alignments.C().
 * uiEventHandler is passed straight to BackToGameButton.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
fun renderHeader(modifier: Modifier?, uiEventHandler: UiEventHandler, composer: Composer?, changed: Int, defaultBits: Int) {
    var c = changed
    val composer = composer!!.o(1580185294)
    var m = modifier
    if (defaultBits and 1 != 0) {
        c = changed or 6
    } else if (changed and 14 == 0) {
        // The modifier is the first parameter here (slot 14), and uiEventHandler is second (slot
        // 0x70). The default flags are bits 1 and 2 of defaultBits.
        c = (if (composer.o0(m)) 4 else 2) or changed
    }
    if (defaultBits and 2 != 0) {
        c = c or 0x30
    } else if (changed and 0x70 == 0) {
        c = c or if (composer.o0(uiEventHandler)) 0x20 else 0x10
    }
    // The skip test covers only these two slots. Content is emitted only when (c and 91) != 18 or
    // composer.p() is false.
    if ((c and 91) == 18 && composer.p()) {
        composer.b0()
    } else {
        if (defaultBits and 1 != 0) m = Modifier.a
        val boxBits = c and 14
        composer.N(733328855)
        val alignments = Alignment.a
        val contentAlignment = alignments.C()
        val policyBits = boxBits shr 3
        val measurePolicy = BoxKt.k(contentAlignment, false, composer, (policyBits and 0x70) or (policyBits and 14))
        composer.N(-1323940314)
        val keyHash = ComposablesKt.j(composer, 0)
        val localMap = composer.A()
        val nodeCompanion = ComposeUiNode.E1
        val factory = nodeCompanion.a()
        val materializer = LayoutKt.g(m)
        val materializerBits = ((((boxBits shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composer.r() !is Applier<*>) {
            ComposablesKt.n()
        }
        composer.U()
        if (composer.l()) {
            composer.X(factory)
        } else {
            composer.B()
        }
        val nodeComposer = Updater.b(composer)
        val keyHashSetter = ComposeNodeUpdater.updateNode(nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap)
        if (nodeComposer.l() || nodeComposer.O() != keyHash) {
            CompositionGroupHelper.setKeyHash(keyHash, nodeComposer, keyHash, keyHashSetter)
        }
        SkippableUpdaterHelper.materialize((materializerBits shr 3) and 0x70, materializer, SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 2058660585)
        val boxScope: BoxScope = BoxScopeInstance.a
        val emptyModifier = Modifier.a
        val logoModifier = boxScope.a(SizeKt.i(PaddingKt.k(emptyModifier, Dp.i(14f)), Dp.i(28f)), alignments.y())
        // The logo gets a null content description and the ContentScale.a.e() scale. The bits
        // value 24632 is passed as given.
        ImageKt.b(PainterResources_androidKt.d(R.drawable.ic_logo_netflix_games, composer, 0), null, logoModifier, null, ContentScale.a.e(), 0.0f, null, composer, 24632, 104)
        BackToGameButton(
            uiEventHandler,
            PaddingKt.o(boxScope.a(WindowInsetsPadding_androidKt.e(WindowInsetsPadding_androidKt.i(emptyModifier)), alignments.A()), 0.0f, Dp.i(4f), Dp.i(12f), 0.0f, 9, null),
            composer,
            (c shr 3) and 14,
            0
        )
        // These calls close the box's groups after both children. New header content belongs above
        // them.
        composer.n0()
        composer.E()
        composer.n0()
        composer.n0()
    }

    val finalModifier = m
    composer.s()?.a { cmp, force -> renderHeaderRecompose(finalModifier, uiEventHandler, changed, defaultBits, cmp, force) }
}

/**
 * Re-enters renderHeader with the saved modifier and handler, c OR 1 and the same defaultBits. It
 * ignores sc.
 */
fun renderHeaderRecompose(modifier: Modifier?, uiEventHandler: UiEventHandler, c: Int, defaultBits: Int, cmp: Composer, sc: Int) { renderHeader(modifier, uiEventHandler, cmp, RecomposeScopeImplKt.a(c or 1), defaultBits) }
