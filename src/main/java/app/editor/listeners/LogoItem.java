/*
 * Holds one int value from the logo catalog for the grid adapter's list.
 */
package app.editor.listeners;

public final class LogoItem {
    public int value;

    public LogoItem(int value) {
        this.value = value;
    }
}
