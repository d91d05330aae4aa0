// Stand-in for the maker's library: called members only.
package mm.vod.lib.utils.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceUtils {

    public static String getDid() {
        String device = Build.BRAND + Build.MODEL + Build.DEVICE + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
