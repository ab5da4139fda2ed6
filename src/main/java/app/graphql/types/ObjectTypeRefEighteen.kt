/*
 * Exposes DeveloperObject.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeRefEighteen {

	public val type: ObjectType
		get() = DeveloperObject.type
}
