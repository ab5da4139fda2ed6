/*
 * Renders a rounded, bordered dropdown of DropdownItem actions, raised above the bottom system
 * bar, whose open state lives in the caller's optionMenuExpanded MutableState. RelationshipMenu
 * builds the menu frame and hands each row to MenuItemList, which uses MenuItemTitle for the row
 * text and MenuItemSupportingText for the trailing label. A row click sets menuItemIsClicked, may
 * call onDismissRequest, forwards the item's UI event and any CL event, then closes the menu by
 * writing false to the shared expanded state, which the caller sees through recomposition.
 */
package app.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.getSystemBarInsets
import com.netflix.mediaclient.util.withTestTag
import app.text.RenderThemedText
import app.ui.theme2.TokenColors
import app.ui.divider.DividerStyle
import app.ui.divider.HorizontalDivider
import app.ui.button.ButtonLabel
import app.ui.icon.ButtonLabelStyle

/**
 * Both MutableState parameters are shared with the caller: this class reads and writes them but
 * does not create them.
 */
class RelationshipMenu(
    private val optionMenuExpanded: MutableState<Boolean>,
    private val actions: List<DropdownItem>,
    private val onDismissRequest: (Boolean, UiEvent?) -> Unit,
    private val uiEventHandler: UiEventHandler,
    private val menuItemIsClicked: MutableState<Boolean>,
    private val clEventHandler: ClEventHandler
) {
    @Composable
    fun RenderMenu() {
        val dropdownItemShape = RoundedCornerShape(8.dp)
        val borderWidth = 1.dp
        // Clipping before background keeps the fill inside the 8dp corners, and the 1dp border is
        // drawn on that same shape.
        val modifier = Modifier.run {
            this
                .clip(dropdownItemShape)
                .background(color = TokenColors.resolve(Token.Color.MenuBackground.name))
                .border(
                    width = borderWidth,
                    color = TokenColors.resolve(Token.Color.MenuBorder.name),
                    shape = dropdownItemShape
                )
        }

        val density = LocalDensity.current
        // Yields null when the composition's Context has no Activity in its wrapper chain; then no
        // inset is read.
        val systemBarInsets = LocalContext.current.findActivity()?.let { getSystemBarInsets(it) }
        // The inset is in pixels and is converted with the current density, so a 126px bottom
        // inset at density 3 becomes 42.dp and an offset of (0, -42dp); without an Activity the
        // height is 0.dp and the menu is not moved.
        val navigationBarHeight =
            systemBarInsets?.let { density.run { systemBarInsets.bottom.toDp() } } ?: 0.dp
        // Shift the menu up by the bottom system bar inset.
        val navigationBarOffset = DpOffset(0.dp, -navigationBarHeight)

        DropdownMenu(
            expanded = optionMenuExpanded.value,
            onDismissRequest = remember { { hideMenu(optionMenuExpanded) } },
            modifier = modifier,
            offset = navigationBarOffset
        ) {
            // Receives the same callbacks and shared states so each row can close the menu itself.
            MenuItemList(
                actions,
                onDismissRequest,
                uiEventHandler,
                menuItemIsClicked,
                clEventHandler,
                optionMenuExpanded
            ).renderItems()
        }
    }

    private fun hideMenu(optionMenuExpanded: MutableState<Boolean>) {
        optionMenuExpanded.value = false
    }

    /*
    This class is responsible rendering the items in the menu.
     */
    class MenuItemList(
        private val actions: List<DropdownItem>,
        private val onDismissRequest: (Boolean, UiEvent?) -> Unit,
        private val uiEventHandler: UiEventHandler,
        private val menuItemIsClicked: MutableState<Boolean>,
        private val clEventHandler: ClEventHandler,
        private val optionMenuExpanded: MutableState<Boolean>
    ) {
        @Composable
        fun renderItems() {
            // Dividers are drawn only between rows, so n actions give n - 1 dividers, and an empty
            // list shows an empty menu.
            actions.forEachIndexed { index, item ->
                if (index != 0) HorizontalDivider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = DividerStyle.Low
                )
                // Every branch yields a tag ending in index + 1, so the first row gets item1 and a
                // fifth row gets item5.
                val modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .withTestTag(
                        when (index) {
                            0 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item1"
                            1 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item2"
                            2 -> "test_tag_manage_relationship_bottom_sheet_dropdown_item3"
                            else -> "test_tag_manage_relationship_bottom_sheet_dropdown_item${index + 1}"
                        }
                    )
                DropdownMenuItem(
                    text = { MenuItemTitle(item).renderTitle() },
                    onClick = {
                        menuItemIsClicked.value = true
                        if (item.dismissOnClick) {
                            // Dismissal reports the item's own dismissValue with no UiEvent; the
                            // item's uiEvent is still sent right after, whether or not the item
                            // dismisses.
                            onDismissRequest(item.dismissValue, null)
                        }
                        uiEventHandler.onUiEvent(item.uiEvent)
                        item.clEvent?.let {
                            // Skipped when the item has no CL event; the menu is closed only after
                            // all callbacks have run.
                            clEventHandler.onClEvent(it)
                        }
                        optionMenuExpanded.value = false
                    },
                    trailingIcon = { MenuItemSupportingText(item = item).renderSupportingText() },
                    modifier = modifier
                )
            }
        }
    }

    /*
    This is a reusable component for the primary title text in the menu items.
     */
    class MenuItemTitle(private val item: DropdownItem) {
        @Composable
        fun renderTitle() {
            // Renders the item's title as themed text, with no padding added.
            RenderThemedText(item.title)
        }
    }

    /*
    This is a reusable component for the supporting text in the menu item. No padding is added.
     */
    class MenuItemSupportingText(private val item: DropdownItem) {
        @Composable
        fun renderSupportingText() {
            // Fills the trailing icon slot in the small label style; the second argument is passed
            // as null.
            ButtonLabel(item.supportingText, null, style = ButtonLabelStyle.Small)
        }
    }
}

// Walks the ContextWrapper chain up to the hosting Activity, if any.
private fun Context.findActivity(): Activity? {
    var context = this
    // Ends when it reaches a Context that is not a ContextWrapper, which is how the chain's
    // innermost base is detected.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
