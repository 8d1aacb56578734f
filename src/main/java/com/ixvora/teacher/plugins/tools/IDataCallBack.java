/*
 * Receives an async task's outcome as request code, error code, message and typed data.
 */
package com.ixvora.teacher.plugins.tools;

public interface IDataCallBack<T> {
    void handleResult(int requestCode, int errCode, String errMsg, T data);
}
