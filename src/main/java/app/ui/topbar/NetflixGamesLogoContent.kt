/*
 * Draws the games logo from a vector drawable inside a fixed 31 dp square.
 */
package app.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.netflix.nfgsdk.R

object NetflixGamesLogoContent {

    @Composable
    fun Content() {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. ContentScale.Fit scales the vector to fit inside the square while keeping its aspect
        // ratio.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier.size(31.dp),
            contentScale = ContentScale.Fit
        )
    }
}
