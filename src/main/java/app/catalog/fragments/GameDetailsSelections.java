/*
 * Describes the detail fields requested for a game as an Apollo compiled selection tree. Nested
 * sub-selections are built first as locals and then attached to their parent fields in the final
 * list, so the static block must keep that order. Several fields carry fixed argument values, and
 * the two artwork requests share one schema field under different aliases.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.ArtworkObjectType;
import app.graphql.types.ContextualSynopsisObject;
import app.graphql.types.DeveloperObject;
import app.graphql.types.GameFeaturesObject;
import app.graphql.types.GameType;
import app.graphql.types.IntType;
import app.graphql.types.OrientationEnumType;
import app.graphql.types.StringAdapter;
import app.graphql.types.TaglineMessageObject;

public abstract class GameDetailsSelections {
    /**
     * Holds the top-level field list, which is assigned only in the static block once every nested
     * list exists.
     */
    public static final List selections;
    static {
        // Sub-selection of contextualSynopsis below: nullable text and evidenceKey.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("text", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("evidenceKey", StringAdapter.Companion.getType()).build());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("tagline", StringAdapter.Companion.getType()).build());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("name", StringAdapter.Companion.getType()).build());
        // Features sub-selection; modes is a nullable list whose entries, when present, are
        // non-null strings, while the player counts are nullable ints.
        List listOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("modes", new CompiledListType(new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), new CompiledField.Builder("maximumPlayers", IntType.Companion.getType()).build(), new CompiledField.Builder("minimumPlayers", IntType.Companion.getType()).build(), new CompiledField.Builder("requiresConnectivity", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("hasControllerSupport", StringAdapter.Companion.getType()).build()});
        // Key and url for the horizontal artworks; listOf6 repeats the same two fields for the
        // vertical ones.
        List listOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("url", StringAdapter.Companion.getType()).build()});
        List listOf6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("url", StringAdapter.Companion.getType()).build()});
        // Sub-selection for each similarGames entry. Both inline fragments have the type condition
        // Game, so for a Game the fields of GameSelections and ArtworkSelections are requested
        // together, and __typename is what lets the runtime decide that the fragments apply.
        List listOf7 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(ArtworkSelections.selections).build()});
        // Both artwork fields query the schema field artworks with different params
        // (GAME_ART_HORIZONTAL at width 450 versus GAME_ART_VERTICAL at width 608, formats WEBP
        // then JPG). GraphQL forbids two differently-argued fields under one response key, so the
        // aliases horizontalArtworks and verticalArtworks keep them apart in the response.
        // contextualSynopsis and taglineMessage each pass one constant input object holding the
        // context string ODP.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("contextualSynopsis", ContextualSynopsisObject.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("context", MapsKt.mapOf(TuplesKt.to("textEvidenceUiContext", "ODP")), false))).selections(listOf).build(), new CompiledField.Builder("orientation", OrientationEnumType.Companion.getType()).build(), new CompiledField.Builder("deviceCompatibility", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("supportedLanguages", new CompiledListType(new CompiledNotNullType(StringAdapter.Companion.getType()))).build(), new CompiledField.Builder("version", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("releaseYear", IntType.Companion.getType()).build(), new CompiledField.Builder("taglineMessage", TaglineMessageObject.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("taglineRequest", MapsKt.mapOf(TuplesKt.to("typedUiContext", "ODP")), false))).selections(listOf2).build(), new CompiledField.Builder("developer", DeveloperObject.Companion.getType()).selections(listOf3).build(), new CompiledField.Builder("features", GameFeaturesObject.Companion.getType()).selections(listOf4).build(), new CompiledField.Builder("artworks", new CompiledListType(new CompiledNotNullType(ArtworkObjectType.Companion.getType()))).alias("horizontalArtworks").arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to("artworkType", "GAME_ART_HORIZONTAL"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", Integer.valueOf(450)))), TuplesKt.to("formats", CollectionsKt.listOf(new String[]{"WEBP", "JPG"}))), false))).selections(listOf5).build(), new CompiledField.Builder("artworks", new CompiledListType(new CompiledNotNullType(ArtworkObjectType.Companion.getType()))).alias("verticalArtworks").arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to("artworkType", "GAME_ART_VERTICAL"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", Integer.valueOf(608)))), TuplesKt.to("formats", CollectionsKt.listOf(new String[]{"WEBP", "JPG"}))), false))).selections(listOf6).build(), new CompiledField.Builder("similarGames", new CompiledListType(GameType.Companion.getType())).selections(listOf7).build()});
    }
}
