/*
 * Exposes InterfaceTypeLinkTwo.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeRefTwo {

	public val type: InterfaceType
		get() = InterfaceTypeLinkTwo.type
}
