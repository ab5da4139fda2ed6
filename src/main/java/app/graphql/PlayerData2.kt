/*
 * Apollo query data holding a nullable player; toString prints it under a short Data label.
 */
package app.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Query

@StabilityInferred(parameters = 0)
data class PlayerData2(
    public val ngpPlayer: NgpPlayer?,
) : Query.Data {
    override fun toString(): String = "Data(ngpPlayer=$ngpPlayer)"
}
