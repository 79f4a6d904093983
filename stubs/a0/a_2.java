// Stand-in for the support library's context helpers (outside code that can't be had here):
// permission checks, drawables and colours read through a Context.
package a0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    /** The lock the helpers share. */
    public static final Object a = new Object();

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static final class c_2 {
        /** The drawable of the resource id, themed by the context. */
        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }

    public static final class d_2 {
        /** The colour of the resource id, themed by the context. */
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
    }
}
