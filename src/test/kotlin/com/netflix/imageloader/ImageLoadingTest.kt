/*
 * Checks AsyncImage end to end against a real local HTTP server. Before each test a loopback
 * server starts that serves one small PNG at /cover.png and answers 404 for every other path.
 * textsOnScreen composes AsyncImage in an off-screen scene and polls its semantics tree until any
 * content description or text shows up. A successful load surfaces the image's description
 * "cover", and a failed one surfaces the errorContent text built from the exception's message.
 */
package com.netflix.imageloader

import androidx.compose.material3.Text
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import imagesupport.DefaultImageRepository
import java.net.InetSocketAddress
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {

    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun startServer() {
        // The 6x4 PNG is encoded with Skia at setup, so the served bytes are a decodable image;
        // its byte count becomes the response length.
        val png = Surface.makeRasterN32Premul(6, 4).makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes
        // Port 0 lets the system pick a free port, and the real port is read back from
        // server.address after start to build base.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/cover.png"
            // A response length of -1 tells HttpServer that no body follows, so the 404 exchange
            // is simply closed.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) png.size.toLong() else -1)
            if (found) exchange.responseBody.use { it.write(png) } else exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() = server.stop(0)

    private fun textsOnScreen(url: String): List<String> {
        val scene = ImageComposeScene(100, 100) {
            AsyncImage(
                model = url,
                contentDescription = "cover",
                imageRepository = DefaultImageRepository(),
                errorContent = { Text("failed: ${it.message}") },
            )
        }
        val found = ArrayList<String>()
        fun visit(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { found += it }
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            node.children.forEach(::visit)
        }
        // Renders every 20 ms so the async load can finish and recompose. It stops at the first
        // pass that finds anything or after 10 s, and an empty list on return means nothing
        // appeared in time.
        val deadline = System.currentTimeMillis() + 10_000
        while (found.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            scene.render()
            scene.semanticsOwners.forEach { visit(it.unmergedRootSemanticsNode) }
        }
        scene.close()
        return found
    }

    @Test
    fun asyncImageShowsTheImageLoadedOverHttp() {
        assertEquals(listOf("cover"), textsOnScreen("$base/cover.png"))
    }

    @Test
    fun asyncImageShowsTheErrorContentWhenTheLoadFails() {
        val texts = textsOnScreen("$base/missing.png")
        // single() fails if both the description and an error text appear; texts is the assertion
        // message, so a failure shows everything collected.
        assertTrue(texts.toString(), texts.single().startsWith("failed: HTTP 404"))
    }
}
