/*
 * Holds an integer gameId and a nullable title, with data-class equality.
 */
package app.graphql.adapters2

data class Game(val gameId: Int, val title: String?)
