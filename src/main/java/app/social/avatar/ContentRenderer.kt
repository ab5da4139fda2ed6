/*
 * Avatar sizes that callers pass to the socialAvatar composable.
 */
package app.social.avatar

/**
 * The size of a social avatar: Mini in the player rows, Big on the player card.
 */
enum class ContentRenderer {
    Mini,
    Big,
}
