/*
 * Thin wrapper that hands its arguments straight to AsyncImage, with the URL, possibly null, as
 * the model and the placeholder shown while loading.
 */
package com.netflix.imageloader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image loaded from [url]; [placeholder] shows until it is ready. */
@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, placeholder = placeholder, contentScale = contentScale)
}
