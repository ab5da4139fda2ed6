/*
 * Single SocialState instance built with zero, separate from EmptyFeedState.
 */
package app.social2

public object EmptySocialState : SocialState(0)
