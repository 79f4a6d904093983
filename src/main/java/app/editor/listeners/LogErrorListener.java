package app.editor.listeners;

import android.util.Log;

import com.VelleNix.LogoMakerThree.MainActivity;

import x6.c_2;
import x6.e_2;

public final class LogErrorListener implements c_2.a_2 {
    public final MainActivity mainActivity;

    @Override
    public final void a(e_2 errorCode) {
        // Logs as "code: message", so code 3 with message "timeout" gives "3: timeout". A null
        // code or message prints as "null".
        String template = "%s: %s";
        Integer errorNo = errorCode.a;
        String errorMsg = errorCode.b;

        String finalLog = String.format(
                template,
                errorNo,
                errorMsg
        );

        Log.w(mainActivity.tag, finalLog);
    }

    public LogErrorListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
