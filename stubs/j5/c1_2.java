// Stand-in for the consent SDK's consent information (outside code that can't be had here). The
// update always finds that consent is not required, so ads may be requested after it.
package j5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import x6.c_2;

public final class c1_2 implements c_2 {
    private boolean updated;

    @Override
    public boolean a() {
        return updated;
    }

    @Override
    public void b(Activity activity, c_2.b_2 success, c_2.a_2 failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            success.a();
        });
    }
}
