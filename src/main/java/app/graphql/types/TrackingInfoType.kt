/*
 * Holds an ObjectType for PinotGamesSdkPageTrackingInfo; TrackingInfoObject builds its own
 * descriptor under that name.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * The GraphQL type PinotGamesSdkPageTrackingInfo.
 */
class TrackingInfoType {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotGamesSdkPageTrackingInfo").build()
    }
}
