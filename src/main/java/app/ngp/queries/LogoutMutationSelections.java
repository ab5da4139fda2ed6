/*
 * Builds the compiled selection for the argument-free ngpLogout field. Its result is routed by
 * __typename either to NGPLogoutSuccess, which carries a message, or to NGPLogoutFailure, which
 * carries a reason. The field builder and that tree are then handed to
 * SingleFieldFactory.withSelections.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.LogoutResultType;
import app.graphql.types.StringAdapter;
import app.graphql.types.StringType;

public abstract class LogoutMutationSelections {
    public static final List selections;

    static {
        StringType stringType = StringAdapter.Companion;
        // Both success fields are non-null. The fragment repeats __typename inside itself, on top
        // of the one at the outer level.
        List messageFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("message", new CompiledNotNullType(stringType.getType())).build()});
        // The failure list mirrors the success list, swapping message for a non-null reason
        // string.
        List reasonFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledField.Builder("reason", new CompiledNotNullType(stringType.getType())).build()});
        List logoutSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(), new CompiledFragment.Builder("NGPLogoutSuccess", CollectionsKt.listOf("NGPLogoutSuccess")).selections(messageFields).build(), new CompiledFragment.Builder("NGPLogoutFailure", CollectionsKt.listOf("NGPLogoutFailure")).selections(reasonFields).build()});
        // LogoutResultType is not wrapped in CompiledNotNullType, so the ngpLogout field itself is
        // declared nullable.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpLogout", LogoutResultType.Companion.getType()), logoutSelections);
    }
}
