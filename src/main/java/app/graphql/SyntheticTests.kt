/*
 * Mutation data holding a nullable list of test-id and cell pairs.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class SyntheticTests(
  val allocateSyntheticTests: List<TestIdCell>?,
) : Mutation.Data
