/*
 * Describes what the client reads about one game looked up by id. Six Game fragments pull in the
 * shared details, general, title, status, sunset and artwork selections. That fragment list is
 * nested in another Game fragment next to __typename and unifiedEntityId.
 * ArgumentFieldFactory.withArgument then attaches it all to the games field with its gameIds
 * argument.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.GameDetailsSelections;
import app.catalog.fragments.GameSelections;
import app.catalog.fragments.GameTitleSelections;
import app.catalog.fragments.GameStatusSelections;
import app.catalog.fragments.GameSunsetSelections;
import app.catalog.fragments.ArtworkSelections;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.GameType;

/* Selection set of the games field, queried for the single "gameId" variable. */
public abstract class GamesSelections {
    /**
     * Assigned once during class initialization and only read afterwards.
     */
    public static final List gamesSelections;

    static {
        // Every fragment has the Game type condition, so a Game object combines all six shared
        // selection lists.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameDetailsSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameTitleSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameStatusSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(GameSunsetSelections.selections).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(ArtworkSelections.selections).build()});
        // The gameIds argument is a list literal that holds only the gameId variable, so each
        // request names exactly one id. The alias matches the field name, so the response key
        // stays "games". The games list and its items are nullable, but each item that is present
        // has a non-null unifiedEntityId.
        gamesSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("gameIds", CollectionsKt.listOf(new CompiledVariable("gameId")), false), new CompiledField.Builder("games", new CompiledListType(GameType.Companion.getType())).alias("games"), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("unifiedEntityId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledFragment.Builder("Game", CollectionsKt.listOf("Game")).selections(listOf).build()}));
    }
}
