// Stand-in for the image-loading library's custom target (outside code that can't be had here).
package o3;

public abstract class e_2<T> {
    /** The loaded resource is ready. */
    public abstract void g(Object resource);
}
