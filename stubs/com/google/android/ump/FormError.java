// Stand-in for Google User Messaging Platform (UMP) com.google.android.ump.FormError: not served.
package com.google.android.ump;

public class FormError {

    public FormError(int errorCode, String message) {
    }
}
