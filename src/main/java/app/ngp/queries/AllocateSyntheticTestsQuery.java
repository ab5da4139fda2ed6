/*
 * Builds the compiled Apollo selection set for an allocateSyntheticTests field once, at class
 * load, and binds its payload argument to the appData variable. Each element of the result is
 * selected for its non-null integer testId and cell.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.graphql.types.IntType2;
import app.graphql.types.SyntheticTestAllocationType;

public abstract class AllocateSyntheticTestsQuery {
    public static final List<CompiledSelection> selections;

    static {
        List allocationFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("testId", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("cell", new CompiledNotNullType(IntType2.Companion.getType())).build()});
        // The field type is a nullable list of non-null allocation objects, so the list itself may
        // be null but no element in it may be.
        CompiledField.Builder builder = new CompiledField.Builder("allocateSyntheticTests", new CompiledListType(new CompiledNotNullType(SyntheticTestAllocationType.Companion.getType())));
        // The argument, field builder and child fields go together to
        // ArgumentFieldFactory.withArgument, and its result becomes the public selections.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("payload", new CompiledVariable("appData"), false), builder, allocationFields);
    }
}
