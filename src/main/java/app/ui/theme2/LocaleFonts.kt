/*
 * Styles text for the device locale, where the first configured locale picks a font family. If
 * that family is not Netflix Sans, the text is split into digit and non-digit runs. Digits keep
 * Netflix Sans and the other runs get the locale family. If the family is Netflix Sans, the text
 * is returned unstyled, since every run would get the same font.
 */
package app.ui.theme2

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.netflix.nfgsdk.R
import java.util.Locale

/**
 * Group 1 matches digit runs and group 2 everything else, so findAll covers every character in
 * alternating runs; for example, "Episode 12" yields "Episode " and "12".
 */
private val digitRunPattern: Regex = Regex("([0-9]+)|([^0-9]+)")

fun applyLocaleFonts(context: Context, text: String): AnnotatedString {
    val fontFamily = localeFontFamily(locale = context.currentLocale)

    // This shortcut fires only if two separately built Netflix Sans families compare equal, which
    // is what lets fallback locales skip run splitting.
    if (fontFamily == FontFamily.netflixSans()) {
        return AnnotatedString(text)
    }

    return buildAnnotatedString {
        for (match in digitRunPattern.findAll(text)) {
            val isDigitRun = match.groups[1] != null
            val segmentStyle = SpanStyle(
                fontFamily = if (isDigitRun) {
                    FontFamily.netflixSans()
                } else {
                    fontFamily
                },
            )
            // Each run gets its own push and pop, so styles never nest across runs.
            val styleIndex = pushStyle(segmentStyle)
            try {
                append(match.value)
            } finally {
                pop(styleIndex)
            }
        }
    }
}

/**
 * Matches on the language code alone, and languages without a case fall back to Netflix Sans; in
 * both locale families, Medium weight reuses the bold font file.
 */
private fun localeFontFamily(locale: Locale): FontFamily {
    return when (locale.language) {
        Locale("").language -> FontFamily(
            Font(
                resId = R.font.graphik_th_medium_ttf,
                weight = FontWeight.Normal,
                style = FontStyle.Normal
            ),
            Font(
                resId = R.font.graphik_th_bold_ttf,
                weight = FontWeight.Medium,
                style = FontStyle.Normal
            ),
            Font(
                resId = R.font.graphik_th_bold_ttf,
                weight = FontWeight.Bold,
                style = FontStyle.Normal
            ),
        )

        Locale("").language -> FontFamily(
            Font(
                resId = R.font.kufi_regular_ttf,
                weight = FontWeight.Normal,
                style = FontStyle.Normal
            ),
            Font(
                resId = R.font.kufi_bold_ttf,
                weight = FontWeight.Medium,
                style = FontStyle.Normal
            ),
            Font(
                resId = R.font.kufi_bold_ttf,
                weight = FontWeight.Bold,
                style = FontStyle.Normal
            ),
        )

        else -> FontFamily.netflixSans()
    }
}

/**
 * Uses the first locale of the resource configuration, or the JVM default if any step in that
 * chain is null.
 */
private val Context.currentLocale: Locale
    get() = resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
