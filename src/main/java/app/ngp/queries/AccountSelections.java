/*
 * Builds the compiled Apollo selection tree for an account field once, when the class loads. The
 * tree is a __typename field plus an Account fragment that reuses
 * ProfileOwnerSelections.selections. The field builder and that tree are then passed to
 * SingleFieldFactory.withSelections.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ProfileOwnerSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.AccountObjectType;
import app.graphql.types.StringAdapter;

public abstract class AccountSelections {
    public static final List selections;

    static {
        // The non-null __typename comes first so the response parser can check that the object is
        // an Account before it applies the fragment's fields.
        List accountSelections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("Account", CollectionsKt.listOf("Account")).selections(ProfileOwnerSelections.selections).build()});
        // The account type is not wrapped in CompiledNotNullType, so the field is declared
        // nullable.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("account", AccountObjectType.Companion.getType()), accountSelections);
    }
}
