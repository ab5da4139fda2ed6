/*
 * Renders a game's extra-details section as a vertical list of label/value rows built from one
 * MoreGameDetailsData. MoreGameDetails checks each optional field in a fixed order, skips it when
 * it is absent or empty, and formats it (template summaries, yes/no, year format). It then passes
 * a title, a value and an optional item list to DetailRow. DetailRow draws ExpandableDetailRow
 * when an item list is given and SimpleDetailRow otherwise; the expandable variant keeps its own
 * saved expanded flag and animates its items in and out. The private values at the bottom supply
 * template keys, the year format and the preview's sample data.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme2.TokenColors
import app.text.RenderThemedText
import app.ui.divider.HorizontalDivider as DividerContent
import spacing.HorizontalSpacer
import template.StringTemplate
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.nfgsdk.R
import typography.TextStyles
import java.util.Locale

/**
 * The header and the bottom spacer are always drawn, but each detail row sits behind a null/empty
 * guard. A data object with every field unset therefore still shows the header over an 8dp gap,
 * with no rows between them.
 */
@Composable
fun MoreGameDetails(
    moreGameDetailsData: MoreGameDetailsData,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes this column and is also handed unchanged to every DetailRow
    // below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
    ) {
        RenderThemedText(
            text = stringResource(R.string.extra_details_header),
            modifier = Modifier.padding(bottom = 8.dp),
            textStyle = TextStyles.SectionTextStyle,
        )

        // An empty genre string is treated the same as null, so no row is drawn for either.
        moreGameDetailsData.genre?.takeIf { it.isNotEmpty() }?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_genre),
                value = it,
                modifier = modifier,
                showDivider = false,
            )
        }

        // The certification text becomes the row value, but the row draws it only when the rating
        // icon resource comes back null.
        moreGameDetailsData.certification?.takeIf { it.isNotEmpty() }?.let {
            // The context is read here, outside remember, because the remember calculation lambda
            // is not composable and cannot read LocalContext.current.
            val context = LocalContext.current
            // Keyed on the advisory object, so the provider lookup reruns only when a different
            // (unequal) advisory arrives, not on every recomposition.
            val iconResource = remember(moreGameDetailsData.advisory) {
                ContentAdvisoryProvider
                    .getProvider(moreGameDetailsData.advisory.advisoryBoard)
                    .getRatingIconResource(
                        context,
                        moreGameDetailsData.advisory,
                        true,
                    )
            }
            // With a non-null iconRes, the row shows the rating icon followed by the subtitle
            // instead of value. A non-null certificationDescriptions list makes the row
            // expandable.
            DetailRow(
                title = stringResource(R.string.gdp_more_data_age_rating),
                value = it,
                modifier = modifier,
                items = moreGameDetailsData.certificationDescriptions,
                showDivider = false,
                iconRes = iconResource,
                contentDescription = moreGameDetailsData.certificationContentDescription,
                subtitle = moreGameDetailsData.certificationDescription,
            )
        }

        // An empty list gives a null value and no row. A single mode is shown as-is. For two or
        // more modes, the template gets the first mode and the count of the rest; for example,
        // ["A","B","C"] fills the value key with "A" and the count key with 2.
        moreGameDetailsData.modes?.let { modes ->
            val formattedModes = when {
                modes.isEmpty() -> null
                modes.size == 1 -> modes[0]
                else -> {
                    StringTemplate.of(stringResource(R.string.gdp_modes_tile)).apply {
                        put(
                            valueKey,
                            modes[0],
                        )
                        put(
                            countKey,
                            modes.size - 1,
                        )
                    }.format()
                }
            }

            // A single mode passes null items, so DetailRow picks the simple, non-expandable row.
            // Lists with more than one mode expand to show every entry, including the one already
            // in the summary.
            val allModes = when {
                modes.size > 1 -> modes
                else -> null
            }

            // formattedModes is null only for an empty list, so this guard removes the row exactly
            // in that case.
            formattedModes?.let {
                DetailRow(
                    title = stringResource(R.string.gdp_more_data_modes),
                    value = formattedModes,
                    items = allModes,
                    modifier = modifier,
                    showDivider = false,
                )
            }
        }

        // The row appears only when the maximum is above 1, so single-player or unknown counts
        // show nothing. The preview's min 1, max 4 fills both template keys.
        moreGameDetailsData.maxNumberOfPlayers?.takeIf { it > 1 }?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_number_of_players),
                value = StringTemplate.of(stringResource(R.string.gdp_number_of_players))
                    .apply {
                        // The minimum is passed as stored, without the > 1 check applied to the
                        // maximum.
                        put(
                            minPlayersKey,
                            moreGameDetailsData.minNumberOfPlayers,
                        )
                        put(
                            maxPlayersKey,
                            it,
                        )
                    }
                    .format(),
                modifier = modifier,
                showDivider = false,
            )
        }

        moreGameDetailsData.connectivityRequirements?.takeIf { it.isNotEmpty() }?.let {
            // Longer requirement texts are moved into the expandable details.
            if (it.length > 15) {
                // Reached when the text is 16 or more characters. The row shows the generic
                // details label as its value, and the full requirement text becomes the single
                // expanded item.
                DetailRow(
                    title = stringResource(R.string.gdp_more_data_connectivity),
                    items = listOf(it),
                    value = stringResource(R.string.label_details),
                    modifier = modifier,
                    showDivider = false,
                )
            } else {
                // Requirement texts of 1 to 15 characters are short enough to be shown inline as a
                // plain value.
                DetailRow(
                    title = stringResource(R.string.gdp_more_data_connectivity),
                    value = it,
                    modifier = modifier,
                    showDivider = false,
                )
            }
        }

        // Unlike connectivity, compatibility text is always put behind the expandable details
        // label, whatever its length.
        moreGameDetailsData.compatibilityRequirements?.takeIf { it.isNotEmpty() }?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_compatibility),
                items = listOf(it),
                value = stringResource(R.string.label_details),
                modifier = modifier,
                showDivider = false,
            )
        }

        // Languages are summarised like modes, but items is always the full non-empty list. Even a
        // single-language row is therefore expandable, showing that one language again.
        moreGameDetailsData.allLanguages?.takeIf { it.isNotEmpty() }?.let { languages ->
            val summary = when {
                // For two languages, the template receives the first one and a count of 1.
                languages.size > 1 -> {
                    StringTemplate.of(stringResource(R.string.values_list_summary))
                        .apply {
                            put(
                                valueKey,
                                languages[0],
                            )
                            put(
                                countKey,
                                languages.size - 1,
                            )
                        }.format()
                }

                else -> languages[0]
            }

            // The row is dropped when the summary is empty, which happens when a lone language
            // entry is an empty string.
            summary.takeIf { it.isNotEmpty() }?.let {
                DetailRow(
                    title = stringResource(R.string.gdp_more_data_languages),
                    items = moreGameDetailsData.allLanguages,
                    value = it,
                    modifier = modifier,
                    showDivider = false,
                )
            }
        }

        // The field is a nullable flag: null hides the row, true shows the yes label, and the else
        // branch covers false.
        moreGameDetailsData.controllerSupport?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_controller_support),
                value = stringResource(
                    when (it) {
                        true -> R.string.label_yes
                        else -> R.string.label_no
                    },
                ),
                modifier = modifier,
                showDivider = false,
            )
        }

        // Developer and version below follow the genre pattern: an empty string hides the row just
        // like null.
        moreGameDetailsData.developer?.takeIf { it.isNotEmpty() }?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_developer),
                value = it,
                modifier = modifier,
                showDivider = false,
            )
        }

        moreGameDetailsData.version?.takeIf { it.isNotEmpty() }?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_version),
                value = it,
                modifier = modifier,
                showDivider = false,
            )
        }

        // The year is formatted with the device's default locale through releaseYearFormat. This
        // is the last row and the only one passing true, which decides whether the divider is
        // drawn after it.
        moreGameDetailsData.releaseYear?.let {
            DetailRow(
                title = stringResource(R.string.gdp_more_data_release_year),
                value = String.format(
                    Locale.getDefault(),
                    releaseYearFormat,
                    it,
                ),
                modifier = modifier,
                showDivider = true,
            )
        }

        // The fixed 8dp gap closes the section whether or not any rows were drawn.
        Spacer(
            modifier = Modifier.height(8.dp),
        )
    }
}

