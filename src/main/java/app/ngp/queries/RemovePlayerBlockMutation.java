/*
 * Describes, as a compiled selection tree, the call to ngpPlayerPrivacy_removePlayerBlock. It
 * takes its input argument from a variable also named input, and its result is non-null. The
 * result is read as one of two fragments chosen by __typename:
 * NGPPlayerPrivacy_RemovePlayerBlockSuccess with the unblockedId, or
 * NGPPlayerPrivacy_PlayerBlockNotFoundError with a description.
 */
package app.ngp.queries;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.IdType;
import app.graphql.types.RemovePlayerBlockResultType;
import app.graphql.types.StringAdapter;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Both unblockedId and description are nullable, so a caller has to branch on __typename rather
 * than on which field is present. A result of any other type matches neither fragment and yields
 * only its __typename.
 */
public abstract class RemovePlayerBlockMutation {
    // Compiled selections of the ngpPlayerPrivacy_removePlayerBlock field.
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(new CompiledArgument("input", new CompiledVariable("input"), false), new CompiledField.Builder("ngpPlayerPrivacy_removePlayerBlock", new CompiledNotNullType(RemovePlayerBlockResultType.Companion.getType())), CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_RemovePlayerBlockSuccess", CollectionsKt.listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")).selections(CollectionsKt.listOf(new CompiledField.Builder("unblockedId", IdType.Companion.getType()).build())).build(), new CompiledFragment.Builder("NGPPlayerPrivacy_PlayerBlockNotFoundError", CollectionsKt.listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")).selections(CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build())).build()));
}
