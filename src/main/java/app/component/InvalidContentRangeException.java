/*
 * Read failure whose message prefixes the range text, printing null as "null".
 */
package app.component;

public final class InvalidContentRangeException extends SourceReadException {
    public InvalidContentRangeException(String message) {
        super("Invalid content range: ".concat(String.valueOf(message)), 2_000, 1);
    }
}
