/*
 * Describes a GraphQL query that sends a list of user ids and parses the response into PlayersData
 * through PlayersAdapter2, using the selections in PlayersWithFragmentsQuery. Equality and hashing
 * rest on the list alone. Two queries are therefore equal only when they carry the same ids in the
 * same order.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.PlayersAdapter2
import app.graphql.types.AggregatedStatRootType
import app.ngp.queries.PlayersWithFragmentsQuery

class NgpPlayersSocialQuery(val userIds: List<String>) : Query<PlayersData> {
  override fun id(): String = "e3c489b8-88d8-478c-b4b7-f160a4b2ef8f"

  override fun name(): String = "NgpPlayersSocial"

  override fun adapter(): Adapter<PlayersData> = PlayersAdapter2.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = AggregatedStatRootType.type
    )
      .selections(PlayersWithFragmentsQuery.selections)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("userIds")
    // list() writes userIds as a JSON array of strings in list order, and an empty list goes out
    // as an empty array.
    StringAdapter.list().toJson(writer, customScalarAdapters, userIds)
  }

  override fun document(): String =
    throw IllegalStateException("The query document was removed from this operation. Use generateQueryDocument.set(true) if you need it")

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is NgpPlayersSocialQuery) {
      return false
    }

    // List equality is ordered and element by element. So [a, b] and [b, a] are different queries,
    // and a duplicated id makes a list differ from one without it.
    if (userIds != o.userIds) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = userIds.hashCode()

  override fun toString(): String {
    return "NgpPlayersSocialQuery(userIds=$userIds)"
  }
}
