/*
 * Builds the selection tree for ngpProgress_slots, which returns each slot's slotClientId and, of
 * its current snapshot, only the id. No arguments or type-based fragments are needed. The root
 * field and its sub-fields are therefore handed straight to SingleFieldFactory.withSelections in
 * the static block.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.IdType;
import app.graphql.types.ProgressSlotType;
import app.graphql.types.ProgressSnapshotType;

public abstract class ProgressSlotsQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpProgress_slots: each slot with the id of its current snapshot.
    static {
        // Only the snapshot id is read here, far less than the full snapshot selection used by the
        // single-slot query.
        List snapshotFields = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getType())).build());
        List slotFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("slotClientId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("currentSnapshot", new CompiledNotNullType(ProgressSnapshotType.Companion.getType())).selections(snapshotFields).build()});
        // The type is a non-null list of non-null slots, so neither the list nor any element is
        // expected to be null, though the list may be empty.
        selections = SingleFieldFactory.withSelections(new CompiledField.Builder("ngpProgress_slots", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ProgressSlotType.Companion.getType())))), slotFields);
    }
}
