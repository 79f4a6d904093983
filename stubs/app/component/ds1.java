// Stand-in for the ads SDK's unchecked exception (outside code that can't be had here).
package app.component;

public final class ds1 extends RuntimeException {
}
