/*
 * Walks InterstitialDialogFragment through its three cards with real clicks under Robolectric. On
 * the first card Back is invisible and Done is gone. Next reaches the handle education card and
 * then the games catalog card, where Next gives way to Done; Back returns one card, and Done
 * dismisses the dialog. The test also checks that the name passed to newInstance is shown and that
 * the window spans more than 90% of the display width.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialDialogFragmentTest {

    @Test
    fun pagesThroughTheThreeCardsAndClosesOnDone() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = InterstitialDialogFragment.newInstance(null, "Ann")
        dialog.show(activity.fragmentManager, InterstitialDialogFragment.TAG)
        // Idling runs the pending show transaction, so the binding and the dialog window exist
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.binding!!.root
        // shown is false when the view is missing or it or any ancestor is not visible, so it
        // tells which card is on screen.
        fun shown(id: Int) = root.findViewById<View>(id)?.isShown == true
        fun visibility(id: Int) = root.requireViewById<View>(id).visibility

        assertEquals("Ann", root.requireViewById<TextView>(R.id.profile_name).text.toString())
        // Integer arithmetic: on a 1080 px wide display the window must be wider than 972 px.
        assertTrue(dialog.dialog!!.window!!.decorView.width > activity.resources.displayMetrics.widthPixels * 9 / 10)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.GONE), listOf(R.id.back_button, R.id.next_button, R.id.done_button).map(::visibility))

        root.requireViewById<View>(R.id.next_button).performClick()
        assertEquals(true, shown(R.id.handle_education_card_title))
        assertEquals(View.VISIBLE, visibility(R.id.back_button))

        root.requireViewById<View>(R.id.next_button).performClick()
        assertEquals(true, shown(R.id.games_catalog_card_title))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.next_button, R.id.done_button).map(::visibility))

        root.requireViewById<View>(R.id.back_button).performClick()
        assertEquals(true, shown(R.id.handle_education_card_title))

        root.requireViewById<View>(R.id.next_button).performClick()
        root.requireViewById<View>(R.id.done_button).performClick()
        // Dismissal completes through the main looper, so the looper is idled before isAdded is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
