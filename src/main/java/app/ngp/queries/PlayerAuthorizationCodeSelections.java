package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.PlayerAuthorizationCodeResultType;
import app.graphql.types.StringAdapter;

/* Selection set of the ngpVendPlayerAuthorizationCode field. */
public abstract class PlayerAuthorizationCodeSelections {
    /**
     * Built once when the class initializes. The root field takes no arguments.
     */
    public static final List playerAuthorizationCodeSelections;

    static {
        // code is read only when the result is the success type.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("code", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.INSTANCE.obtainOptional()).c());
        // __typename decides between the success fragment, which carries code, and the error
        // fragment, which carries description. A result of neither type yields only __typename.
        playerAuthorizationCodeSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpVendPlayerAuthorizationCode", CompiledGraphQL.b(PlayerAuthorizationCodeResultType.INSTANCE.obtainOptional())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.obtainOptional())).c(), new CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeSuccess", CollectionsKt.listOf("NGPVendPlayerAuthorizationCodeSuccess")).g(listOf).a(), new CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeError", CollectionsKt.listOf("NGPVendPlayerAuthorizationCodeError")).g(listOf2).a()}));
    }
}
