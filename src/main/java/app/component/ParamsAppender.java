/*
 * Writes one stored value into the target passed to accept, with type choosing the case. Type 0
 * puts a query string into a Bundle, type 1 puts a string into a JSONObject, and any other type
 * puts an adapter-data Bundle into a Bundle.
 */
package app.component;

import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsAppender implements ParamsConsumer {

    public final int type;
    public final Object value;

    public ParamsAppender(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void accept(Object target) {
        switch (type) {
            case 0: {
                String queryInfo = (String) this.value;
                Bundle bundle = (Bundle) target;
                // A null or zero-length queryInfo leaves the bundle unchanged.
                if (!TextUtils.isEmpty(queryInfo)) {
                    bundle.putString("query_info", (String) this.value);
                }
                break;
            }
            case 1: {
                JSONObject json = (JSONObject) target;
                // A JSONException is logged and not rethrown, so the caller never sees the failure
                // and json is left without the entry.
                try {
                    json.put("", (String) this.value);
                } catch (JSONException e) {
                    support.AdLog.error("Failed putting Ad ID.", e);
                }
                break;
            }
            // Any type other than 0 or 1 lands here. value must be a non-null Bundle, and an empty
            // Bundle is not written.
            default: {
                Bundle adapterData = (Bundle) this.value;
                Bundle bundle = (Bundle) target;
                if (!adapterData.isEmpty()) {
                    bundle.putBundle("installed_adapter_data", (Bundle) this.value);
                }
                break;
            }
        }
    }
}
