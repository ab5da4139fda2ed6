package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.DateTimeType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.TrackingInfoObject;

/**
 * Static setup builds the inner lists first because each later list embeds the one before it.
 */
public abstract class GamesSdkSessionSelections {
    public static final List selections;
    static {
        // These fields are read only when trackingInfo is a PinotGamesSdkPageTrackingInfo.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("gameId", IdType.a.a()).c(), new CompiledField.Builder("gameUnifiedEntityId", IdType.a.a()).c());
        List listOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c(), new CompiledField.Builder("requestId", CompiledGraphQL.b(IdType.a.a())).c(), new CompiledFragment.Builder("PinotGamesSdkPageTrackingInfo", CollectionsKt.listOf("PinotGamesSdkPageTrackingInfo")).g(listOf).a()});
        // A trackingInfo of any other type returns just __typename and requestId, because listOf
        // applies only under that fragment.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("expires", DateTimeType.a.a()).a("expiresTime").c(), new CompiledField.Builder("id", CompiledGraphQL.b(IdType.a.a())).c(), new CompiledField.Builder("version", StringAdapter.a.a()).c(), new CompiledField.Builder("sessionId", IdType.a.a()).c(), new CompiledField.Builder("displayString", StringAdapter.a.a()).c(), new CompiledField.Builder("trackingInfo", TrackingInfoObject.a.a()).k(listOf2).c()});
    }
}
