/*
 * One shared sample instance. Java callers reach its getter as fakeMenuAboutGameOf, which returns
 * that same object.
 */
package com.netflix.mediaclient.ui.menu

/** Sample about-section values for the discovery screens' previews. */
val fakeMenuABoutGame = MenuAboutGame(
    sdkVersion = "1.0.0",
    gameVersion = "1.0",
    gameBuildVersion = "100",
    esn = "SAMPLE-ESN-0001",
)

@JvmName("fakeMenuAboutGameOf")
fun getFakeMenuABoutGame(): MenuAboutGame = fakeMenuABoutGame
