/*
 * Single empty SocialState instance, created by passing zero to SocialState.
 */
package app.social2

public object EmptyFeedState : SocialState(0)
