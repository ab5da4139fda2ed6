/*
 * AlertDetails is another name for TypenameValue, with the same fields.
 */
package app.graphql.adapters2

typealias AlertDetails = TypenameValue
