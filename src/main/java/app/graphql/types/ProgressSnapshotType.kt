/*
 * Holds one shared ObjectType for the schema type NGPProgress_Snapshot, built once on first use of
 * the class.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type NGPProgress_Snapshot.
 */
class ProgressSnapshotType {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPProgress_Snapshot").build()
    }
}
