/*
 * Lays out a landscape game billboard: a close button pinned top-end, darkened remote artwork on
 * the right drawn behind everything, and a left-hand details column with box art, title, optional
 * subtitle, tag and rating, followed by call-to-action, synopsis and mode sections. All content
 * and click handlers arrive as parameters, and the composable keeps no state besides a remembered
 * rating icon. The preview passes strings from the private fields below. Those fields are filled
 * by init through dateformat when the file class loads, so they are set before any function here
 * runs.
 */
@file:JvmName("GameMotionBillboardLandscapeKt")

package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import button.ButtonVariant
import button.HawkinsIconButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import app.text.RenderThemedText as HawkinsText
import typography.TextStyles

// Lazily built key table used by dateformat.
var xorKeyTable: CharArray? = null

/**
 * Each field is assigned by init, and reading one before that throws
 * UninitializedPropertyAccessException; the class-load initializer below runs init first.
 */
private lateinit var secondaryTextKey: String
private lateinit var onFirstActionKey: String
private lateinit var onPlayClickKey: String
private lateinit var previewTitleKey: String
private lateinit var secondModeLabel: String
private lateinit var onSecondActionKey: String
private lateinit var onInfoClickKey: String
private lateinit var subtitleKey: String
private lateinit var firstModeLabel: String
private lateinit var previewSubtitleKey: String
private lateinit var imageUrlKey: String
private lateinit var onMoreClickKey: String
private lateinit var titleKey: String
private lateinit var previewSynopsisKey: String
private lateinit var advisoryKey: String
private lateinit var previewTagKey: String
private lateinit var synopsisTextKey: String
private lateinit var logoUrlKey: String
private lateinit var boxArtUrlKey: String
private lateinit var genresKey: String
private lateinit var titleTextKey: String
private lateinit var previewRatingKey: String
private lateinit var advisoryObjectKey: String
private lateinit var synopsisKey: String
private lateinit var previewLogoKey: String
private lateinit var actionLabelKey: String
private lateinit var previewGenreKey: String
private lateinit var onThirdActionKey: String

// Decodes the string table when the file class is loaded.
@Suppress("unused")
private val stringTableLoaded = init(false)

@Composable
fun GameMotionBillboardLandscape(
  imageUrl: String,
  boxArtUrl: String,
  title: String,
  subtitle: String?,
  tag: String?,
  isBillboard: Boolean,
  advisory: ContentAdvisory,
  rating: String?,
  onCloseClick: () -> Unit,
  onMoreClick: () -> Unit,
  onInfoClick: () -> Unit,
  synopsis: String,
  synopsisText: String,
  genres: List<String>?,
  modifier: Modifier = Modifier,
) {
  // Separate references let each child be pinned on its own, so the artwork and the details column
  // overlap instead of stacking.
  ConstraintLayout(modifier = modifier.fillMaxWidth()) {
    val (closeButton, background, details) = createRefs()
    HawkinsIconButton(
      icon = HawkinsIcon.Close,
      onClick = onCloseClick,
      modifier = Modifier.constrainAs(closeButton) {
        top.linkTo(parent.top, 16.dp)
        end.linkTo(parent.end, 16.dp)
      },
      variant = ButtonVariant.Secondary,
    )
    // Takes 60% of the width, anchored top-end, while the details column takes 70% from the start,
    // so the two overlap across 0.6 + 0.7 - 1 = 30% of the width; zIndex -1 keeps the artwork
    // underneath.
    RemoteImage(
      imageUrl,
      null,
      Modifier
        .fillMaxWidth(0.6f)
        .constrainAs(background) {
          top.linkTo(parent.top)
          end.linkTo(parent.end)
        }
        .zIndex(-1f)
        // Darkens the artwork towards its start and bottom edges.
        .drawWithCache {
          // ARGB black with alpha 0xC8, which is 200 of 255, about 78% opaque.
          val scrim = Color(0xC8000000)
          // drawWithCache rebuilds these brushes only when the drawing size changes; for a 600px
          // wide image this shade fades from full scrim at x 0 to clear at x 300.
          val horizontalScrim = Brush.horizontalGradient(
            listOf(scrim, Color.Transparent),
            startX = 0f,
            endX = size.width / 2,
          )
          // Fades from full scrim at the bottom edge to clear at half height, so the top half is
          // untouched by this brush.
          val verticalScrim = Brush.verticalGradient(
            listOf(scrim, Color.Transparent),
            startY = size.height,
            endY = size.height / 2,
          )
          onDrawWithContent {
            drawContent()
            // Multiply only darkens pixels the artwork already drew, and the two shades compound
            // in the bottom-start corner.
            drawRect(horizontalScrim, blendMode = BlendMode.Multiply)
            drawRect(verticalScrim, blendMode = BlendMode.Multiply)
          }
        },
      placeholder = {},
      contentScale = ContentScale.Crop,
    )
    // The 0dp horizontal padding keeps the column flush with the start edge; only 12dp is added
    // above and below.
    Column(
      modifier = Modifier
        .fillMaxWidth(0.7f)
        .padding(horizontal = 0.dp, vertical = 12.dp)
        .constrainAs(details) {
          top.linkTo(parent.top)
          start.linkTo(parent.start)
        },
      horizontalAlignment = Alignment.Start,
    ) {
      Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        // size and aspectRatio together fix a 96dp square clipped to 16dp corners, and the empty
        // placeholder leaves the area blank while loading.
        RemoteImage(
          boxArtUrl,
          null,
          Modifier
            .size(96.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp)),
          placeholder = {},
          contentScale = ContentScale.Crop,
        )
        // Matching the box art's 96dp height and centering vertically keeps the text block aligned
        // with the image, whichever optional lines appear.
        Column(
          modifier = Modifier.padding(start = 12.dp).height(96.dp),
          verticalArrangement = Arrangement.Center,
        ) {
          HawkinsText(title, color = Token.Color.TextPrimary, style = TextStyles.Title)
          // Null, empty and whitespace-only subtitles are all skipped.
          if (!subtitle.isNullOrBlank()) {
            HawkinsText(
              subtitle,
              color = Token.Color.TextPrimary,
              style = TextStyles.Body,
              textAlign = TextAlign.Center,
            )
          }
          Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // Only null hides the tag; an empty string still renders, together with its 12dp
            // spacer.
            if (tag != null) {
              HawkinsText(tag, color = Token.Color.TextSecondary, style = TextStyles.Caption)
              Spacer(Modifier.width(12.dp))
            }
            val context = LocalContext.current
            // Recomputed only when advisory changes; it is looked up even when rating is null, and
            // the icon it yields may be null.
            val ratingIcon = remember(advisory) {
              ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                .getRatingIconResource(context, advisory, true)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
              // Nothing in this row renders without a rating; with a rating but no icon resource,
              // only the text shows.
              if (rating != null) {
                if (ratingIcon != null) {
                  Image(
                    painter = painterResource(ratingIcon),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp),
                  )
                }
                // softWrap false with Visible overflow keeps the rating on one line, letting it
                // draw past its bounds rather than wrap or ellipsize.
                HawkinsText(
                  rating,
                  color = Token.Color.TextPrimary,
                  style = TextStyles.Body,
                  overflow = TextOverflow.Visible,
                  softWrap = false,
                )
                // It has zero width and 16dp height, so it adds no horizontal gap but gives the
                // row at least 16dp of height.
                Spacer(Modifier.height(16.dp))
              }
            }
          }
        }
      }
      // The 0.7 fraction applies to this column, which is already 70% of the layout, so the
      // actions span about 49% of the full width.
      CallToActions(isBillboard, onMoreClick, onInfoClick, Modifier.fillMaxWidth(0.7f))
      Synopsis(synopsisText, synopsis)
      Modes(genres)
    }
  }
}

