package zenvadex.db

/**
 * The cloud-save slot store; DatabaseManagerImpl is the Room-backed one.
 */
interface DatabaseManager
