/*
 * Always reports support, so callers' checks never take the unsupported branch.
 */
package config;

public final class AppConfig {
    public static boolean isSupported() {
        return true;
    }
}
