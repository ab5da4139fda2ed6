/*
 * An alias that makes GameFragment the same type as TypeData.
 */
package app.graphql

typealias GameFragment = TypeData
