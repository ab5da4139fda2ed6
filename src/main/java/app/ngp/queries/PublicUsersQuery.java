package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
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
 * Selections for ngpPublicUsers. The single userIds variable asks for many users, and the result
 * is a list whose elements can each resolve to a different type. __typename picks one of three
 * branches for each element. An NGPPublicUser gives its id and, through publicIdentity, the
 * handle's fullHandle. NGPPublicUserNotFoundError and NGPPublicUserLookupError have the same
 * shape: userId plus a localizedDescription value. That lets a caller tell which requested id
 * failed and why. Both error fragments repeat __typename inside themselves. Inside publicIdentity,
 * only the handle's fullHandle is fetched.
 */
public abstract class PublicUsersQuery {
    // Compiled selection set of the ngpPublicUsers field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument("userIds", new CompiledVariable("userIds"), false, 4, null),
            new CompiledField.Builder("ngpPublicUsers", CompiledGraphQL.a(CompiledGraphQL.b(PublicUserType.INSTANCE.getType()))),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                new CompiledFragment.Builder("NGPPublicUser", CollectionsKt.listOf("NGPPublicUser"))
                        .g(CollectionsKt.listOf(
                                new CompiledField.Builder("id", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(),
                                new CompiledField.Builder("publicIdentity", PublicIdentityType.INSTANCE.getType())
                                        .k(CollectionsKt.listOf(
                                                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                                new CompiledField.Builder("handle", HandleType.INSTANCE.getType()).k(CollectionsKt.listOf(
                                                        new CompiledField.Builder("fullHandle", StringAdapter.INSTANCE.getType()).c()
                                                )).c()
                                        )).c()
                        )).a(),
                new CompiledFragment.Builder("NGPPublicUserNotFoundError", CollectionsKt.listOf("NGPPublicUserNotFoundError"))
                        .g(CollectionsKt.listOf(
                                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                new CompiledField.Builder("userId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(),
                                new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType())
                                        .k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c()))
                                        .c()
                        )).a(),
                new CompiledFragment.Builder("NGPPublicUserLookupError", CollectionsKt.listOf("NGPPublicUserLookupError"))
                        .g(CollectionsKt.listOf(
                                new CompiledField.Builder("__typename", CompiledGraphQL.b(StringAdapter.INSTANCE.getType())).c(),
                                new CompiledField.Builder("userId", CompiledGraphQL.b(IdType.INSTANCE.getType())).c(),
                                new CompiledField.Builder("localizedDescription", LocalizedStringType.INSTANCE.getType())
                                        .k(CollectionsKt.listOf(new CompiledField.Builder("value", StringAdapter.INSTANCE.getType()).c()))
                                        .c()
                        )).a()
            )
    );
}
