/*
 * An alias that makes IdScope the same type as IdScopeValue.
 */
package app.graphql

typealias IdScope = IdScopeValue
