/*
 * Reduces a server Button to its display string and the typename of its onPress game action,
 * dropping everything else.
 */
package gamemenu

import app.graphql.adapters2.Button

/** A button the server offers for the current game: its label and the action it runs. */
class GameMenuButton(val label: String?, val action: Action) {

    /** The action, known by its server type (PinotStartGameAction, PinotResumeGameAction, ...). */
    class Action(private val typename: String) {
        fun typeName(): String = typename
    }

    companion object {
        /**
         * A null displayString gives a null label.
         */
        fun of(button: Button): GameMenuButton =
            GameMenuButton(button.displayString, Action(button.onPress.gameActions.typename))
    }
}
