/*
 * Carries a Context so that listeners such as the text confirm handler can show toasts.
 */
package app.textstyle;

import android.content.Context;

public final class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
