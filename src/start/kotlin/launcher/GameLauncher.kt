// The program's start: a short launcher that plays the game's part under Robolectric
// (the Android host). It starts the SDK as a game would, opens the activity named on
// its command line (or the in-game menu's host), writes target/screens/NAME.png and
// prints the texts on screen.
package launcher

import app.social.SocialNotificationToast
import app.social.SocialNrtsSubscriptionHandler
import agent.crypto.CryptoAgent
import agent.crypto.CryptoAgentImpl
import agent.registry.AgentRegistry
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.net.retry.DrmSessionAgent
import app.network.ReadinessAgent
import app.network.ReadinessAgentImpl
import app.user.session.AccountSession
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import config.ConfigAgent
import game.session.GameSessionAgent
import game.session.GameSessionAgentImpl
import gameserver.GamesServer
import kotlinx.coroutines.Dispatchers
import mslrequest.MslRequestSender
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import reporting.DefaultStatusReporter
import kotlin.system.exitProcess

/**
 * Entry point for a command-line run. The optional first argument names the activity, JUnit runs
 * the launcher as a test, and the exit code is 0 only when that test passed.
 */
fun main(args: Array<String>) {
    // The name travels as a system property because JUnit builds the test class itself and passes
    // it no arguments.
    args.firstOrNull()?.let { System.setProperty("start.activity", it) }
    val result = JUnitCore().run(GameLauncher::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

// The device is a phone's screen (Robolectric's default, 320x470dp, is smaller than any phone: under
// its 600dp height menu v2 sets its profile card beside the items, in half of 320dp, too narrow for its texts).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class GameLauncher {
    /**
     * Created by startSdk and subscribed by open at round 30; open always runs after startSdk has
     * assigned it.
     */
    private var realtime: SocialNrtsSubscriptionHandler? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started: ${app.packageName} under Robolectric (sdk ${android.os.Build.VERSION.SDK_INT})")
        // The game's server: the stand-in, with the endpoint settings pointed at it.
        GamesServer.fromSetting().start().use { server ->
            GraphQLMSLVolleyRequest.endpoint = server.graphqlUrl
            MslRequestSender.endpoint = server.mslUrl
            nrts.impl.MessageTransport.endpoint = server.nrtsUrl
            println("server: ${server.graphqlUrl}")
            // startSdk runs after the endpoints are set, because the agents begin talking to the
            // server as soon as they start.
            startSdk(app)
            open()
            // Runs inside use, before the server closes, so the logged calls cover both the
            // sign-in and the screen.
            server.calls.forEach { println("server was asked: ${it.operationName} ${it.variables}") }
            println("license requests: ${server.licenseRequests.size}")
        }
    }

    // NAME may carry extras for the activity's intent: NAME,KEY=VALUE,... (e.g.
    // InGameSocialActivity,InGameSocialActivity.SOCIAL_PLAYER_ID=p-ann); true/false are booleans, digits ints
    private fun open() {
        // The property holds NAME followed by optional KEY=VALUE extras. With no property, the
        // split gives one empty part, which selects MenuActivity.
        val parts = System.getProperty("start.activity").orEmpty().split(',')
        val name = parts.first().ifEmpty { MenuActivity::class.java.name }
        val type = activityClass(name)
        val intent = android.content.Intent(app(), type)
        // A part without '=' is dropped, and only the first '=' splits, so "A=b=c" gives key A and
        // value "b=c". A value of "true" becomes a Boolean, "12" an Int, and anything else stays a
        // String.
        parts.drop(1).map { it.split('=', limit = 2) }.filter { it.size == 2 }.forEach { (key, value) ->
            value.toBooleanStrictOrNull()?.let { intent.putExtra(key, it) }
                ?: value.toIntOrNull()?.let { intent.putExtra(key, it) } ?: intent.putExtra(key, value)
        }
        // The network is marked online before the activity is created, because the SDK's screens
        // check it as they start.
        online()
        // setup drives the activity through create, start, resume and visible, so it is on screen
        // when this returns.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("opened: ${activity.javaClass.name}")
        if (activity is GameActivity) { // the SDK's menu button comes over the game's screen after 3 s
            // Four seconds of main-looper time cover the button's delay; findViewWithTag then
            // prints its description, or null if the button never appeared.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
            println("menu button: ${activity.window.decorView.findViewWithTag<View>(app.gamemenu.GAME_MENU_BUTTON_TAG)?.contentDescription}")
        }
        // The screen's answers come from the server on other threads, its sheets animate: the
        // main looper and the screen's frames run a while before the picture is taken. Halfway, the
        // social real-time handler subscribes: the server's events then reach the open screen.
        val compose = views(activity.window.decorView).filterIsInstance<androidx.compose.ui.platform.ComposeView>().firstOrNull()
        // Sixty rounds with a 20 ms sleep give the server answers about 1.2 s to arrive, and each
        // idle() runs whatever they posted to the main thread.
        repeat(60) {
            if (it == 30) realtime?.subscribe("start")
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            if (!activity.isFinishing) compose?.texts()
        }
        screenshot(activity)
        texts(activity.window.decorView).forEach { println("text: $it") }
        // The latest toast, such as one shown by SocialNotificationToast, is printed on its own
        // line because it is not part of the activity's window.
        org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { println("toast: ${texts(it).joinToString(" / ")}") }
    }

    // target/screens/NAME.png: the whole window, its views and their Compose content drawn together;
    // a window whose views scroll is laid out as tall as they are, so all of them show.
    private fun screenshot(activity: Activity) {
        // There is one file per activity class, so a second run of the same screen overwrites the
        // first.
        val file = java.io.File("target/screens", activity.javaClass.simpleName + ".png").apply { parentFile.mkdirs() }
        val root = activity.window.decorView
        // The window's laid-out height is kept before the re-measure below, so dialogs are centred
        // on the visible screen rather than on the full scroll height.
        val screen = root.height
        val width = View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY)
        // Measuring with an unspecified height asks the views for their full height. The larger of
        // that and the window's height is then fixed exactly and laid out, so content 2400 px tall
        // in an 1800 px window is drawn 2400 px tall.
        root.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val height = maxOf(root.measuredHeight, root.height)
        root.measure(width, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.width, height)
        // maxOf 1 keeps createBitmap from rejecting a zero width or height.
        val bitmap = android.graphics.Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.draw(canvas)
        // a dialog shown over the screen (the handle interstitial) is a window of its own, centred over it
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }.forEach { dialog ->
            if (dialog.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                // A dimming dialog paints black at its dimAmount over everything drawn so far; a
                // dimAmount of 0.6 gives alpha 153.
                canvas.drawColor(android.graphics.Color.argb((dialog.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            // Each dialog is centred horizontally on the window and vertically on the height saved
            // before the re-measure.
            canvas.translate((root.width - dialog.decorView.width) / 2f, (screen - dialog.decorView.height) / 2f)
            dialog.decorView.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }

    /**
     * A depth-first list of the view and all its descendants, with parents before children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    // The SDK's context and agents, as the game creates them; agents start in dependency order,
    // the license agent last (its key exchange goes to the server's /msl).
    private fun startSdk(app: android.app.Application) {
        val platform = PlatformClientContext(app)
        NetflixPlatformProvider.netflixPlatform = platform
        // the SSO token the game hands the SDK for the session's sign-in (a setting)
        if (UserAgentImpl.ssoToken == null) UserAgentImpl.ssoToken = "sso-token-1"
        val session = AccountSession(platform, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        val user = session.userAgentHolder.value
        val license = DrmSessionAgent(platform, DefaultStatusReporter(), listOf(
            UserAgentImpl::class.java, CryptoAgent::class.java, GameSessionAgent::class.java, ReadinessAgent::class.java))
        // the game session starts once the session has signed in (the license agent after both)
        val registry = AgentRegistry(platform, listOf(
            CryptoAgentImpl(platform), session, user, GameSessionAgentImpl(platform, user, listOf(ConfigAgent::class.java)),
            ReadinessAgentImpl(platform), nrts.impl.NrtsAgentImpl(), license))
        registry.start()
        // the session's start signs in with the server; the game waits for it and the agents after it (the license agent last)
        val end = System.currentTimeMillis() + 10_000
        // Polls every 10 ms until the license agent has a record, and gives up after 10 seconds.
        // On timeout the run continues, and the printouts below show whatever did start.
        while (registry.nameOf(license) !in registry.records && System.currentTimeMillis() < end) Thread.sleep(10)
        println("signed in: ${user.currentProfile?.profileName ?: "no"}")
        registry.records.forEach { (name, record) -> println("agent started: $name (${record.status})") }
        // real-time social events update the social cache and show the social notification toast
        realtime = SocialNrtsSubscriptionHandler(user, SocialNotificationToast(app), Dispatchers.Main)
        // Called after the agents have started; the returned manager is not kept.
        GameActivity.showMenuButton(app)
    }

    /**
     * A name containing a dot is used as a full class name. A short name is matched by suffix
     * against the package's declared activities, so it finds the first one ending in ".NAME"; if
     * nothing matches, the short name is tried as it is.
     */
    private fun activityClass(name: String): Class<out Activity> {
        val full = if ('.' in name) name else app().packageManager
            .getPackageInfo(app().packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
            .activities.orEmpty().map { it.name }.firstOrNull { it.endsWith(".$name") } ?: name
        @Suppress("UNCHECKED_CAST")
        return Class.forName(full) as Class<out Activity>
    }

    private fun app() = RuntimeEnvironment.getApplication()

    // The device is online: its active network reaches the internet (the SDK's screens check it).
    private fun online() {
        // The capabilities are attached to the current active network through Robolectric shadows,
        // so checks for internet access on that network succeed.
        val manager = app().getSystemService(android.net.ConnectivityManager::class.java)!!
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Collects visible text depth-first. A hidden parent hides its whole subtree, and Compose
     * content is read through its texts extension.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList() // a hidden view's text is not on screen
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is androidx.compose.ui.platform.ComposeView -> view.texts()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
