/*
 * Sizes game-card artwork from the screen's shorter side. It also gathers the card and artwork
 * composables under the objects GameCard and GameArtwork. Their members forward every argument
 * unchanged to the package-level functions of the same name.
 */
package app.ui.gamecard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The width of a game card's artwork: a third of the screen's shorter side less the row's margins,
 * between 96 and 160 dp.
 */
@Composable
fun imageWidth(): Dp {
    val configuration = LocalConfiguration.current
    val shorter = minOf(configuration.screenWidthDp, configuration.screenHeightDp)
    // Integer dp arithmetic truncates. A 360 dp short side gives (360 − 48) / 3 = 104 dp; 320
    // gives 90, which is raised to 96; 800 gives 250, which is cut to 160.
    return ((shorter - 48) / 3).dp.coerceIn(96.dp, 160.dp)
}

/** The game cards under the name the screens call them by. */
object GameCard {
    /**
     * A single 16 dp rounded-corner shape, created once with the object and reused by every
     * reader.
     */
    val largeShape = RoundedCornerShape(16.dp)

    @Composable
    fun GameCardImage(modifier: Modifier = Modifier) = app.ui.gamecard.GameCardImage(modifier)

    @Composable
    fun GameCardWithTitle(
        gameTitle: String,
        subGameTitle: String?,
        artworkUrl: String?,
        artworkDescription: String?,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) = app.ui.gamecard.GameCardWithTitle(gameTitle, subGameTitle, artworkUrl, artworkDescription, onClick, modifier)
}

/** The artwork tiles under the name the screens call them by. */
object GameArtwork {
    @Composable
    fun ArtworkPlaceholder(modifier: Modifier = Modifier) = app.ui.gamecard.ArtworkPlaceholder(modifier)

    @Composable
    fun LabeledArtwork(label: String, iconUrl: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
        app.ui.gamecard.LabeledArtwork(label, iconUrl, onClick, modifier)
}
