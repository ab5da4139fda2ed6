/*
 * Describes the request for a player authorization code, and how it reads a success or an error
 * result. The two leaf lists are built first, because the fragment builders take them as
 * selections. SingleFieldFactory.withSelections then places the fragments and __typename under the
 * non-null ngpVendPlayerAuthorizationCode field, which takes no arguments.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.PlayerAuthorizationCodeResultType;
import app.graphql.types.StringAdapter;

/* Selection set of the ngpVendPlayerAuthorizationCode field. */
public abstract class PlayerAuthorizationCodeSelections {
    /**
     * Assigned once during class initialization and only read afterwards.
     */
    public static final List playerAuthorizationCodeSelections;

    static {
        // code is non-null, so a success result is declared to always carry a code string.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("code", new CompiledNotNullType(StringAdapter.Companion.getType())).build());
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build());
        // The non-null __typename decides which fragment applies. Only the success branch yields a
        // code, while the error branch yields a nullable description.
        playerAuthorizationCodeSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpVendPlayerAuthorizationCode", new CompiledNotNullType(PlayerAuthorizationCodeResultType.Companion.getType())), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeSuccess", CollectionsKt.listOf("NGPVendPlayerAuthorizationCodeSuccess")).selections(listOf).build(), new CompiledFragment.Builder("NGPVendPlayerAuthorizationCodeError", CollectionsKt.listOf("NGPVendPlayerAuthorizationCodeError")).selections(listOf2).build()}));
    }
}
