/*
 * Canceled is the single value, so every completion reads as a cancellation.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Why a navigation level's render session ended. */
enum class RenderCompletionReason {
    Canceled,
}
