/*
 * Draws a full-width, large, secondary button with a leading icon and the text "Add Friends", as a
 * composable lambda that a caller invokes with its BoxWithConstraintsScope. A click reports the
 * action twice: first as a UI event to uiEventHandler, then as a logging event to clEventHandler
 * that names the screen's appView and the button's own view.
 */
package app.browse.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonType
import app.button.IconLeadingButtonImpl
import com.netflix.cl.model.AppView
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import social.events.OnAddFriendsClick
import social.events.SocialSelected

/**
 * Content showing Add Friends Button
 */
class AddFriendsButtonContent(
    private val uiEventHandler: UiEventHandler,
    private val clEventHandler: ClEventHandler,
    private val appView: AppView,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) = scope.run {
        // overWidthThreshold is called on the scope, so the width constraints of the enclosing box
        // decide the spacing. The chosen value is applied above and below the button: 10dp when
        // over the threshold and 20dp otherwise.
        val isOverMaxWidth = overWidthThreshold()
        val horizontalPadding = if (isOverMaxWidth) 10.dp else 20.dp
        IconLeadingButtonImpl(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = horizontalPadding),
            size = ButtonSize.Large,
            type = ButtonType.Secondary,
            icon = HawkinsIcon.z_2.h,
            focusRequester = null,
            text = "Add Friends",
            onClick = {
                handleAddFriendsClick(
                    uiEventHandler,
                    clEventHandler,
                    appView
                )
            })
    }

    /**
     * Takes the handlers and view as parameters; the click lambda passes in the same values the
     * constructor stored.
     */
    private fun handleAddFriendsClick(
        uiEventHandler: UiEventHandler,
        clEventHandler: ClEventHandler,
        appView: AppView
    ) {
        uiEventHandler.onUiEvent(OnAddFriendsClick)
        clEventHandler.onClEvent(SocialSelected(
            appView,
            AppView.addFriendsButton
        ))
    }
}
