/*
 * Describes, as a compiled selection tree, a batch lookup of players. The field argument playerIds
 * is bound to a variable named userIds, so callers must put the ids under userIds, not playerIds.
 * ngpPlayers returns a nullable list whose entries are non-null. Each entry is an NGPPlayer or one
 * of two error types, told apart by its __typename. A found player yields its id and optional
 * presence (status, activeAt and the app with its type and title). An error yields the playerId it
 * concerns and a localized description value.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.AppStatus;
import app.graphql.types.AppType;
import app.graphql.types.DateTimeType;
import app.graphql.types.ErrorType2;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.PlayerResultType;
import app.graphql.types.PresenceType;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * A list entry matches only the fragment whose type name equals its __typename, so the fields of
 * the other two fragments stay absent for that entry. Both error fragments select their own
 * __typename as well as playerId, which lets a caller line up each failure with the id it asked
 * for, even when the results mix found and missing players. presence, app and localizedDescription
 * are all nullable, so any of them may be missing on a found player or an error without failing
 * the parse.
 */
public abstract class PlayersQuery {
    // Compiled selections of the ngpPlayers field with presence and lookup errors.
    public static final List selections = ArgumentFieldFactory.withArgument(new CompiledArgument("playerIds", new CompiledVariable("userIds"), false), new CompiledField.Builder("ngpPlayers", new CompiledListType(new CompiledNotNullType(PlayerResultType.Companion.getType()))), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("presence", PresenceType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("status", AppStatus.Companion.getType()).build(), new CompiledField.Builder("activeAt", DateTimeType.Companion.getType()).build(), new CompiledField.Builder("app", AppType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("type", ErrorType2.Companion.getType()).build(), new CompiledField.Builder("title", StringAdapter.Companion.getType()).build())).build())).build())).build(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build())).build())).build(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).selections(CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType()).selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build())).build())).build()));
}
