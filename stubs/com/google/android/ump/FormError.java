// Stand-in for the consent SDK's error (outside code that can't be had here).
package com.google.android.ump;

public final class FormError {
    /** The error code. */
    public final Integer errorCode;
    /** The error message. */
    public final String message;

    public FormError(Integer errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
