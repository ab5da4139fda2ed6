/*
 * Top-level query data with an optional list of PublicUserResult. List equality compares elements
 * in order, and a null list hashes to 0.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

class PublicUsersData(
  val ngpPublicUsers: List<PublicUserResult>?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PublicUsersData) return false
    if (ngpPublicUsers != other.ngpPublicUsers) return false
    return true
  }

  override fun hashCode(): Int = ngpPublicUsers.hashCode()

  override fun toString(): String = "Data(ngpPublicUsers=$ngpPublicUsers)"
}
