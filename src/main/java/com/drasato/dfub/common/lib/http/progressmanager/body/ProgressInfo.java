package com.drasato.dfub.common.lib.http.progressmanager.body;

/**
 * State of one transfer: bytes so far, total length (-1 when unknown) and whether it ended.
 */
public class ProgressInfo {

    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setFinish(boolean finish) {
        this.finish = finish;
    }

    public long getId() {
        return id;
    }

    /**
     * Whole percent 0-100; 100 once finished, 0 while the length is unknown.
     */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }
}
