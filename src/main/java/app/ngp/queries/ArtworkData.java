/*
 * Builds, when the class loads, the Apollo compiled selections for two root fields.
 * pinotGamesSdkHomePage takes the options variable and selects __typename plus the shared page
 * selections, which apply only when the result is one of the listed page types. videos, aliased
 * globalAssets, takes one literal video id and selects each video's id and artwork URL. The public
 * list is built once and reused by every caller.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.catalog.fragments.PageSelections;
import app.graphql.types.Adapter;
import app.graphql.types.ArtworkType2;
import app.graphql.types.GlobalVideoType;
import app.graphql.types.IdType;
import app.graphql.types.PinotGamesSdkHomePageType;
import app.graphql.types.StringAdapter;

public abstract class ArtworkData {
    public static final List<CompiledSelection> selections;

    static {
        Adapter stringType = StringAdapter.Companion;
        CompiledField typename = new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build();
        // The type condition lists every concrete page type, so the page selections apply whenever
        // __typename matches any one of them.
        CompiledFragment pinotSectionListPageFragment = new CompiledFragment.Builder("PinotSectionListPage", CollectionsKt.listOf(new String[]{"CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage", "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPrePlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage", "PinotPausedPlaybackAdPage"})).selections(PageSelections.selections).build();
        List pageSelections = CollectionsKt.listOf(new CompiledSelection[]{typename, pinotSectionListPageFragment});
        // The url field is not wrapped in CompiledNotNullType, so a null URL is allowed in the
        // response.
        List urlSelections = CollectionsKt.listOf((new CompiledField.Builder("url", stringType.getType())).build());
        CompiledField unifiedEntityId = new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build();
        // All artwork arguments are literals rather than variables: the artwork type, a nested
        // features map and a height of 96, so every request asks for the same image variant.
        CompiledField artwork = (new CompiledField.Builder("artwork", ArtworkType2.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("params", MapsKt.mapOf(new Pair[]{TuplesKt.to("artworkType", "NETFLIX_ORIGINAL_CROPPED"), TuplesKt.to("features", MapsKt.mapOf(new Pair[]{TuplesKt.to("forceGenreBranding", "NETFLIX_GAMES"), TuplesKt.to("tone", "LIGHT")})), TuplesKt.to("dimension", MapsKt.mapOf(TuplesKt.to("height", 96)))}), false))).selections(urlSelections).build();
        List artworkSelections = CollectionsKt.listOf(new CompiledField[]{unifiedEntityId, artwork});
        // The alias makes the response key globalAssets while the schema field stays videos, and
        // the one-element videoIds literal limits the result to that single video.
        selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("pinotGamesSdkHomePage", PinotGamesSdkHomePageType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument("options", new CompiledVariable("options"), false))).selections(pageSelections).build(), (new CompiledField.Builder("videos", new CompiledListType(GlobalVideoType.Companion.getType()))).alias("globalAssets").arguments(CollectionsKt.listOf(new CompiledArgument("videoIds", CollectionsKt.listOf(Integer.valueOf(80148069)), false))).selections(artworkSelections).build()});
    }
}
