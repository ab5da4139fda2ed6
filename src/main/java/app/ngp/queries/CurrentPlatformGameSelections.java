/*
 * Describes what the client reads about the game currently running on the platform: its release
 * status, sunset details, and basic game data with an icon URL. The lists are built innermost
 * first (sunset fields, artwork url, game fields, then the three top-level children) because each
 * outer builder receives the finished inner list. SingleFieldFactory.withSelections then places
 * them under the ngpCurrentPlatformGame field.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.BooleanType2;
import app.graphql.types.DateTimeType;
import app.graphql.types.IntType2;
import app.graphql.types.ReleaseStatus;
import app.graphql.types.StringAdapter;
import app.graphql.types.GameSunsetType;
import app.graphql.types.ArtworkType2;
import app.graphql.types.CurrentPlatformGameType;
import app.graphql.types.GameType;

/* Selection set of the ngpCurrentPlatformGame field. */
public abstract class CurrentPlatformGameSelections {
    /**
     * Filled once during class initialization and only read afterwards.
     */
    public static final List currentPlatformGameSelections;

    static {
        // Both sunset fields are declared nullable, so a game with no sunset information still
        // fits this shape.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("ngpSunsetDate", DateTimeType.Companion.getType()).build(), new CompiledField.Builder("ngpDisplaySunsetWarning", BooleanType2.Companion.getType()).build()});
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("url", StringAdapter.Companion.getType()).build());
        // The artwork is requested as a 40 px wide app icon.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("gameId", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("title", StringAdapter.Companion.getType()).build(), new CompiledField.Builder("artwork", ArtworkType2.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(new Pair[]{TuplesKt.to("artworkType", "APP_ICON"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", 40)))}), false))).selections(listOf2).build()});
        // These three children sit directly on the top-level field with no __typename or
        // fragments, unlike the union-style mutation results in this package. The result is
        // therefore read as one concrete object type.
        List listOf4 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("ngpReleaseStatus", ReleaseStatus.Companion.getType()).build(), new CompiledField.Builder("ngpGameSunset", GameSunsetType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("game", GameType.Companion.getType()).selections(listOf3).build()});
        // The top-level field is nullable and takes no arguments, so this query needs no
        // variables.
        currentPlatformGameSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlatformGame", CurrentPlatformGameType.Companion.getType()), listOf4);
    }
}
