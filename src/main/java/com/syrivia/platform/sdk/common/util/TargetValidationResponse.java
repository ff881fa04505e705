/*
 * Serializable result of validating a target: a status code plus a free-text explanation.
 */
package com.syrivia.platform.sdk.common.util;

import java.io.Serializable;

public class TargetValidationResponse implements Serializable {
	
	private static final long serialVersionUID = -5743627899071416722L;

	public ResponseCode targetValidationStatus;
	public String targetValidationExplanation;

}
