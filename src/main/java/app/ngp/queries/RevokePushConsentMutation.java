/*
 * Compiles the selection for revokePushConsent, taking a revoke input object built inline and
 * returning a non-null result. Its infos and success fields are passed to
 * SingleFieldFactory.withSelections to form the sub-selection.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.BooleanType2;
import app.graphql.types.InfoListType;
import app.graphql.types.RevokePushConsentResultType;

/**
 * The revoke object has only two keys: token, fed from the pushDeviceToken variable, and osType,
 * fixed to ANDROID. Unlike the register input there is no nested device object and no app version,
 * so pushDeviceToken is the only variable this selection needs.
 */
public abstract class RevokePushConsentMutation {
    // Compiled selection set of the revokePushConsent field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument(
                    "revoke",
                    MapsKt.mapOf(
                            TuplesKt.to("token", new CompiledVariable("pushDeviceToken")),
                            TuplesKt.to("osType", "ANDROID")
                    ),
                    false
            ),
            new CompiledField.Builder("revokePushConsent", new CompiledNotNullType(RevokePushConsentResultType.Companion.getType())),
            SingleFieldFactory.withSelections(
                    new CompiledField.Builder("infos", new CompiledListType(InfoListType.Companion.getType())),
                    CollectionsKt.listOf(new CompiledField.Builder("success", BooleanType2.Companion.getType()).build())
            )
    );
}
