/*
 * load returns the cached bitmap for a model string when there is one. Otherwise it reads the
 * bytes on the IO dispatcher, decodes them with Skia and caches the result. read picks the source
 * by prefix. A failed read or decode throws out of load, and nothing is cached for it.
 */
package imagesupport

import android.content.Context
import android.util.LruCache
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import com.netflix.imageloader.ImageRepository
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads images over HTTP(S), from files (a path or a file: URL) and from the app's assets
 * (file:///android_asset/...), decodes them and keeps the last ones in memory.
 */
class DefaultImageRepository(private val context: Context? = null) : ImageRepository {

    /**
     * Holds up to 32 bitmaps, since LruCache's default sizeOf counts each entry as one.
     */
    private val cache = LruCache<String, ImageBitmap>(32)

    override suspend fun load(model: String): ImageBitmap {
        cache.get(model)?.let { return it }
        val image = withContext(Dispatchers.IO) { decode(read(model)) }
        cache.put(model, image)
        return image
    }

    private fun read(model: String): ByteArray = when {
        model.startsWith(ASSET_PREFIX) ->
            requireNotNull(context) { "no context to read assets" }.assets.open(model.removePrefix(ASSET_PREFIX)).use { it.readBytes() }
        model.startsWith("http://") || model.startsWith("https://") -> {
            val connection = URL(model).openConnection() as HttpURLConnection
            try {
                // Any status outside 2xx throws IOException, and the finally block disconnects in
                // every case.
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $model")
                connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
        model.startsWith("file:") -> File(java.net.URI(model)).readBytes()
        else -> File(model).readBytes()
    }

    private fun decode(bytes: ByteArray): ImageBitmap =
        org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()

    private companion object {
        const val ASSET_PREFIX = "file:///android_asset/"
    }
}
