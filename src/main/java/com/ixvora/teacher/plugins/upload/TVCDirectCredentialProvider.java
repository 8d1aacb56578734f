package com.ixvora.teacher.plugins.upload;

/**
 * Hands the object-storage client the temporary credentials the upload application returned
 * (secret id, secret key, session token and their expiry time in seconds). The credentials are
 * used as given; nothing here fetches or refreshes them.
 */
public class TVCDirectCredentialProvider {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    public TVCDirectCredentialProvider(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }
}
