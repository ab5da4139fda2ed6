/*
 * Private-constructor holder whose type getter forwards BannerType's ObjectType on each read.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

class BannerTypeCompanion private constructor() {
    val type: ObjectType
        get() = BannerType.type
}
