// Stand-in for the consent SDK's consent information (outside code that can't be had here).
package x6;

import android.app.Activity;

public interface c_2 {
    /** True when ads may be requested under the consent gathered so far. */
    boolean a();

    /** Brings the consent information up to date, then calls success or failure. */
    void b(Activity activity, b_2 success, a_2 failure);

    /** Called when the update failed. */
    interface a_2 {
        void a(e_2 error);
    }

    /** Called when the update succeeded. */
    interface b_2 {
        void a();
    }
}
