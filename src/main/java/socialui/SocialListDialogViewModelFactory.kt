/*
 * Builds the in-game player card's view model from a new SocialRepo, the screen's AppView and the
 * shared socialCl.
 */
package socialui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.social2.SocialListDialogViewModel
import com.netflix.cl.model.AppView
import kotlin.reflect.KClass
import socialcore.ValidationCoroutine

/** The in-game player card's view model, over the signed-in user's social data. */
class SocialListDialogViewModelFactory(
    private val appScope: ValidationCoroutine,
    private val screenTopic: AppView,
) : ViewModelProvider.Factory {
    /**
     * Whatever class is requested, this returns a SocialListDialogViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        SocialListDialogViewModel(createSocialRepo(), screenTopic, socialCl) as T
}
