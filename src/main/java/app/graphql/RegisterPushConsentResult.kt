/*
 * Mutation data whose push-consent registration result is non-null.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class RegisterPushConsentResult(
  val registerPushConsent: RegisterPushConsentData,
) : Mutation.Data
