/*
 * Renaming a constant changes the error type value logged.
 */
package com.netflix.cl.model.game;

/**
 * The kind of error an ErrorOccurred event reports; written by name.
 */
public enum ErrorType {
    config,
    drm,
    internalServer,
    netflixAccessButtonApi
}
