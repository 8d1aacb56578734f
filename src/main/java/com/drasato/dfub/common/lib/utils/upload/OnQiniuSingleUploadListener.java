package com.drasato.dfub.common.lib.utils.upload;

/**
 *
 * Description 七牛云单文件上传提供接口
 */
public interface OnQiniuSingleUploadListener {
}
