package com.syrivia.platform.sdk.common.util;

/**
 * The type of an attribute in the AccountDefinitionEntry used for targets.
 */
public enum AccountDefinitionEntryType {
   /**
    * The attribute is optional.
    */
   Optional,
   /**
    * The attribute is mandatory.
    */
   Mandatory;
}