/**
 * Shows the component on a portrait phone and on an explicit 411x891dp landscape spec, inside a
 * white full-size column with the component itself on black.
 */
@Preview(name = "Phone - Portrait")
@Preview(name = "Phone - Landscape", device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420")
@Composable
fun MoreGameDetailsPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        // Every MoreGameDetailsData and ContentAdvisory argument is positional, so the preview
        // breaks or mislabels fields if either constructor's parameter order changes.
        MoreGameDetails(
            moreGameDetailsData = MoreGameDetailsData(
                previewGenre,
                previewCertification,
                listOf(previewCertificationDescriptor),
                previewContentDescription,
                ContentAdvisory(
                    "",
                    "",
                    "",
                    "",
                    emptyList(),
                    "",
                    AdvisoryBoard.ACB,
                    "",
                    "",
                    "",
                    "",
                    "",
                    null,
                    0f,
                    0f,
                    "",
                    "",
                ),
                previewCertificationDescription,
                listOf(previewModeOne, previewModeTwo),
                4,
                1,
                previewConnectivity,
                previewCompatibility,
                listOf(previewLanguageOne, previewLanguageTwo),
                true,
                previewDeveloper,
                previewVersion,
                2021,
            ),
            modifier = Modifier.background(Color.Black),
        )
    }
}

