package com.drasato.dfub.common.lib.http;

/**
 * Hands out Retrofit services that all share one Retrofit instance (base URL, client, converter
 * and call adapter).
 */
public interface IRepositoryManager {

    /**
     * Returns the service for the given interface, creating it on the first request and reusing it
     * afterwards.
     */
    <T> T obtainRetrofitService(Class<T> service);
}
