/*
 * Compiles the selection for registerPushConsent, whose single register argument is an input
 * object built inline rather than passed as one variable. The field returns a non-null result. Its
 * infos list and a success field are passed to SingleFieldFactory.withSelections to form the
 * sub-selection.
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
import app.graphql.types.RegisterPushConsentResultType;

/**
 * The register object nests pushDeviceInfo, whose four keys mix variables and a literal.
 * deviceToken comes from pushDeviceToken, and osType is the fixed string ANDROID. Both appVersion
 * and uiVersion are fed from the one appVersion variable, so the two always carry the same value.
 * Callers supply only pushDeviceToken and appVersion.
 */
public abstract class RegisterPushConsentMutation {
    // Compiled selection set of the registerPushConsent field
    public static final List<CompiledSelection> selections = ArgumentFieldFactory.withArgument(
            new CompiledArgument(
                    "register",
                    MapsKt.mapOf(
                            TuplesKt.to(
                                    "pushDeviceInfo",
                                    MapsKt.mapOf(
                                            TuplesKt.to("deviceToken", new CompiledVariable("pushDeviceToken")),
                                            TuplesKt.to("osType", "ANDROID"),
                                            TuplesKt.to("appVersion", new CompiledVariable("appVersion")),
                                            TuplesKt.to("uiVersion", new CompiledVariable("appVersion"))
                                    )
                            )
                    ),
                    false
            ),
            new CompiledField.Builder("registerPushConsent", new CompiledNotNullType(RegisterPushConsentResultType.Companion.getType())),
            SingleFieldFactory.withSelections(
                    new CompiledField.Builder("infos", new CompiledListType(InfoListType.Companion.getType())),
                    CollectionsKt.listOf(new CompiledField.Builder("success", BooleanType2.Companion.getType()).build())
            )
    );
}
