/*
 * Chooses which selections apply to an entity treatment by its runtime type. __typename is always
 * requested, and each of four inline fragments, keyed to one concrete type, reuses the selection
 * list of another fragment class. A treatment whose type is none of the four gets only __typename.
 */
package app.catalog.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringAdapter;

public abstract class EntityTreatmentSelections {
    /**
     * Reading the other classes' static lists here triggers their class initialization before this
     * list is built.
     */
    public static final List selections = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(), new CompiledFragment.Builder("PinotAppIconEntityTreatment", CollectionsKt.listOf("PinotAppIconEntityTreatment")).selections(EntityTileSelections.selections).build(), new CompiledFragment.Builder("PinotBoxShotEntityTreatment", CollectionsKt.listOf("PinotBoxShotEntityTreatment")).selections(BoxartSelections.selections).build(), new CompiledFragment.Builder("PinotStandardBoxshotEntityTreatment", CollectionsKt.listOf("PinotStandardBoxshotEntityTreatment")).selections(StandardBoxshotSelections.selections).build(), new CompiledFragment.Builder("PinotPlayGameBillboardEntityTreatment", CollectionsKt.listOf("PinotPlayGameBillboardEntityTreatment")).selections(ButtonListSelections.selections).build()});
}
