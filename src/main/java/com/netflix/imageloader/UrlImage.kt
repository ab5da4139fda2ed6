/*
 * Compose image that takes its address under either parameter name and forwards it to AsyncImage.
 * When both are given, url wins. The error slot falls back from error to placeholder to the
 * library's default failure content.
 */
package com.netflix.imageloader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import imagesupport.ImageDefaults

/**
 * The image at a URL (callers name it `url` or `model`), loaded with the provided repository.
 * A failed load draws [error] (or [placeholder], as some callers name that slot).
 */
@Composable
fun UrlImage(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    url: String? = null,
    model: String? = null,
    error: (@Composable BoxScope.(Throwable) -> Unit)? = null,
    placeholder: (@Composable BoxScope.(Throwable) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Example: url null with model set loads model; if both are null, null is passed on.
    AsyncImage(
        model = url ?: model,
        contentDescription = contentDescription,
        modifier = modifier,
        errorContent = error ?: placeholder ?: ImageDefaults.Content.failure(),
        contentScale = contentScale,
    )
}
