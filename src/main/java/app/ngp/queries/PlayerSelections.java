package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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

/**
 * Selection tree for ngpPlayer, which resolves to one of three types: the player itself, a
 * not-found error or a lookup error.
 */
public abstract class PlayerSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        // Five fragments share the NGPPlayer type condition, and each pulls in a different shared
        // list. Their fields merge into one object, so a field named in two lists must agree in
        // type and arguments.
        List playerSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PlayerProfileFields.profileFields).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(PresenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(FriendshipSelections.friendshipSelections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(SocialEvidenceSelections.selections).a(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(BlockSelections.blockSelections).a()});
        List descriptionValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.a()).c());
        CurrentPlayerObjectAdapter idAdapter = IdType.INSTANCE;
        LocalizedTextType localizedTextType = LocalizedStringType.INSTANCE;
        // The not-found and lookup error types read the same three fields from separate lists, so
        // only the outer __typename tells them apart.
        List notFoundFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(idAdapter.a())).c(), new CompiledField.Builder("localizedDescription", localizedTextType.a()).k(descriptionValueFields).c()});
        List lookupValueFields = CollectionsKt.listOf(new CompiledField.Builder("value", stringType.a()).c());
        List lookupErrorFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledField.Builder("playerId", CompiledGraphQL.b(idAdapter.a())).c(), new CompiledField.Builder("localizedDescription", localizedTextType.a()).k(lookupValueFields).c()});
        // The NGPPlayer branch nests playerSelections, which opens with its own __typename before
        // the five fragments.
        List playerResultSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPPlayer", CollectionsKt.listOf("NGPPlayer")).g(playerSelections).a(), new CompiledFragment.Builder("NGPPlayerNotFoundError", CollectionsKt.listOf("NGPPlayerNotFoundError")).g(notFoundFields).a(), new CompiledFragment.Builder("NGPPlayerLookupError", CollectionsKt.listOf("NGPPlayerLookupError")).g(lookupErrorFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayer", PlayerResultType.INSTANCE.a());
        CompiledVariable compiledVariable = new CompiledVariable("handle");
        // The input argument is fed from the variable handle, so callers must pass handle, not
        // input.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", compiledVariable, false, 4, null), builder, playerResultSelections);
    }
}
