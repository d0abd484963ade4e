/*
 * Checks that the whole string matches Android's email address pattern.
 */
package com.ixtalia.android.app.util;

import android.util.Patterns;

public class RegexUtil {

    public static boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
