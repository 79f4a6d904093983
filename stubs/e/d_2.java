// Stand-in for the support library's activity base class (outside code that can't be had here):
// the app's activities extend it and use only what android.app.Activity already gives.
package e;

import android.app.Activity;

public class d_2 extends Activity {
}
