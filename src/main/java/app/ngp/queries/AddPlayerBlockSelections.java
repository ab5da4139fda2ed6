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
import app.graphql.types.AddPlayerBlockResultType;
import app.graphql.types.IdType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * Selection tree for the ngpPlayerPrivacy_addPlayerBlock mutation, which has one success type and
 * three error types.
 */
public abstract class AddPlayerBlockSelections {
    public static final List selections;

    static {
        // Success returns only blockedId.
        List blockedIdFields = CollectionsKt.listOf(new CompiledField.Builder("blockedId", IdType.INSTANCE.a()).c());
        StringType stringType = StringAdapter.INSTANCE;
        List selfBlockFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        List duplicateBlockFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        List notFoundFields = CollectionsKt.listOf(new CompiledField.Builder("description", stringType.a()).c());
        // All three error fragments select the same description field. __typename is the only way
        // to tell a self-block, a duplicate block and a missing player apart.
        List addBlockSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess", CollectionsKt.listOf("NGPPlayerPrivacy_AddPlayerBlockSuccess")).g(blockedIdFields).a(), new CompiledFragment.Builder("NGPPlayerPrivacy_SelfPlayerBlockError", CollectionsKt.listOf("NGPPlayerPrivacy_SelfPlayerBlockError")).g(selfBlockFields).a(), new CompiledFragment.Builder("NGPPlayerPrivacy_DuplicatePlayerBlockError", CollectionsKt.listOf("NGPPlayerPrivacy_DuplicatePlayerBlockError")).g(duplicateBlockFields).a(), new CompiledFragment.Builder("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError", CollectionsKt.listOf("NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError")).g(notFoundFields).a()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpPlayerPrivacy_addPlayerBlock", CompiledGraphQL.b(AddPlayerBlockResultType.INSTANCE.a()));
        CompiledVariable compiledVariable = new CompiledVariable("input");
        // The argument and the variable are both named input.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", compiledVariable, false, 4, null), builder, addBlockSelections);
    }
}
