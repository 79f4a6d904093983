/*
 * String-joining helpers, plus a loader that returns a fixed set of service sources.
 */
package app.component;

import platform.PlatformServiceSource;
import services.ServiceSource;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class Utils {
    /**
     * Java converts the ints to text, so concat("a", 1, "-", 2) gives "a1-2".
     */
    public static String concat(String prefix, int a, String sep, int b) {
        return prefix + a + sep + b;
    }

    public static StringBuilder concatBuilder(String prefix, int a, String sep, int b, String suffix) {
        // Returns the builder instead of a String, so callers can keep appending.
        return new StringBuilder().append(prefix).append(a).append(sep).append(b).append(suffix);
    }

    public static Iterator<ServiceSource> loadServices() {
        try {
            // The iterator yields exactly one source, a new PlatformServiceSource.
            List<ServiceSource> list = Arrays.asList(new PlatformServiceSource());
            return list.iterator();
        } catch (Throwable t) {
            // Any failure while building the source, Errors included, is rethrown as the error
            // type ServiceLoader uses.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }
}
