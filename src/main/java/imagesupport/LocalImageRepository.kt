package imagesupport

import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.imageloader.ImageRepository

/** The repository AsyncImage loads with when none is passed; ImageBackdropScaffold provides it. */
val LocalImageRepository = staticCompositionLocalOf<ImageRepository?> { null }
