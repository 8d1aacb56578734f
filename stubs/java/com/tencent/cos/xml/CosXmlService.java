// Stand-in for the Tencent Cloud COS XML SDK (com.tencent.cos / com.tencent.qcloud): small working replacement written from the app's calls.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.InitMultipartUploadRequest;
import com.tencent.cos.xml.model.object.InitMultipartUploadResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.qcloud.core.network.QCloudProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * Blocking object storage client. An object is stored by a multipart POST of the fields key (the
 * cos path) and file to the stand-in server's cos/upload path; progress is reported as the file
 * is sent. The credential provider is kept but not needed by the stand-in server.
 */
public class CosXmlService {

    private static final long PUT_CHUNK = 64 * 1024;

    private final Context context;
    private final CosXmlServiceConfig config;
    private final Object credentialProvider;
    private final OkHttpClient client;

    public CosXmlService(Context context, CosXmlServiceConfig config, Object credentialProvider) {
        this.context = context;
        this.config = config;
        this.credentialProvider = credentialProvider;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Opens a multipart upload; the stand-in keeps no server state for it, so only an id is made.
     */
    public InitMultipartUploadResult initMultipartUpload(InitMultipartUploadRequest request)
            throws CosXmlClientException, CosXmlServiceException {
        if (request.getCosPath() == null || request.getCosPath().isEmpty()) {
            throw new CosXmlClientException("cosPath is empty");
        }
        InitMultipartUploadResult result = new InitMultipartUploadResult();
        result.httpCode = 200;
        result.httpMessage = "OK";
        result.initMultipartUpload = new InitiateMultipartUpload();
        result.initMultipartUpload.bucket = request.getBucket();
        result.initMultipartUpload.key = request.getCosPath();
        result.initMultipartUpload.uploadId = UUID.randomUUID().toString().replace("-", "");
        return result;
    }

    public CosXmlResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        // The request's bucket and sign settings go unused here; the library sends the object to a
        // host built from the bucket and signs the request.
        return uploadSlices(request.getCosPath(), request.getSrcPath(), PUT_CHUNK, request.getProgressListener());
    }

    /**
     * Sends srcPath as cosPath, telling progressListener after every chunk of chunkSize bytes.
     */
    public CosXmlResult uploadSlices(String cosPath, String srcPath, final long chunkSize, final QCloudProgressListener progressListener)
            throws CosXmlClientException, CosXmlServiceException {
        if (cosPath == null || cosPath.isEmpty()) {
            throw new CosXmlClientException("cosPath is empty");
        }
        final File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            throw new CosXmlClientException("source file not found: " + srcPath);
        }
        final long total = file.length();
        RequestBody fileBody = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                BufferedSource source = Okio.buffer(Okio.source(file));
                try {
                    Buffer buffer = new Buffer();
                    long sent = 0;
                    while (sent < total) {
                        long want = Math.min(chunkSize, total - sent);
                        source.require(want);
                        source.read(buffer, want);
                        sink.write(buffer, want);
                        sent += want;
                        if (progressListener != null) {
                            progressListener.onProgress(sent, total);
                        }
                    }
                } finally {
                    source.close();
                }
            }
        };
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", cosPath)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request request = new Request.Builder().url(config.getUploadUrl()).post(form).build();
        Response response;
        String body;
        try {
            response = client.newCall(request).execute();
            try {
                body = response.body() != null ? response.body().string() : "";
            } finally {
                response.close();
            }
        } catch (IOException e) {
            throw new CosXmlClientException(String.valueOf(e.getMessage()), e);
        }
        if (!response.isSuccessful()) {
            // The raw body becomes the message; the library parses the XML error answer into
            // fields such as an error code and request id.
            throw new CosXmlServiceException(response.code(), body.isEmpty() ? response.message() : body);
        }
        CosXmlResult result = new CosXmlResult();
        result.httpCode = response.code();
        result.httpMessage = response.message();
        result.body = body;
        try {
            JSONObject json = new JSONObject(body);
            // Here accessUrl comes only from a url field of a JSON answer and is otherwise null;
            // the library derives it from the request address.
            result.accessUrl = json.has("url") ? json.optString("url") : null;
        } catch (Exception ignored) {
            // a non-JSON answer leaves no access url
        }
        return result;
    }
}
