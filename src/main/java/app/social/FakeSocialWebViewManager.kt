/*
 * Lazily creates one ContentRenderer on Dispatchers.Main and returns that same instance to every
 * caller of getInstance, under a lock on the companion object.
 */
package app.social

import kotlinx.coroutines.Dispatchers
import logging.TaggedLogger

class FakeSocialWebViewManager
constructor() {
    companion object : TaggedLogger("nf_FakeSocialWebView") {
        private var instance: ContentRenderer? = null

        @JvmStatic
        fun getInstance(): ContentRenderer =
            synchronized(this) {
                instance
                    ?: synchronized(this) {
                        instance
                            ?: ContentRenderer(Dispatchers.Main).also { instance = it }
                    }
            }
    }
}
