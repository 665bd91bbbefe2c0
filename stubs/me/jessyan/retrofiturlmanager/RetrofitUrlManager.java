// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): with(builder) adds an OkHttp
// interceptor that reads a request's "Domain-Name" header, drops it, and when that name was
// registered with putDomain sends the request to the registered base URL (its scheme, host, port
// and any path in front of the request's path). Unregistered names keep the Retrofit base URL.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    /** Registers the base URL that requests naming domainName in their header go to. */
    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            // The library reports a bad URL with its own InvalidUrlException, not
            // IllegalArgumentException.
            throw new IllegalArgumentException("not an http(s) URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(domainName);
        if (domain != null) {
            HttpUrl.Builder url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port());
            List<String> prefix = domain.pathSegments();
            if (!(prefix.size() == 1 && prefix.get(0).isEmpty())) {
                List<String> path = request.url().pathSegments();
                url.encodedPath("/");
                for (String segment : prefix) {
                    if (!segment.isEmpty()) {
                        url.addPathSegment(segment);
                    }
                }
                for (String segment : path) {
                    url.addPathSegment(segment);
                }
            }
            builder.url(url.build());
        }
        return builder.build();
    }
}
