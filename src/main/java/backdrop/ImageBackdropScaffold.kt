/*
 * Scopes an image repository to a subtree: images in content that read LocalImageRepository get
 * imageRepository instead of any outer one.
 */
package backdrop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.netflix.imageloader.ImageRepository
import imagesupport.LocalImageRepository

/** Provides [imageRepository] to the images in [content]. */
@Composable
fun ImageBackdropScaffold(imageRepository: ImageRepository, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImageRepository provides imageRepository, content = content)
}
