/*
 * Gives the logging package's SocialCl a name inside the social2 UI package.
 */
package app.social2.ui

typealias SocialCl = logging.SocialCl
