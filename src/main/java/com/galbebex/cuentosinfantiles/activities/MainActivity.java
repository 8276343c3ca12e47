/*
 * Holds a process-wide static user id, "Not Login" until reassigned.
 */
package com.galbebex.cuentosinfantiles.activities;

public class MainActivity {
    public static String userId = "Not Login";
}
