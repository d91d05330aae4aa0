// Stand-in for the maker's library: called members only.
package mm.vod.lib.utils.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService sPool = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        sPool.execute(runnable);
    }
}
