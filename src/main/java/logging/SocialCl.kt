package logging

/**
 * The social screens' client logging, handed to their view models.
 */
interface SocialCl
