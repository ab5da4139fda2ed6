package app.tags

/** The owner a LogTag names. */
enum class FriendsDesignTokens
