// Stand-in for the image-loading library's request manager (outside code that can't be had here).
package r2;

import android.content.Context;

public final class h_2 {
    public final c_2 a;
    public final Context b;

    public h_2(c_2 loader, Context context) {
        this.a = loader;
        this.b = context;
    }
}
