package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;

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
     * Built once when the class initializes and shared by every reader of this field.
     */
    public static final List currentPlatformGameSelections;

    static {
        // Child lists are built before their parents because each parent field takes its children
        // when it is built. ngpGameSunset gets these two sunset fields.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("ngpSunsetDate", DateTimeType.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("ngpDisplaySunsetWarning", BooleanType2.INSTANCE.obtainOptional()).c()});
        // This is the only field selected under artwork. Later locals refer to earlier ones, so
        // this order has to stay.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("url", StringAdapter.INSTANCE.obtainOptional()).c());
        // The artwork is requested as a 40 px wide app icon.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("gameId", CompiledGraphQL.b(IntType2.INSTANCE.obtainOptional())).c(), new CompiledField.Builder("title", StringAdapter.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("artwork", ArtworkType2.INSTANCE.obtainOptional()).b(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(new Pair[]{TuplesKt.to("artworkType", "APP_ICON"), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("width", 40)))}), false, 4, null))).k(listOf2).c()});
        // These are the three children of ngpCurrentPlatformGame. Sunset takes listOf, and game
        // takes listOf3, which nests the artwork url from listOf2.
        List listOf4 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("ngpReleaseStatus", ReleaseStatus.INSTANCE.obtainOptional()).c(), new CompiledField.Builder("ngpGameSunset", GameSunsetType.INSTANCE.obtainOptional()).k(listOf).c(), new CompiledField.Builder("game", GameType.INSTANCE.obtainOptional()).k(listOf3).c()});
        currentPlatformGameSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpCurrentPlatformGame", CurrentPlatformGameType.INSTANCE.obtainOptional()), listOf4);
    }
}
