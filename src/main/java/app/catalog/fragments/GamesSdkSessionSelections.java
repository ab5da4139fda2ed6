/*
 * Describes the fields requested for a games SDK session as an Apollo compiled selection tree:
 * session identifiers, version, display text, an expiry time and nested tracking info. The nested
 * lists are built first so the final list can attach them.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.TrackingInfoObject;

public abstract class GamesSdkSessionSelections {
    public static final List selections;
    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("gameId", IdType.Companion.getType()).build(), new CompiledField.Builder("gameUnifiedEntityId", IdType.Companion.getType()).build());
        // Tracking info always yields __typename and a non-null requestId. The game id fields are
        // requested only when the runtime type is PinotGamesSdkPageTrackingInfo, which __typename
        // lets the runtime check.
        List listOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("requestId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledFragment.Builder("PinotGamesSdkPageTrackingInfo", CollectionsKt.listOf("PinotGamesSdkPageTrackingInfo")).selections(listOf).build()});
        // expires is aliased, so its value arrives under the key expiresTime.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("expires", DateTimeType.Companion.getType()).alias("expiresTime").build(), new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("version", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("sessionId", IdType.Companion.getType()).build(), new CompiledField.Builder("displayString", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("trackingInfo", TrackingInfoObject.Companion.getType()).selections(listOf2).build()});
    }
}
