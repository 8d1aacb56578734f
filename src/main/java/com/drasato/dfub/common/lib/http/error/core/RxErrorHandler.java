package com.drasato.dfub.common.lib.http.error.core;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

/**
 * App-wide error hook shared by every ErrorHandleSubscriber. It logs each failure before the
 * subscriber reports it to its screen.
 */
public class RxErrorHandler {

    public void handleError(Throwable throwable) {
        CommonLog.e("request failed: " + throwable);
    }
}
