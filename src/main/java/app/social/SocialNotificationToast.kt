/*
 * Work spans three places: parsing runs on the calling thread, the relationship fetch and cache
 * read run in a new coroutine on Dispatchers.IO, and the toast is built and shown through
 * HandlerUtils' handler. Each event gets its own coroutine, so several events show several toasts.
 */
package app.social

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nrts.api.NrtsEvent
import org.json.JSONObject
import socialui.createPlayerEntryStore
import ui.binding.SocialNotificationBinding

/**
 * Takes each pushed social event, {"payload": {"ucid": player id, "message": text}, ...}: the
 * player's relationship is fetched into the social cache (the open lists show it), then the social
 * notification toast shows the player's handle over the event's message, beside the avatar.
 */
class SocialNotificationToast(private val context: Context) : ContentUnlock {
    override fun handle(message: String, event: NrtsEvent) {
        // JSONObject throws on malformed text before any coroutine starts; a missing payload falls
        // back to an empty object, so the optString reads fall back to defaults instead of
        // throwing.
        val payload = JSONObject(message).optJSONObject("payload") ?: JSONObject()
        val playerId = payload.optString("ucid")
        CoroutineScope(Dispatchers.IO).launch {
            val userAgent = NetflixPlatformProvider.requireUserAgent()
            val store = createPlayerEntryStore()
            // invoke completes before the next line runs, so the store read happens only after the
            // fetch returns.
            SocialOperationAction(VideoWrapper(store), playerId).invoke(userAgent)
            // orEmpty turns a null current player id into an empty key; a miss gives null, and the
            // toast then shows a blank handle and a null avatar URL.
            val player = store.get(userAgent.currentPlayerId.orEmpty(), playerId)
            // Views and Toast need a Looper thread, which Dispatchers.IO workers lack, so show is
            // posted to the handler.
            HandlerUtils.handler.post { show(player?.handle.orEmpty(), payload.optString("message"), player?.avatarUrl) }
        }
    }

    private fun show(handle: String, text: String, avatarUrl: String?) {
        // The background drawable sits on this container, which the binding inflates into.
        val root = LinearLayout(context).apply { setBackgroundResource(R.drawable.social_notification_background) }
        val binding = SocialNotificationBinding.inflate(LayoutInflater.from(context), root)
        binding.title.text = handle
        binding.body.text = text
        binding.avatar.showImage(avatarUrl, ContextCompat.getDrawable(context, R.drawable.social_notification_avatar))
        // Toast.setView is deprecated since API 30; the suppression silences only that warning.
        @Suppress("DEPRECATION")
        Toast(context).apply { view = binding.root; duration = Toast.LENGTH_LONG }.show()
    }
}
