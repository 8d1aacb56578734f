// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.network.QCloudProgressListener;

/**
 * Uploads one local file in slices of sliceSize bytes, reporting progress after each slice,
 * through the given CosXmlService. Blocks until the object is stored.
 */
public class MultipartUploadService {

    private final CosXmlService cosXmlService;
    private String bucket;
    private String cosPath;
    private String srcPath;
    private long sliceSize = 1024 * 1024;
    private QCloudProgressListener progressListener;

    public MultipartUploadService(CosXmlService cosXmlService) {
        this.cosXmlService = cosXmlService;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public void setSliceSize(long sliceSize) {
        this.sliceSize = sliceSize > 0 ? sliceSize : this.sliceSize;
    }

    public void setProgressListener(QCloudProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public CosXmlResult upload() throws CosXmlClientException, CosXmlServiceException {
        return cosXmlService.uploadSlices(cosPath, srcPath, sliceSize, progressListener);
    }
}
