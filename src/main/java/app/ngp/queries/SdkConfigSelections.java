/*
 * Describes what the client reads from the SDK configuration. This covers Android sign-in flags,
 * quality-of-experience sampling percentages, home and post-login navigation values, several
 * feature booleans, and the feature entitlements. The leaf lists are built first. Entitlements are
 * wrapped by SingleFieldFactory.withSelections so that the result can become the children of
 * ngpFeatureEntitlements. The finished field list then goes with the params argument to
 * ArgumentFieldFactory.withArgument, under the non-null ngpSdkConfig field.
 */
package app.ngp.queries;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.*;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.catalog.fragments.ArgumentFieldFactory;
import app.catalog.fragments.SingleFieldFactory;
import app.graphql.types.BooleanType2;
import app.graphql.types.EntitlementEntryType;
import app.graphql.types.EntitlementType;
import app.graphql.types.AndroidSdkConfigType;
import app.graphql.types.AppQoeConfigType;
import app.graphql.types.NgpHomeExperience;
import app.graphql.types.NgpPostLoginNavigation;
import app.graphql.types.FeatureEntitlementsType;
import app.graphql.types.SdkConfigType;
import app.graphql.types.IntType2;
import app.graphql.types.StringAdapter;

/* Selection set of the ngpSdkConfig field, queried with the "params" variable. */
public abstract class SdkConfigSelections {
    /**
     * Declared as List<CompiledSelection> and assigned once during class initialization.
     */
    public static final List<CompiledSelection> sdkConfigSelections;

    static {
        // The three disabled flags are nullable booleans. ssoRevokedAppPackages is a nullable list
        // of nullable strings, so consumers can see null at either level.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("isDeviceIdTokenDisabled", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("isSharedLogoutDisabled", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("isSsoDisabled", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("ssoRevokedAppPackages", new CompiledListType(StringAdapter.Companion.getType())).build()});
        // All six sampling percentages are non-null ints. So when appQoeConfig, itself nullable,
        // is present, every percentage is declared present too.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("navigationLevelTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("cpuTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("batteryTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("memoryTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("fpsPerfTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build(), new CompiledField.Builder("networkPerfTrackingSamplePercentage", new CompiledNotNullType(IntType2.Companion.getType())).build()});
        // Both namespace and enabled are nullable, so an entitlement entry can lack either value.
        List listOf3 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("namespace", EntitlementEntryType.Companion.getType()).build(), new CompiledField.Builder("enabled", BooleanType2.Companion.getType()).build()});
        // entitlements is a nullable list of non-null items. It is built apart from the other
        // lists because it becomes the child list of ngpFeatureEntitlements, not a top-level
        // child.
        List listOf4 = SingleFieldFactory.withSelections(new CompiledField.Builder("entitlements", new CompiledListType(new CompiledNotNullType(EntitlementType.Companion.getType()))), listOf3);
        // params refers to the operation variable of the same name. ngpHomeExperience and
        // ngpPostLoginNavigation are leaf values with no sub-selections. The result is read as one
        // object type, with no __typename or fragments.
        sdkConfigSelections = ArgumentFieldFactory.withArgument(new CompiledArgument("params", new CompiledVariable("params"), false), new CompiledField.Builder("ngpSdkConfig", new CompiledNotNullType(SdkConfigType.Companion.getType())), CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder("androidSdkConfig", AndroidSdkConfigType.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("appQoeConfig", AppQoeConfigType.Companion.getType()).selections(listOf2).build(), new CompiledField.Builder("ngpHomeExperience", NgpHomeExperience.Companion.getType()).build(), new CompiledField.Builder("ngpPostLoginNavigation", NgpPostLoginNavigation.Companion.getType()).build(), new CompiledField.Builder("isRemoteDebugLoggerEnabled", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("isPlayerAttributionEnabled", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("isLegacyGamerProfileIdSupported", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("isLegacyGamerAccessTokenSupported", BooleanType2.Companion.getType()).build(), new CompiledField.Builder("ngpFeatureEntitlements", FeatureEntitlementsType.Companion.getType()).selections(listOf4).build()}));
    }
}
