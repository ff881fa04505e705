package com.syrivia.platform.sdk.common.util;

/**
 * The outcome that a validation or discovery response reports.
 */
public enum ResponseCode {
   /**
    * The request succeeded.
    */
   Success,
   /**
    * The request failed.
    */
   Failure;
}
