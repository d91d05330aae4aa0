// Stand-in for the maker's library: called members only.
package mm.vod.lib.utils.utils;

import android.os.Build;

import java.util.UUID;

public class DeviceUtils {

    public static String getDid() {
        return UUID.nameUUIDFromBytes(Build.FINGERPRINT.getBytes()).toString();
    }
}
