package com.netflix.cl.model;

/**
 * Contextual or campaign tracking information attached to an event, written as a nested object.
 */
public interface TrackingInfo extends JsonSerializer {
}
