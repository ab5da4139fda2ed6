/*
 * Compiles the selection for ngpPublicUsers, which takes a userIds variable and returns a nullable
 * list of non-null elements, each matched by its __typename. An NGPPublicUser element yields its
 * non-null id and an optional publicIdentity, from which only an optional handle and its optional
 * fullHandle are read. An NGPPublicUserNotFoundError or NGPPublicUserLookupError element yields
 * the non-null userId it concerns and an optional localizedDescription value, which ties each
 * error to a requested ID.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.HandleType;
import app.graphql.types.IdType;
import app.graphql.types.LocalizedStringType;
import app.graphql.types.PublicIdentityType;
import app.graphql.types.PublicUserType;
import app.graphql.types.StringAdapter;
import kotlin.collections.CollectionsKt;

/**
 * The list itself may be null while its elements may not, so an absent list is valid but a list
 * holding a null entry is not. The two error fragments select exactly the same fields, yet stay
 * separate because their type conditions differ. Each error fragment repeats __typename inside its
 * own selections, while the NGPPublicUser fragment does not. publicIdentity selects __typename
 * without any fragment beneath it.
 */
public abstract class PublicUsersQuery {
    // Compiled selection set of the ngpPublicUsers field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("userIds", new CompiledVariable("userIds"), false),
            new CompiledField.Builder("ngpPublicUsers", new CompiledListType(new CompiledNotNullType(PublicUserType.Companion.getType()))),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                new CompiledFragment.Builder("NGPPublicUser", CollectionsKt.listOf("NGPPublicUser"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("publicIdentity", PublicIdentityType.Companion.getType())
                                        .selections(CollectionsKt.listOf(
                                                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                new CompiledField.Builder("handle", HandleType.Companion.getType()).selections(CollectionsKt.listOf(
                                                        new CompiledField.Builder("fullHandle", StringAdapter.Companion.getType()).build()
                                                )).build()
                                        )).build()
                        )).build(),
                new CompiledFragment.Builder("NGPPublicUserNotFoundError", CollectionsKt.listOf("NGPPublicUserNotFoundError"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                new CompiledField.Builder("userId", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType())
                                        .selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build()))
                                        .build()
                        )).build(),
                new CompiledFragment.Builder("NGPPublicUserLookupError", CollectionsKt.listOf("NGPPublicUserLookupError"))
                        .selections(CollectionsKt.listOf(
                                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                new CompiledField.Builder("userId", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                new CompiledField.Builder("localizedDescription", LocalizedStringType.Companion.getType())
                                        .selections(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.Companion.getType()).build()))
                                        .build()
                        )).build()
            )
    );
}
