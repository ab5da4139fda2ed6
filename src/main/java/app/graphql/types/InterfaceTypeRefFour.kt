/*
 * Exposes InterfaceTypeLinkFour.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeRefFour {

	public val type: InterfaceType
		get() = InterfaceTypeLinkFour.type
}
