/*
 * Exposes UnionTypeLinkTwo.type through a getter that is evaluated on every read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.UnionType

public object UnionTypeRefTwo {

	public val type: UnionType
		get() = UnionTypeLinkTwo.type
}
