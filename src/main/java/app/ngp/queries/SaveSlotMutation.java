/*
 * Compiles the selection for ngpProgress_saveSlot, which receives a data input object assembled
 * inline from four variables. It returns a nullable result matched by __typename against three
 * branches. NGPProgress_SlotConflictError exposes an optional currentSnapshot, itself matched by
 * __typename, with fields from CreatedSelections. NGPProgress_SaveSlotSuccess exposes a non-null
 * slot with its non-null slotClientId and a non-null currentSnapshot whose fields come from
 * DownloadableFileSelections. NGPProgress_ValidationError carries only an optional description.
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
import app.catalog.fragments.CreatedSelections;
import app.catalog.fragments.DownloadableFileSelections;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.IdType;
import app.graphql.types.ProgressSlotType;
import app.graphql.types.ProgressSnapshotType;
import app.graphql.types.SaveSlotInputType;
import app.graphql.types.StringAdapter;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Variable names differ from the input keys they fill: slotName goes to slotClientId, snapShotId
 * to currentSnapshotId and crc to crc32. base64Data sits one level deeper as data.base64Data, so
 * the outer data argument contains its own data key. Renaming a key changes what the server
 * receives, while renaming a variable changes what the caller must bind, so each must be changed
 * on purpose. The conflict and success branches select different snapshot fields,
 * CreatedSelections versus DownloadableFileSelections, so code reading a snapshot must know which
 * branch it came from.
 */
public abstract class SaveSlotMutation {
    // Compiled selection set of the ngpProgress_saveSlot field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument(
                    "data",
                    MapsKt.mapOf(
                            TuplesKt.to("slotClientId", new CompiledVariable("slotName")),
                            TuplesKt.to("currentSnapshotId", new CompiledVariable("snapShotId")),
                            TuplesKt.to("crc32", new CompiledVariable("crc")),
                            TuplesKt.to("data", MapsKt.mapOf(TuplesKt.to("base64Data", new CompiledVariable("base64Data"))))
                    ),
                    false
            ),
            new CompiledField.Builder("ngpProgress_saveSlot", SaveSlotInputType.Companion.getType()),
            CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                new CompiledFragment.Builder("NGPProgress_SlotConflictError", CollectionsKt.listOf("NGPProgress_SlotConflictError"))
                        .selections(SingleFieldFactory.withSelections(
                                new CompiledField.Builder("currentSnapshot", ProgressSnapshotType.Companion.getType()),
                                CollectionsKt.listOf(
                                        new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                        new CompiledFragment.Builder("NGPProgress_Snapshot", CollectionsKt.listOf("NGPProgress_Snapshot"))
                                                .selections(CreatedSelections.selections).build()
                                )
                        )).build(),
                new CompiledFragment.Builder("NGPProgress_SaveSlotSuccess", CollectionsKt.listOf("NGPProgress_SaveSlotSuccess"))
                        .selections(SingleFieldFactory.withSelections(
                                new CompiledField.Builder("slot", new CompiledNotNullType(ProgressSlotType.Companion.getType())),
                                CollectionsKt.listOf(
                                        new CompiledField.Builder("slotClientId", new CompiledNotNullType(IdType.Companion.getType())).build(),
                                        new CompiledField.Builder("currentSnapshot", new CompiledNotNullType(ProgressSnapshotType.Companion.getType()))
                                                .selections(CollectionsKt.listOf(
                                                        new CompiledField.Builder("__typename", new CompiledNotNullType(StringAdapter.Companion.getType())).build(),
                                                        new CompiledFragment.Builder("NGPProgress_Snapshot", CollectionsKt.listOf("NGPProgress_Snapshot"))
                                                                .selections(DownloadableFileSelections.selections).build()
                                                )).build()
                                )
                        )).build(),
                new CompiledFragment.Builder("NGPProgress_ValidationError", CollectionsKt.listOf("NGPProgress_ValidationError"))
                        .selections(CollectionsKt.listOf(new CompiledField.Builder("description", StringAdapter.Companion.getType()).build()))
                        .build()
            )
    );
}
