package app.social

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import com.netflix.mediaclient.util.HandlerUtils
import nrts.api.NrtsEvent
import ui.binding.SocialNotificationBinding

/** Shows each pushed social event as the social notification toast: its topic over its message. */
class SocialNotificationToast(private val context: Context) : ContentUnlock {
    override fun handle(message: String, event: NrtsEvent) {
        HandlerUtils.handler.post {
            val binding = SocialNotificationBinding.inflate(LayoutInflater.from(context), LinearLayout(context))
            binding.title.text = event.target().topic
            binding.body.text = message
            @Suppress("DEPRECATION")
            Toast(context).apply { view = binding.root; duration = Toast.LENGTH_LONG }.show()
        }
    }
}
