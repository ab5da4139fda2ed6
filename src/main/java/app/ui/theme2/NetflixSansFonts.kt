/*
 * Builds the Netflix Sans font family from bundled font resources, covering six weights from Thin
 * to Black, each in normal and italic style. A new family is built on every call. Equality checks
 * such as the one in applyLocaleFonts therefore depend on families comparing by their font lists
 * rather than by identity.
 */
package app.ui.theme2

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R

internal fun FontFamily.Companion.netflixSans(): FontFamily {
    // Compose picks among these by the requested weight and style, so an in-between weight such as
    // SemiBold resolves to the nearest listed weight.
    return FontFamily(
        Font(
            R.font.netflix_sans_black_italic,
            FontWeight.Black,
            FontStyle.Italic,
        ),
        Font(
            R.font.netflix_sans_black,
            FontWeight.Black,
            FontStyle.Normal,
        ),

        Font(
            R.font.netflix_sans_bold_italic,
            FontWeight.Bold,
            FontStyle.Italic
        ),
        Font(
            R.font.netflix_sans_bold,
            FontWeight.Bold,
            FontStyle.Normal
        ),
        Font(
            R.font.netflix_sans_light_italic,
            FontWeight.Light,
            FontStyle.Italic,
        ),
        Font(
            R.font.netflix_sans_light,
            FontWeight.Light,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_regular_italic,
            FontWeight.Normal,
            FontStyle.Italic,
        ),
        Font(
            R.font.netflix_sans_regular,
            FontWeight.Normal,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_medium_italic,
            FontWeight.Medium,
            FontStyle.Italic,
        ),
        Font(
            R.font.netflix_sans_medium,
            FontWeight.Medium,
            FontStyle.Normal,
        ),
        Font(
            R.font.netflix_sans_thin_italic,
            FontWeight.Thin,
            FontStyle.Italic,
        ),
        Font(
            R.font.netflix_sans_thin,
            FontWeight.Thin,
            FontStyle.Normal,
        ),
    )
}
