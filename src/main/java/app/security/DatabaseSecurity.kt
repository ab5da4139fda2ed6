package app.security

/**
 * Keys a local database.
 */
interface DatabaseSecurity {
    /** Whether a key for the database exists yet. */
    fun hasKey(): Boolean
}
