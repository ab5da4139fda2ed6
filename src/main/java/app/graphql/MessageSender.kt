/*
 * An alias that makes MessageSender the same type as ReceivedFriendInvitation.
 */
package app.graphql

typealias MessageSender = ReceivedFriendInvitation
