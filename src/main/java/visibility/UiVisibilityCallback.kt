/*
 * These callbacks bracket each period in which the SDK's own UI covers the game.
 */
package visibility

/** Told when the SDK's own UI comes over the game and when it goes away. */
interface UiVisibilityCallback {
    fun onNetflixUiVisible()

    fun onNetflixUiHidden()
}
