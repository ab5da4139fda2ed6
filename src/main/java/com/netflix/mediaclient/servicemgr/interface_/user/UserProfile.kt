/*
 * Wraps the GraphQL profile fields and reads each value through on access, so only profileGuid is
 * copied.
 */
package com.netflix.mediaclient.servicemgr.interface_.user

import app.graphql.adapters2.HandleConfig
import app.graphql.adapters2.ProfileFields

/** A profile of the account: its name, avatar, game handle and whether it needs a handle or a PIN. */
open class UserProfile(private val fields: ProfileFields) {
    /**
     * A mutable copy taken at construction; changing it does not alter the fields the other
     * getters read.
     */
    var profileGuid: String = fields.guid

    val profileName: String? get() = fields.name

    val avatarUrl: String? get() = fields.icon?.image?.url

    /**
     * Renamed on the JVM so this property's getter does not clash with the explicit getFullHandle
     * function below.
     */
    @get:JvmName("fullHandleValue")
    val fullHandle: String? get() = fields.publicIdentity?.handle?.fullHandle

    /** The same, for the callers that ask for it as a call. */
    fun getFullHandle(): String? = fullHandle

    val isProfilePinLocked: Boolean get() = fields.isPinLocked == true

    /** The handle rules of the profile, null where handles are not offered. */
    val handleConfiguration: HandleConfig?
        get() = fields.publicIdentityConfiguration?.onUPIConfiguration?.handleConfiguration?.onUPIHandleConfiguration
}
