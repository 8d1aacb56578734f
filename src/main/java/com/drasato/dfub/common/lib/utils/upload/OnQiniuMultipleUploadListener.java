package com.drasato.dfub.common.lib.utils.upload;

import com.qiniu.android.http.ResponseInfo;

import java.util.List;

/**
 *
 * Description 七牛云多文件上传提供接口
 */
public interface OnQiniuMultipleUploadListener {

    /**
     * 上传成功
     * @param dataList 上传完成的文件列表
     */
    void callBackSuccess(List<FileInfoMode> dataList);

    /**
     * 上传失败
     * @param info 错误信息
     */
    void callBackError(ResponseInfo info);
}
