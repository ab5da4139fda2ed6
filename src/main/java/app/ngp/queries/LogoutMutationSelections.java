package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.LogoutResultType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

/**
 * Selection tree for ngpLogout, which takes no arguments.
 */
public abstract class LogoutMutationSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.INSTANCE;
        List messageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledField.Builder("message", CompiledGraphQL.b(stringType.a())).c()});
        List reasonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledField.Builder("reason", CompiledGraphQL.b(stringType.a())).c()});
        // Success carries message and failure carries reason. Each branch also reads its own
        // __typename, and the outer __typename picks the branch.
        List logoutSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(stringType.a())).c(), new CompiledFragment.Builder("NGPLogoutSuccess", CollectionsKt.listOf("NGPLogoutSuccess")).g(messageFields).a(), new CompiledFragment.Builder("NGPLogoutFailure", CollectionsKt.listOf("NGPLogoutFailure")).g(reasonFields).a()});
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpLogout", LogoutResultType.INSTANCE.a()), logoutSelections);
    }
}
