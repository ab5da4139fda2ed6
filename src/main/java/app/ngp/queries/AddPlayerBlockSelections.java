/*
 * Builds the compiled selection for the ngpPlayerPrivacy_addPlayerBlock mutation field. Its result
 * is matched by __typename against four object types: one success type and three error types. Each
 * fragment gets its own field list. The inner lists are built before the outer list that embeds
 * them, and the finished tree is stored once in selections by the static block.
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
import app.graphql.types.AddPlayerBlockResultType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class AddPlayerBlockSelections {
    public static final List selections;

    static {
        // Only the success case returns data about the block: the id of the blocked player, which
        // is nullable.
        List blockedIdFields = CollectionsKt.listOf(new CompiledField.Builder("blockedId", IdType.Companion.getType()).build());
        StringType stringType = StringAdapter.Companion;
        // Each of the three error types selects only a nullable description. The lists are built
        // separately, one per fragment, even though their contents match.
        List selfBlockFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        List duplicateBlockFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        List notFoundFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.getType()).build());
        // __typename is selected first and non-null so the parser can pick which of the four
        // fragments applies to the returned object.
        List addBlockSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess", CollectionsKt.listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")).selections(blockedIdFields).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_SelfPlayerBlockError", CollectionsKt.listOf("NGPPlayerPrivacy_SelfPlayerBlockError")).selections(selfBlockFields).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_DuplicatePlayerBlockError", CollectionsKt.listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")).selections(duplicateBlockFields).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError", CollectionsKt.listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")).selections(notFoundFields).build()});
        // Wrapping the result type in CompiledNotNullType declares the mutation's result itself as
        // non-null, unlike the nested fields.
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayerPrivacy_addPlayerBlock", new CompiledNotNullType(AddPlayerBlockResultType.Companion.getType()));
        CompiledVariable compiledVariable = new CompiledVariable("input");
        // The argument named input reads the operation variable also named input, so the operation
        // must declare exactly that variable. Its isKey flag is false.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", compiledVariable, false), builder, addBlockSelections);
    }
}
