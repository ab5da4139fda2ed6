package com.netflix.mediaclient.ui.menu

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import com.netflix.imageloader.ImageRepository
import imagesupport.LocalImageRepository
import com.netflix.mediaclient.ui.menu.menu2.Menu2Screen
import com.netflix.nfgsdk.R
import gameserver.ServerUserAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Menu v2 over the menu's own view model: the profile card and items, and the card opening the
// profile settings sheet.
@RunWith(RobolectricTestRunner::class)
class Menu2ScreenTest {
    private val server = ServerUserAgent()

    init {
        server.register()
    }

    @After
    fun stop() = server.close()

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun composesItsItemsAndTheCardOpensTheProfileSettings() {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        idle()
        val model = (activity.fragmentManager.findFragmentByTag(MenuFragment.TAG) as MenuFragment).settingsViewModel
        val view = ComposeView(activity)
        val offline = object : ImageRepository {
            override suspend fun load(model: String): ImageBitmap = error("offline")
        }
        view.setContent { CompositionLocalProvider(LocalImageRepository provides offline) { Menu2Screen(model) } }
        idle()
        // the profile card shows the signed-in profile, the friends item the in-voice-chat and online
        // counts; the other texts are decoded labels
        assertEquals(listOf("Player One", "playerone#1", model.invitesCount.value.toString(), model.availableFriendsCount.value.toString()),
            view.texts().filter { it.isNotEmpty() })
        val title = activity.getString(R.string.g2g_discovery_profile_settings_section_title)
        val d = activity.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.onTouchEvent( // on the profile card, under the header
                MotionEvent.obtain(t, t, action, 60 * d, 90 * d, 0))
        idle()
        assertTrue(view.texts().contains(title))
    }
}
