/*
 * Exposes ObjectTypeLinkOne.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeRefOne {

	public val type: ObjectType
		get() = ObjectTypeLinkOne.type
}
