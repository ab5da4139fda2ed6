/*
 * Holds the social screens' shared wiring: one lazily opened Room database per process, the
 * repository and player store built over it, and a SocialCl that keeps all the interface defaults.
 * Each factory's create calls createSocialRepo. The platform must therefore be started, and a user
 * agent registered, by the time a view model is first requested.
 */
package socialui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.room.Room
import app.social2.SocialViewModel
import app.social2.ui.SocialCl
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlin.reflect.KClass
import socialdb.PlayerEntryStore
import socialcore.ValidationCoroutine

/** The friends list's view model, over the signed-in user's social data. */
class SocialViewModelFactory(
    private val appScope: ValidationCoroutine,
    private val screenTopic: AppView,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored here too, so this factory always yields a SocialViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        SocialViewModel(createSocialRepo(), screenTopic, socialCl) as T
}

/** The social screens log no events of their own. */
internal val socialCl = object : SocialCl {}

// The process's one social cache
private val socialDatabase: SocialDatabase by lazy {
    // Throws IllegalStateException with this message if the platform is not yet set when the
    // database is first touched. Kotlin's lazy keeps only a successful result, so a later access
    // tries again.
    val platform = checkNotNull(NetflixPlatformProvider.netflixPlatform) { "the SDK is not started" }
    // One database file, social.db, opened with the builder's default settings.
    Room.databaseBuilder(platform.androidContext(), SocialDatabase::class.java, "social.db").build()
}

/** A store writing into the social cache. */
internal fun createPlayerEntryStore(): PlayerEntryStore = PlayerEntryStore(socialDatabase.getSocialPlayerDao())

/** The social repository of the registry's user agent over the social cache. */
internal fun createSocialRepo(): SocialRepo {
    // requireUserAgent is read on every call, so each repository takes the user agent current at
    // its creation, while all repositories share one database.
    return SocialRepo(NetflixPlatformProvider.requireUserAgent(), socialDatabase)
}
