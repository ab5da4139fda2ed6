/*
 * Holds a profile's fields as Apollo fragment data. Only guid and userId are non-null, and the
 * data class gives value equality and copy.
 */
package app.graphql.adapters2

import com.apollographql.apollo3.api.Fragment

data class ProfileFields(
  val guid: String,
  val userId: String,
  val name: String?,
  val isAccountOwner: Boolean?,
  val isKids: Boolean?,
  val isPinLocked: Boolean?,
  val primaryLanguage: String?,
  val icon: Icon?,
  val publicIdentity: PublicIdentity2?,
  val publicIdentityConfiguration: app.graphql.adapters2.PublicIdentityConfiguration?,
  val ngpPlayer: app.graphql.adapters2.NgpPlayer?,
) : Fragment.Data
