/*
 * Carries a numeric error code with its message, both passed unchanged to BaseException.
 */
package com.rentarex.www.gre.common.exception;

public class ApiException extends BaseException {
    public ApiException(int code, String exception) {
        super(code, exception);
    }
}
