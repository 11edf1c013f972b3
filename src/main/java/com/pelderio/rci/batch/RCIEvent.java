/*
 * Names event types as string constants whose values equal their own names. The constructor keeps
 * nothing, so an instance carries no type.
 */
package com.pelderio.rci.batch;

public class RCIEvent
{
    // The arguments are accepted but not stored
    public RCIEvent(String type, boolean bubbles, boolean cancelable)
    {
    }

    /**
     * The first four also appear in RCIProxy with the same values.
     */
    static public final String DEFAULT_OFFER_SIMULATOR_RELOADED = "DEFAULT_OFFER_SIMULATOR_RELOADED";
    
    static public final String SIMULATOR_SETTINGS_ENDED = "SIMULATOR_SETTINGS_ENDED";
    
    static public final String MULTI_DEFAULT_OFFER_RELOADED = "MULTI_DEFAULT_OFFER_RELOADED";
    static public final String DEFAULT_OFFER_RELOADED = "DEFAULT_OFFER_RELOADED";
    static public final String RCIPROXY_READY = "RCIPROXY_READY";
    static public final String RPI_READY = "RPI_READY";
    
    static public final String MEMORIZE_IN_TIMELINE = "MEMORIZE_IN_TIMELINE";

}
