/*
 * Exercises DiscoveryViewModel on the GraphQL repository of a signed-in ServerUserAgent: the first
 * page load, the next page asked for by cursor, and the error state when no server answers.
 * awaitIdle drains the main looper while the state is LOADING, so each step waits for the model's
 * request to return before asserting. The server's record of calls shows what each request sent.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.os.Looper
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import gameserver.ServerUserAgent
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryViewModelTest {
    /**
     * Each test gets its own server and agent, and the model is built on that agent's repository.
     */
    private val user = ServerUserAgent()
    private val model = DiscoveryViewModel(user.graphQLRepository, "Game", online = true)

    @After
    fun stop() = user.close()

    private fun awaitIdle() {
        val end = System.currentTimeMillis() + 10_000
        // Stops on any state other than LOADING, ERROR included, or after ten seconds.
        while (model.viewState.value.pageLoadingState == LoadingState.LOADING && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // The discovery page comes from pinotGamesSdkMenuPageNew through the server, its
    // sections and entities wrapped by kind; reaching the page's end asks for the next page.
    @Test
    fun loadsThePageAndPagesOn() {
        model.load()
        awaitIdle()
        val page = model.viewState.value.data!!
        assertEquals(LoadingState.IDLE, model.viewState.value.pageLoadingState)
        assertEquals(listOf("sec-1", "sec-2", "sec-play"), page.sections.map { it.id })
        val row = page.sections[0] as ServerElementSectionData.HeaderedSectionData
        assertEquals(listOf(0, 1), row.items.map { (it as ServerElementEntityData.AppIcon).row })
        // The first request sends rowCursor as JSON null, because there is no cursor yet.
        assertEquals(JsonNull, user.sent("pinotGamesSdkMenuPageNew")["rowCursor"])

        // The next request carries the page's cursor, and its sections are added to the three
        // already loaded, which gives six.
        model.handleEvent(DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(page))
        awaitIdle()
        assertEquals(JsonPrimitive("sec-2-cursor"), user.sent("pinotGamesSdkMenuPageNew")["rowCursor"])
        assertEquals(6, model.viewState.value.data!!.sections.size)
    }

    // A load the server cannot answer ends in ERROR, with no page.
    @Test
    fun failedLoadIsAnError() {
        // Nothing listens on port 1 of the loopback address here, so the request fails; the
        // agent's close sets the endpoint back to null.
        GraphQLMSLVolleyRequest.endpoint = "http://127.0.0.1:1/graphql"
        model.load()
        awaitIdle()
        assertEquals(LoadingState.ERROR, model.viewState.value.pageLoadingState)
        assertEquals(null, model.viewState.value.data)
    }
}
