package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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
    public static final List selections;
    static {
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("text", StringAdapter.a.a()).c(), new CompiledField.Builder("evidenceKey", StringAdapter.a.a()).c());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("tagline", StringAdapter.a.a()).c());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("name", StringAdapter.a.a()).c());
        List listOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("modes", CompiledGraphQL.a(CompiledGraphQL.b(StringAdapter.a.a()))).c(), new CompiledField.Builder("maximumPlayers", IntType.a.a()).c(), new CompiledField.Builder("minimumPlayers", IntType.a.a()).c(), new CompiledField.Builder("requiresConnectivity", StringAdapter.a.a()).c(), new CompiledField.Builder("hasControllerSupport", StringAdapter.a.a()).c()});
        // listOf5 and listOf6 hold the same key and url fields. Each artworks field below gets its
        // own list.
        List listOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringAdapter.a.a()).c(), new CompiledField.Builder("url", StringAdapter.a.a()).c()});
        List listOf6 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("key", StringAdapter.a.a()).c(), new CompiledField.Builder("url", StringAdapter.a.a()).c()});
        // Two inline fragments on Game are spread side by side. GraphQL merges them, so every
        // similar game gets the union of GameSelections and ArtworkSelections.
        List listOf7 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.a.a())).c(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).g(GameSelections.selections).a(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).g(ArtworkSelections.selections).a()});
        // contextualSynopsis and taglineMessage embed the literal context "ODP" in the query text
        // instead of taking a variable, so changing it changes the compiled query. The two
        // "artworks" fields differ only in their arguments. GraphQL accepts that only under
        // distinct response names, and those are "horizontalArtworks" and "verticalArtworks". The
        // horizontal request asks for width 450 and the vertical one for width 608, both listing
        // formats WEBP then JPG.
        selections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("contextualSynopsis", ContextualSynopsisObject.a.a()).b(CollectionsKt.listOf(new CompiledArgument("context", MapsKt.mapOf(TuplesKt.to("textEvidenceUiContext", "ODP")), false, 4, null))).k(listOf).c(), new CompiledField.Builder("orientation", OrientationEnumType.b.a()).c(), new CompiledField.Builder("deviceCompatibility", StringAdapter.a.a()).c(), new CompiledField.Builder("supportedLanguages", CompiledGraphQL.a(CompiledGraphQL.b(StringAdapter.a.a()))).c(), new CompiledField.Builder("version", StringAdapter.a.a()).c(), new CompiledField.Builder("releaseYear", IntType.a.a()).c(), new CompiledField.Builder("taglineMessage", TaglineMessageObject.a.a()).b(CollectionsKt.listOf(new CompiledArgument("taglineRequest", MapsKt.mapOf(TuplesKt.to("typedUiContext", "ODP")), false, 4, null))).k(listOf2).c(), new CompiledField.Builder("developer", DeveloperObject.a.a()).k(listOf3).c(), new CompiledField.Builder("features", GameFeaturesObject.a.a()).k(listOf4).c(), new CompiledField.Builder("artworks", CompiledGraphQL.a(CompiledGraphQL.b(ArtworkObjectType.a.a()))).a("horizontalArtworks").b(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to("artworkType", "GAME_ART_HORIZONTAL"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", Integer.valueOf(450)))), TuplesKt.to("formats", CollectionsKt.listOf(new String[]{"WEBP", "JPG"}))), false, 4, null))).k(listOf5).c(), new CompiledField.Builder("artworks", CompiledGraphQL.a(CompiledGraphQL.b(ArtworkObjectType.a.a()))).a("verticalArtworks").b(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(TuplesKt.to("artworkType", "GAME_ART_VERTICAL"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", Integer.valueOf(608)))), TuplesKt.to("formats", CollectionsKt.listOf(new String[]{"WEBP", "JPG"}))), false, 4, null))).k(listOf6).c(), new CompiledField.Builder("similarGames", CompiledGraphQL.a(GameType.a.a())).k(listOf7).c()});
    }
}
