/*
 * Each command is run by execute and known by its name.
 */
package app.command

/** A sync command CommandParser made from a pushed message: its name and its work. */
interface AsyncImageScopeUpdate {
    val name: String

    fun execute()
}

/** UpdateTask's name for the command interface. */
typealias Task = AsyncImageScopeUpdate
