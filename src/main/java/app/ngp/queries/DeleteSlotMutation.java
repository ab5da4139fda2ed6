/*
 * Builds the selection tree for the ngpProgress_deleteSlot mutation, which answers with one of
 * three result types chosen by __typename. The nested lists are built from the inside out. The
 * snapshot selection, which reuses DownloadableFileSelections.selections, feeds the conflict
 * result, and the three result fragments then feed the root field. That root field takes a single
 * input-object argument. The static block runs once at class load, and its only output is the
 * public list.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.DownloadableFileSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.DeleteSlotPayloadType;
import app.graphql.types.IdType;
import app.graphql.types.ProgressSnapshotType;
import app.graphql.types.StringType;

public abstract class DeleteSlotMutation {
    /**
     * Holds the complete tree returned by ArgumentFieldFactory.withArgument; it is assigned once
     * in the static block.
     */
    public static final List<CompiledSelection> selections;

    // Selection set of ngpProgress_deleteSlot with its conflict, success and validation results.
    static {
        // The snapshot's fields come entirely from the shared
        // DownloadableFileSelections.selections list, so any change there also changes what this
        // mutation reads.
        List snapshotSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPProgress_Snapshot", CollectionsKt.listOf("NGPProgress_Snapshot")).selections(DownloadableFileSelections.selections).build()});
        // currentSnapshot is not wrapped in CompiledNotNullType, so a conflict result may carry no
        // snapshot; the list returned here becomes the conflict fragment's selections.
        List conflictSelections = SingleFieldFactory.withSelections(new CompiledField.Builder("currentSnapshot", ProgressSnapshotType.Companion.getType()), snapshotSelections);
        // A successful delete reports both slotClientId and lastSnapshotId as non-null ids.
        List successFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("slotClientId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("lastSnapshotId", new CompiledNotNullType(IdType.Companion.getType())).build()});
        // description is nullable, so a validation error may arrive without any text.
        List validationErrorFields = CollectionsKt.listOf(new CompiledField.Builder("description", StringType.Companion.getType()).build());
        List resultSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPProgress_SlotConflictError", CollectionsKt.listOf("NGPProgress_SlotConflictError")).selections(conflictSelections).build(), new CompiledFragment.Builder("NGPProgress_DeleteSlotSuccess", CollectionsKt.listOf("NGPProgress_DeleteSlotSuccess")).selections(successFields).build(), new CompiledFragment.Builder("NGPProgress_ValidationError", CollectionsKt.listOf("NGPProgress_ValidationError")).selections(validationErrorFields).build()});
        // The payload type is not wrapped in CompiledNotNullType, so the whole mutation result can
        // be absent.
        CompiledField.Builder builder = new CompiledField.Builder("ngpProgress_deleteSlot", DeleteSlotPayloadType.Companion.getType());
        // The data argument is an input object built from a map: slotClientId takes variable
        // slotName and currentSnapshotId takes variable snapShotId, so the operation must define
        // both of those variable names.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("data", MapsKt.mapOf(TuplesKt.to("slotClientId", new CompiledVariable("slotName")), TuplesKt.to("currentSnapshotId", new CompiledVariable("snapShotId"))), false), builder, resultSelections);
    }
}
