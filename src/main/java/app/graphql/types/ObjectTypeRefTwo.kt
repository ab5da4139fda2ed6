/*
 * Exposes ObjectTypeLinkTwo.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeRefTwo {

	public val type: ObjectType
		get() = ObjectTypeLinkTwo.type
}
