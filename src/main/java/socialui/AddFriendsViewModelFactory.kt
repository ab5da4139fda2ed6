/*
 * Builds the find-friends view model from a new SocialRepo over the process's social cache, the
 * screen's AppView and the shared socialCl.
 */
package socialui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.social2.AddFriendsViewModel
import com.netflix.cl.model.AppView
import kotlin.reflect.KClass
import socialcore.ValidationCoroutine

/** The find-friends view model, over the signed-in user's social data. */
class AddFriendsViewModelFactory(
    private val appScope: ValidationCoroutine,
    private val screenTopic: AppView,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not read. Every request gets an AddFriendsViewModel, cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        AddFriendsViewModel(createSocialRepo(), screenTopic, socialCl) as T
}
