/*
 * Builds the selection tree for the ngpProgress_slot query, whose result is either a slot or a
 * validation error, chosen by __typename. The snapshot selection reuses
 * DownloadableFileSelections.selections and is nested in the slot's fields. The two result
 * fragments go under the root field, which takes one argument. The static block builds these lists
 * once, inner before outer.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.DownloadableFileSelections;
import app.graphql.types.IdType;
import app.graphql.types.ProgressSlotPayloadType;
import app.graphql.types.ProgressSnapshotType;
import app.graphql.types.StringType;

public abstract class ProgressSlotQuery {
    public static final List<CompiledSelection> selections;

    // Selection set of ngpProgress_slot with its slot and validation error results.
    static {
        // The snapshot's fields are the shared DownloadableFileSelections.selections, read only
        // when __typename is NGPProgress_Snapshot.
        List snapshotSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPProgress_Snapshot", CollectionsKt.listOf("NGPProgress_Snapshot")).selections(DownloadableFileSelections.selections).build()});
        // In a slot result currentSnapshot is non-null, unlike the nullable one in the delete
        // mutation's conflict error, so a returned slot always carries a snapshot.
        List slotFields = CollectionsKt.listOf(new CompiledField[] {new CompiledField.Builder("slotClientId", new CompiledNotNullType(IdType.Companion.getType())).build(), new CompiledField.Builder("currentSnapshot", new CompiledNotNullType(ProgressSnapshotType.Companion.getType())).selections(snapshotSelections).build()});
        // description is nullable, so a validation error may have no text.
        List validationErrorFields = CollectionsKt.listOf(new CompiledField.Builder("description", StringType.Companion.getType()).build());
        List resultSelections = CollectionsKt.listOf(new CompiledSelection[] {new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledFragment.Builder("NGPProgress_Slot", CollectionsKt.listOf("NGPProgress_Slot")).selections(slotFields).build(), new CompiledFragment.Builder("NGPProgress_ValidationError", CollectionsKt.listOf("NGPProgress_ValidationError")).selections(validationErrorFields).build()});
        CompiledField.Builder builder = new CompiledField.Builder("ngpProgress_slot", ProgressSlotPayloadType.Companion.getType());
        // The argument slotClientId takes its value from the variable slotName; the payload type
        // itself is nullable.
        selections = ArgumentFieldFactory.withArgument(new CompiledArgument("slotClientId", new CompiledVariable("slotName"), false), builder, resultSelections);
    }
}
