/*
 * Loads images into Compose and shows placeholder or error content while an image loads or after
 * it fails. AsyncImage first picks its repository: in inspection mode it uses the shared
 * file-level default and draws a gray outline with a label instead of loading anything. Otherwise
 * it takes the composition-local repository or throws. It keeps a nullable Result in state keyed
 * on the model, and what it renders moves from the placeholder to either the bitmap or the error
 * content. The two produce functions hand back the same kind of null-started state, keyed on the
 * model.
 */
package com.netflix.imageloader

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import imagesupport.DefaultImageRepository
import imagesupport.ImageDefaults
import imagesupport.LocalImageRepository
import app.text.RenderThemedText
import typography.TextStyles

/**
 * Created once when the file is loaded and shared by every AsyncImage that runs in inspection
 * mode.
 */
private val defaultRepository = DefaultImageRepository()

// Draws a frame, an ellipse and both diagonals across the whole area.
private fun DrawScope.drawPlaceholderBorder() {
    val strokeWidth = 2.0f
    val stroke = Stroke(strokeWidth)
    // Half the stroke width keeps the centred stroke inside the area: on a 100x50 area the
    // rectangle starts at (1,1) and is 98x48, so its 2px stroke covers 0 to 100 wide.
    val inset = strokeWidth / 2

    drawRect(
        color = Color.Gray,
        topLeft = Offset(inset, inset),
        size = Size(size.width - strokeWidth, size.height - strokeWidth),
        style = stroke,
    )
    drawOval(
        color = Color.Gray,
        topLeft = Offset(inset, inset),
        size = Size(size.width - strokeWidth, size.height - strokeWidth),
        style = stroke,
    )

    // The diagonals run corner to corner without the inset.
    drawLine(
        color = Color.Gray,
        start = Offset.Zero,
        end = Offset(size.width, size.height),
        strokeWidth = strokeWidth,
    )
    drawLine(
        color = Color.Gray,
        start = Offset(0f, size.height),
        end = Offset(size.width, 0f),
    )
}

// Shown in inspection mode instead of loading the image.
@Composable
private fun Placeholder(modifier: Modifier = Modifier, text: String? = null) {
    Box(modifier) {
        // Drawn before the text, so any label sits on top of the outline.
        Canvas(modifier = Modifier.fillMaxSize(), onDraw = DrawScope::drawPlaceholderBorder)
        if (text != null) {
            RenderThemedText(
                text = text,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                color = Token.Color.TextColors.placeholderText,
                style = TextStyles.FontWeight2.placeholderStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun produceImageStatus(model: String?, imageRepository: ImageRepository): State<Any?> {
    // The state starts at null and the producer restarts only when the model changes. A new
    // imageRepository with the same model does not restart it.
    return produceState(null, model) { loadImageStatus(model, imageRepository) }
}

@Composable
fun produceImageState(model: String?, imageRepository: ImageRepository): State<Any?> {
    return produceState(null, model) { loadImageState(model, imageRepository) }
}

@Composable
fun AsyncImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageRepository: ImageRepository = if (LocalInspectionMode.current) {
        defaultRepository
    } else {
        // Runs only when no repository is passed in. Passing one explicitly skips both this lookup
        // and the throw.
        LocalImageRepository.current
            ?: throw IllegalArgumentException("imageRepository is required if you're not using `ProvideLocalImageRepository`")
    },
    placeholder: @Composable BoxScope.() -> Unit = ImageDefaults.Content.loading(),
    errorContent: @Composable BoxScope.(Throwable) -> Unit = ImageDefaults.Content.failure(),
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    placeholderText: String = "$contentDescription\n$model",
) {
    // The default label joins the description and the model with a newline. "Poster" and "a.png"
    // give "Poster\na.png", and a null description shows as "null".
    if (LocalInspectionMode.current) {
        Placeholder(modifier = modifier, text = placeholderText)
        return
    }
    // Null means no result has arrived yet. A Result, success or failure, ends the placeholder
    // phase.
    val result = produceState<Result<ImageBitmap>?>(null, model) {
        loadImageResult(model, imageRepository)
    }
    val resultState = result.value

    if (resultState == null) {
        // Loading
        Box(modifier) {
            placeholder()
        }
        return
    }

    // A Result is either a success or a failure, so only one of the two blocks below draws, and
    // getOrThrow cannot throw here.
    if (resultState.isSuccess) {
        Image(
            bitmap = resultState.getOrThrow(),
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
    }

    resultState.exceptionOrNull()?.let {
        // Error
        Box(modifier) {
            // The caught Throwable goes to errorContent so it can show something specific to that
            // failure.
            errorContent(it)
        }
    }
}
