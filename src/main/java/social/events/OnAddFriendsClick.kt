/*
 * Singleton sheet event with no payload, implementing SheetEvent.
 */
package social.events

data object OnAddFriendsClick : SheetEvent
