// Stand-in for the AndroidVideoCache class of this name (not served here): only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

/**
 * No local caching proxy runs here: the player is handed the original URL.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
