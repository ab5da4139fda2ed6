/*
 * Pairs a response object's __typename with its Snapshot fragment data.
 */
package app.graphql

import app.graphql.adapters2.Snapshot

data class CurrentSnapshot(
    val __typename: String,
    val snapshot: Snapshot
)
