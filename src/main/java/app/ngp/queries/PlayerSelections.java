/*
 * Builds the compiled selection for the ngpPlayer field. Its result is matched by __typename
 * against NGPPlayer, NGPPlayerNotFoundError and NGPPlayerLookupError. For a player, the outer
 * NGPPlayer fragment nests a second layer of five NGPPlayer fragments. Each of these pulls a
 * shared field list from another selection class, so their fields combine on one object. Both
 * error types select the same shape: __typename, a non-null playerId and an optional localized
 * description value.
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
import app.catalog.fragments.BlockSelections;
import app.catalog.fragments.FriendshipSelections;
import app.catalog.fragments.PlayerProfileFields;
import app.catalog.fragments.PresenceSelections;
import app.catalog.fragments.SocialEvidenceSelections;
import app.graphql.types.CurrentPlayerObjectAdapter;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.LocalizedTextType;
import app.graphql.types.PlayerResultType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class PlayerSelections {
    public static final List<CompiledSelection> selections;

    static {
        // One StringAdapter.Companion reference supplies the type for every string and __typename
        // field in the tree.
        StringType stringType = StringAdapter.Companion;
        // Five fragments share the type condition NGPPlayer, one per shared list: profile fields,
        // presence, friendship, social evidence and block state. This inner list starts with its
        // own __typename, so a player result carries __typename at both levels.
        List playerSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PlayerProfileFields.profileFields).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(PresenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(FriendshipSelections.friendshipSelections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(SocialEvidenceSelections.selections).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(BlockSelections.blockSelections).build()});
        List descriptionValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.getType()).build());
        // IdType.Companion is held here under the type CurrentPlayerObjectAdapter. Only its
        // getType() is used, to type both playerId fields.
        CurrentPlayerObjectAdapter idAdapter = IdType.Companion;
        LocalizedTextType localizedTextType = LocalizedStringType.Companion;
        List notFoundFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(idAdapter.getType())).build(), new CompiledField.Builder("localizedDescription", localizedTextType.getType()).selections(descriptionValueFields).build()});
        List lookupValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.getType()).build());
        List lookupErrorFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("playerId", new CompiledNotNullType(idAdapter.getType())).build(), new CompiledField.Builder("localizedDescription", localizedTextType.getType()).selections(lookupValueFields).build()});
        // The outer list embeds playerSelections, which must already be built. It adds one
        // fragment per error type beside the player fragment.
        List playerResultSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).selections(playerSelections).build(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).selections(notFoundFields).build(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).selections(lookupErrorFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer", PlayerResultType.Companion.getType());
        CompiledVariable compiledVariable = new CompiledVariable("handle");
        // The server argument is named input, but its value comes from a variable named handle, so
        // callers must declare handle.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", compiledVariable, false), builder, playerResultSelections);
    }
}
