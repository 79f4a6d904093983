// Stand-in for the support library's view helpers (outside code that can't be had here).
package l0;

import android.view.View;

import java.util.WeakHashMap;

public final class z_2 {
    /** The animators made for views so far. */
    public static final WeakHashMap<View, r0_2> a = new WeakHashMap<>();

    public static final class i_2 {
        /** The view's elevation. */
        public static float i(View view) {
            return view.getElevation();
        }
    }
}
