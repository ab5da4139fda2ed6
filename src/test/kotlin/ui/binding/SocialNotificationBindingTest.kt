package ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// J32: the notification toasts' layouts inflate into their parent with the views the bindings hold.
@RunWith(RobolectricTestRunner::class)
class SocialNotificationBindingTest {
    @Test
    fun notificationLayoutsBindTheirViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val single = SocialNotificationBinding.inflate(LayoutInflater.from(context), parent)
        // A merge layout: the parent is the root and holds the avatar directly
        assertEquals(parent, single.root)
        assertEquals(single.avatar, parent.getChildAt(0))
        single.title.text = "ann#0001"
        assertEquals("ann#0001", single.title.text.toString())

        val batched = SocialNotificationBatchedBinding.inflate(LayoutInflater.from(context), FrameLayout(context))
        batched.body.text = "3 friend invites"
        assertEquals("3 friend invites", batched.body.text.toString())
    }
}
