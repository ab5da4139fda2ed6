package com.netflix.mediaclient.service.webclient.model.leafs

import app.graphql.adapters2.ProfileFields
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/** A profile read from the account's profile fields. */
class UserProfileImpl(fields: ProfileFields) : UserProfile(fields)
