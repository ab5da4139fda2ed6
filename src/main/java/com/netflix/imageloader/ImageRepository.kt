/*
 * Loads decoded images by model string and reports each load's progress into Compose produced
 * state. Callers take either the app-wide instance, built once under double-checked locking, or a
 * fresh repository with its own cache. loadResult turns a null model or any failed load into a
 * failed Result, but it rethrows cancellation, so a composable leaving composition stops its load
 * instead of showing an error.
 */
package com.netflix.imageloader

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import imagesupport.DefaultImageRepository
import kotlin.coroutines.cancellation.CancellationException

/** Loads the image a model (a URL, a file path or an asset) names. */
interface ImageRepository {

    /** The decoded image, or the cause it could not be loaded. */
    suspend fun load(model: String): ImageBitmap

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var instance: ImageRepository? = null

        /** The repository shared by the whole app. */
        fun getInstance(context: Context): ImageRepository =
            instance ?: synchronized(this) { instance ?: create(context).also { instance = it } }

        /** A repository of its own, with its own cache. */
        fun create(context: Context): ImageRepository = DefaultImageRepository(context.applicationContext)
    }
}

/** Where the load of one image stands. */
sealed interface ImageLoadState {
    object Loading : ImageLoadState
    class Success(val image: ImageBitmap) : ImageLoadState
    class Error(val throwable: Throwable) : ImageLoadState
}

private suspend fun loadResult(model: String?, imageRepository: ImageRepository): Result<ImageBitmap> =
    try {
        // A null model throws IllegalArgumentException inside the try, so it ends as a failed
        // Result or an Error state rather than a crash.
        Result.success(imageRepository.load(requireNotNull(model) { "no image model" }))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

/** Loads [model] and sets the state to its result. */
suspend fun ProduceStateScope<Result<ImageBitmap>?>.loadImageResult(model: String?, imageRepository: ImageRepository) {
    value = loadResult(model, imageRepository)
}

/** Sets the state to Loading, then to Success or Error. */
suspend fun ProduceStateScope<Any?>.loadImageState(model: String?, imageRepository: ImageRepository) {
    value = ImageLoadState.Loading
    value = loadResult(model, imageRepository).fold({ ImageLoadState.Success(it) }, { ImageLoadState.Error(it) })
}

/** As loadImageState. */
suspend fun ProduceStateScope<Any?>.loadImageStatus(model: String?, imageRepository: ImageRepository) =
    loadImageState(model, imageRepository)
