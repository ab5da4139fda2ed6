/*
 * Query data with an optional home page and a nullable list of global assets, whose entries may
 * also be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class HomePageData(
  val pinotGamesSdkHomePage: HomePage?,
  val globalAssets: List<GlobalAsset?>?
) : Query.Data {
  override fun toString(): String =
      "Data(pinotGamesSdkHomePage=$pinotGamesSdkHomePage, globalAssets=$globalAssets)"
}