@Preview(device = "spec:width = 411dp, height = 891dp, orientation = landscape, dpi = 420", name = "Phone - Landscape")
@Composable
fun GameMotionBillboardLanscapePreview() {
  // The cyan backdrop shows where the billboard's own black background ends.
  Column(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
    // Calling this function loads the file class, whose initializer has already assigned the
    // private fields passed here.
    GameMotionBillboardLandscape(
      "",
      "",
      firstModeLabel,
      previewLogoKey,
      onPlayClickKey,
      true,
      ContentAdvisory(
        "", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "", "", "", "", "", null, 0f, 0f, "", "",
      ),
      previewSubtitleKey,
      {},
      {},
      {},
      secondaryTextKey,
      previewSynopsisKey,
      listOf(imageUrlKey, secondModeLabel),
      Modifier.background(Color.Black),
    )
  }
}

// Decodes a string that was XOR-encoded with the key table.
fun dateformat(s: String): String {
  // Later calls reuse the cached table instead of rebuilding it.
  var table = xorKeyTable
  if (table == null) {
    table = CharArray(32767)
    xorKeyTable = table
    var prev = 3
    for (i in 0 until table.size) {

      // The modulo keeps prev in 0..62, so every entry is a char code from 0 to 62. The sequence
      // depends only on the index, so every build gives the same table.
      prev = (prev + (prev xor i) + 48) % 63
      table[i] = prev.toChar()
    }
  }
  // result starts as zero chars, so each output char is the input char XORed with the table entry
  // at the same index. Running the output through again restores the input. Inputs longer than
  // 32767 chars would index past the table and throw.
  val result = CharArray(s.length)
  val src = s.toCharArray()

  for (i in src.indices) {
    result[i] = (result[i].code + (src[i].code xor table[i].code)).toChar()
  }
  return String(result)
}

/**
 * Assigns every lateinit field from dateformat. With z true it first calls itself with false, so
 * each assignment runs twice with identical results.
 */
fun init(z: Boolean) {
  if (z) init(false)
  logoUrlKey = dateformat("")
  onThirdActionKey = dateformat("")
  boxArtUrlKey = dateformat("")
  actionLabelKey = dateformat("")
  genresKey = dateformat("")
  previewSynopsisKey = dateformat("")
  previewLogoKey = dateformat("")
  previewSubtitleKey = dateformat("")
  secondaryTextKey = dateformat("")
  secondModeLabel = dateformat("")
  titleKey = dateformat("")
  onFirstActionKey = dateformat("")
  synopsisKey = dateformat("")
  synopsisTextKey = dateformat("")
  onMoreClickKey = dateformat("")
  titleTextKey = dateformat("")
  previewTagKey = dateformat("")
  imageUrlKey = dateformat("")
  onPlayClickKey = dateformat("")
  subtitleKey = dateformat("")
  firstModeLabel = dateformat("")
  previewRatingKey = dateformat("")
  previewTitleKey = dateformat("")
  advisoryObjectKey = dateformat("")
  advisoryKey = dateformat("")
  previewGenreKey = dateformat("")
}
