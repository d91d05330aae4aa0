// Stand-in for the maker's library: called members only.
package mm.vod.lib.utils.network.okhttp;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseHostSwitchInterceptor implements Interceptor {

    protected abstract List<String> onAddHosts();

    protected abstract void onPreProcess(Request request);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        onPreProcess(request);
        IOException last = null;
        for (String host : onAddHosts()) {
            HttpUrl base = HttpUrl.get(host);
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            try {
                return chain.proceed(request.newBuilder().url(url).build());
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new IOException("no host");
    }
}
