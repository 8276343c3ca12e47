/*
 * Shared endpoint strings for sending reports and building image addresses.
 */
package app.common.core;

public class Constants {
    public static final String URL_REPORT = "http://localhost:8080/report";
    public static final String IMAGE_BASE_URL = "http://localhost:8080/";
}
