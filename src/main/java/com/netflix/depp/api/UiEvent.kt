/*
 * Pairs a rendered element's payload with what happened to it. Type is sealed, so only the two
 * enums below can implement it.
 */
package com.netflix.depp.api

import pinot.element.ElementPayload

/** What happened to a rendered element: an action (click, play) or a display (impression, end of a list). */
class UiEvent(val element: ElementPayload, val type: Type) {
    sealed interface Type

    enum class ActionType : Type { Click, Play }

    enum class DisplayType : Type { Impression, ScrollToEnd }
}
