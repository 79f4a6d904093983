/*
 * Callback receiving a result object together with its completion status.
 */
package app.component;

public interface Callback {
    void onResult(Object t, Completion result);
}
