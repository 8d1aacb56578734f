/*
 * Lazily creates Retrofit service proxies and caches them by the interface's canonical name. The
 * method is synchronized, so concurrent first requests for one interface still produce a single
 * proxy.
 */
package com.drasato.dfub.common.lib.http;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Caches one service object per interface, all created from the same Retrofit.
 */
public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        // The cast holds because each key only maps to a proxy made for that same interface.
        return (T) retrofitService;
    }
}