/**
 * The title sits left on one line and the value sits right, pushed apart by SpaceBetween and
 * centred vertically with 16dp vertical padding. When iconRes is set, value is ignored and the
 * icon is drawn, followed by the subtitle if one exists; a null subtitle leaves the icon alone.
 */
@Composable
private fun SimpleDetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    showDivider: Boolean = false,
    contentDescription: String? = null,
    iconRes: Int? = null,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RenderThemedText(
            text = title,
            textColor = Token.Color.LabelText,
            textStyle = TextStyles.BodyTextStyle2,
            maxLines = 1,
        )

        Row {
            if (iconRes != null) {
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .padding(end = 4.dp),
                )
                subtitle?.let {
                    RenderThemedText(
                        text = subtitle,
                        textColor = Token.Color.ValueText,
                        textStyle = TextStyles.BodyTextStyle2,
                    )
                }
            } else {
                RenderThemedText(
                    text = value,
                    textColor = Token.Color.ValueText,
                    textStyle = TextStyles.BodyTextStyle2,
                )
            }
        }
    }

    // Rows passing showDivider = true are drawn without a trailing divider.
    if (!showDivider) DividerContent()
}

/**
 * The choice depends only on items being null, not on whether it is empty. An empty list still
 * produces an expandable row that reveals nothing when opened. Every other argument is forwarded
 * unchanged.
 */
@Composable
private fun DetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    items: List<String>? = null,
    showDivider: Boolean = false,
    contentDescription: String? = null,
    iconRes: Int? = null,
    subtitle: String? = null,
) {
    if (items != null) {
        ExpandableDetailRow(
            title = title,
            value = value,
            modifier = modifier,
            items = items,
            showDivider = showDivider,
            subtitle = subtitle,
            iconRes = iconRes,
            contentDescription = contentDescription,
        )
    } else {
        SimpleDetailRow(
            title = title,
            value = value,
            modifier = modifier,
            iconRes = iconRes,
            contentDescription = contentDescription,
            showDivider = showDivider,
            subtitle = subtitle,
        )
    }
}

/**
 * Renders the same header layout as SimpleDetailRow plus a toggle icon. The list of items appears
 * below that header while the row is expanded. The whole column, including the revealed items, is
 * the click target, so tapping anywhere on the row toggles it.
 */
