// Stand-in for the image-loading library's request options (outside code that can't be had here).
package n3;

import x2.l_2;

public final class e_2 {
    public l_2 diskCacheStrategy;

    /** Sets the disk cache strategy. */
    public e_2 d(l_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }
}
