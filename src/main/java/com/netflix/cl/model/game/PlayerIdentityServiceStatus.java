/*
 * Two outcomes only; PlayerIdentityResult may also carry null instead.
 */
package com.netflix.cl.model.game;

/**
 * The outcome of a player identities request; written by name.
 */
public enum PlayerIdentityServiceStatus {
    success,
    error
}
