package io.rong.imkit;

/**
 * Called by IMClientManager.connect when the server rejects the token, so the caller can fetch a
 * new one and connect again.
 */
public interface OnShouldGetTokenListener {
    void getToken();
}
