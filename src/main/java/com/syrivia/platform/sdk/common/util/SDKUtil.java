package com.syrivia.platform.sdk.common.util;

/**
 * Holds SDK related constants.
 * 
 */
public class SDKUtil {
    /**
     * Constant representing an empty string.
     */
    public static final String EMPTY_STRING = "";
    /**
     * timeValue for server timeout
     */
    public static final int SERVER_TIMEOUT = 30;

    /**
     * Timeout value for probe timeout
     */
    public static final int PROBE_TIMEOUT = 10;

    /**
     * Timeout value for client container
     */
    public static final int CLIENT_CONTAINER_TIMEOUT_VAL = 30;

    /**
     * Actor system name for mediation client
     */
    public static final String MEDIATION_CLIENT_ACTOR_SYSTEM_NAME = "MediationClientActorSystem";

    /**
     * Actor name for mediation client
     */
    public static final String MEDIATION_CLIENT_ACTOR_NAME = "MediationContainerActor";

    /**
     * Actor system name for mediation server
     */
    public static final String MEDIATION_SERVER_ACTOR_SYSTEM_NAME = "MediationServerActorSystem";

    /**
     * Actor name for mediation server
     */
    public static final String MEDIATION_SERVER_ACTOR_NAME = "MediationServerActor";
    
    /**
     * Akka configuration file 
     */
    public static final String AKKA_CONF_FILE = "akka-remote";
    
    /**
     * Default rediscovery interval in seconds
     */
    public static final int REDISCOVERY_INTERVAL_IN_SEC = 600;
    
    /**
     * Minimum rediscovery interval in seconds
     */
    public static final int MIN_LIMIT_REDISCOVERY_INTERVAL_IN_SEC = 300;
    
    /**
     * Maximum rediscovery interval in seconds
     */
    public static final int MAX_LIMIT_REDISCOVERY_INTERVAL_IN_SEC = 3600;
    
    /**
     * Name of the probe type field in account definitions.
     */
    public static final String PROBE_TYPE_FIELD = "type";
}
