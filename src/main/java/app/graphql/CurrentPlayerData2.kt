/*
 * Apollo query data carrying a nullable current player; toString prints it under a short Data
 * label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
data class CurrentPlayerData2(
    public val ngpCurrentPlayer: CurrentPlayer4?,
) : Query.Data {
    override fun toString(): String = "Data(ngpCurrentPlayer=$ngpCurrentPlayer)"
}
