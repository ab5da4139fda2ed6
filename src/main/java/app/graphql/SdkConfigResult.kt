/*
 * Query data holding the non-null SDK configuration.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class SdkConfigResult(
  val sdkConfig: SdkConfig,
) : Query.Data
