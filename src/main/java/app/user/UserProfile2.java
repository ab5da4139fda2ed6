/*
 * Holds a user's GUID and profile name, either parsed from a JSON string or passed in directly,
 * and writes them back to JSON in toString. The JSON keys and log strings are static fields that
 * initStrings sets when the class loads, so parsing and serializing use the same keys. A parse
 * failure is logged, and the fields keep whatever was read before it instead of the constructor
 * throwing.
 */
package app.user;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.util.PointerFocusHandler;
import com.netflix.mediaclient.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserProfile2 implements User {
    static String errorPrefix;
    static String errorSeparator;
    static String logTag;
    static String toStringErrorPrefix;
    static String toStringLabel;
    static String userGuidKey;
    static String profileNameKey;

    public final String profileName;
    public final String userGuid;

    static {
        initStrings(false);
    }

    /**
     * Passing true runs the assignments twice and yields the same values.
     */
    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }
        toStringLabel = StringDecoder.decode("");
        errorPrefix = StringDecoder.decode("");
        profileNameKey = StringDecoder.decode("");
        errorSeparator = StringDecoder.decode("");
        userGuidKey = StringDecoder.decode("");
        logTag = StringDecoder.decode("");
        toStringErrorPrefix = StringDecoder.decode("");
    }

    public UserProfile2(String json) {
        String parsedGuid = null;
        String parsedName = null;
        try {
            JSONObject object;
            // Empty input becomes an empty JSONObject instead of a parse error.
            if (StringUtils.isEmpty(json)) {
                object = new JSONObject();
            } else {
                object = new JSONObject(json);
            }
            parsedGuid = PointerFocusHandler.optString(object, userGuidKey, null);
            parsedName = PointerFocusHandler.optString(object, profileNameKey, null);
        } catch (JSONException e) {
            Log.error(logTag, new StringBuilder(errorPrefix).append(json).append(errorSeparator).append(e).toString());
        }
        this.userGuid = parsedGuid;
        this.profileName = parsedName;
    }

    @Override
    public final String getProfileName() {
        return this.profileName;
    }

    @Override
    public final String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public final String toString() {
        JSONObject object = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null GUID or name is left
            // out of the output.
            object.put(userGuidKey, this.userGuid);
            object.put(profileNameKey, this.profileName);
        } catch (JSONException e) {
            Log.error(logTag, new StringBuilder(toStringErrorPrefix).append(e).toString());
        }
        Object[] args = new Object[]{object};
        // Logs the built object at verbose level each time toString is called.
        Log.verbose(logTag, toStringLabel, args);
        return object.toString();
    }

    /**
     * Stores the values as given, with no checks, so null is allowed for either one.
     */
    public UserProfile2(String userGuid, String profileName) {
        this.userGuid = userGuid;
        this.profileName = profileName;
    }
}