@Composable
private fun ExpandableDetailRow(
    modifier: Modifier,
    title: String,
    value: String,
    items: List<String>? = null,
    showDivider: Boolean = false,
    contentDescription: String? = null,
    iconRes: Int? = null,
    subtitle: String? = null,
) {
    // rememberSaveable keeps the flag across recreation such as rotation, and it is scoped to this
    // row's position in the composition. Each expandable row therefore has its own independent
    // flag, which starts collapsed.
    var isExpanded by rememberSaveable { createExpandedState() }
    // The icon shows the action that a tap would perform: collapse while open, expand while
    // closed.
    val toggleIconRes = when {
        isExpanded -> HawkinsIcon.Collapse.iconRes
        else -> HawkinsIcon.Expand.iconRes
    }

    // The click handler reads the current isExpanded when it runs and writes back its negation
    // through the delegated state, which triggers recomposition.
    Column(
        modifier = modifier
            .clickable(onClick = { toggleExpanded(isExpanded) { isExpanded = it } })
            .fillMaxWidth(),
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RenderThemedText(
                text = title,
                textColor = Token.Color.LabelText,
                textStyle = TextStyles.BodyTextStyle2,
                maxLines = 1,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This branch matches SimpleDetailRow: an icon and optional subtitle replace the
                // value text.
                if (iconRes != null) {
                    Image(
                        painter = painterResource(id = iconRes),
                        contentDescription = contentDescription,
                        modifier = Modifier
                            .padding(end = 4.dp),
                    )
                    subtitle?.let {
                        RenderThemedText(
                            text = subtitle,
                            textColor = Token.Color.ValueText,
                            textStyle = TextStyles.BodyTextStyle2,
                        )
                    }
                } else {
                    RenderThemedText(
                        text = value,
                        textColor = Token.Color.ValueText,
                        textStyle = TextStyles.BodyTextStyle2,
                    )
                }
                // The 4dp gap separates the value or subtitle from the toggle icon.
                HorizontalSpacer(4, Modifier)
                // The toggle icon is tinted with the resolved label colour so that it matches the
                // title text rather than the value.
                Icon(
                    painter = painterResource(id = toggleIconRes),
                    contentDescription = contentDescription,
                    tint = TokenColors.resolveComposeColor(
                        token = Token.Color.LabelText,
                    ),
                )
            }
        }

        // Enter and exit each combine a fade with a vertical size change over 75 ms. Because both
        // parts share the same duration, they finish together.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            enter = fadeIn(animationSpec = keyframes { durationMillis = 75 }) +
                expandVertically(animationSpec = keyframes { durationMillis = 75 }),
            exit = fadeOut(animationSpec = keyframes { durationMillis = 75 }) +
                shrinkVertically(animationSpec = keyframes { durationMillis = 75 }),
        ) {
            Column {
                // Each item is drawn as its own text line in list order, and a null list leaves
                // the column empty.
                items?.forEach {
                    RenderThemedText(
                        text = it,
                        textColor = Token.Color.ValueText,
                        textStyle = TextStyles.BodyTextStyle2,
                    )
                }
            }
        }

        // The divider sits inside the clickable column below the animated items, so it slides down
        // as the list expands.
        if (!showDivider) DividerContent()
    }
}

/**
 * Used as the rememberSaveable initializer, so every expandable row begins in the false
 * (collapsed) state.
 */
private fun createExpandedState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Passes the negated value to the callback without writing any state itself; the caller's callback
 * stores it. For example, false produces a call with true.
 */
private fun toggleExpanded(
    isExpanded: Boolean,
    updateState: (Boolean) -> Unit,
) = updateState(!isExpanded)

/**
 * These values are computed once when the file is initialised and shared by every composition. The
 * key values are paired with the values put into StringTemplate, and releaseYearFormat is the
 * pattern used for String.format.
 */
private val minPlayersKey = decodeString("")
private val maxPlayersKey = decodeString("")
private val valueKey = decodeString("")
private val countKey = decodeString("")
private val releaseYearFormat = decodeString("")

/**
 * Sample values used only by MoreGameDetailsPreview to fill MoreGameDetailsData.
 */
private val previewGenre = decodeString("")
private val previewCertification = decodeString("")
private val previewCertificationDescriptor = decodeString("")
private val previewContentDescription = decodeString("")
private val previewCertificationDescription = decodeString("")
private val previewModeOne = decodeString("")
private val previewModeTwo = decodeString("")
private val previewConnectivity = decodeString("")
private val previewCompatibility = decodeString("")
private val previewLanguageOne = decodeString("")
private val previewLanguageTwo = decodeString("")
private val previewDeveloper = decodeString("")
private val previewVersion = decodeString("")
