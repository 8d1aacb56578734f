/*
 * Shows a document in a SuperFileView, either from a local path or from a URL that is first
 * downloaded into a cache folder. initData reads the path, a type that picks the PDF, PPT or Word
 * icon, and a code that picks the title, then registers a load service over the content frame and
 * requests permissions. Only with both storage permissions granted does openFile start the view,
 * which calls onGetFilePath back here. Paths containing "http" go through downLoadFromNet, which
 * reuses a non-empty cached copy or fetches the file with Retrofit while updating a progress bar.
 * Failures show a network-error page, and its reload runs the same path lookup again.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.word;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.di.component.DaggerWordReaderComponent;
import com.ixvora.teacher.di.module.WordReaderModule;
import com.ixvora.teacher.mvp.contract.WordReaderContract;
import com.ixvora.teacher.mvp.presenter.WordReaderPresenter;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.word.SuperFileView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.permission.RxPermissions;
import com.drasato.dfub.common.lib.utils.cipher.MD5;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class WordReaderActivity extends BaseActivity<WordReaderPresenter> implements WordReaderContract.View, com.ixvora.teacher.src.widget.loading.callback.Callback.OnReloadListener, SuperFileView.OnGetFilePathListener {
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;

    @BindView(R.id.word_super_file_view)
    SuperFileView mWordSuperFileView;
    @BindView(R.id.word_download_text)
    TextView mWordDownloadText;
    @BindView(R.id.word_download_type)
    ImageView mWordDownloadType;

    @BindView(R.id.word_download_progress)
    ProgressBar mWordDownloadProgress;
    @BindView(R.id.word_download_layout)
    LinearLayout mWordDownloadLayout;

    /**
     * The path defaults to "", and the type and title code both default to 1 when the extras lack
     * them.
     */
    private String mWordPath;
    private int mWordType;
    private int mWordTypeCode;

    @BindView(R.id.word_super_file_view_content_layout)
    FrameLayout mWordSuperFileViewContentLayout;
    private LoadService mLoadService;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_word_reader;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWordReaderComponent.builder()
                .appComponent(appComponent)
                .wordReaderModule(new WordReaderModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWordPath = getIntent().getExtras().getString("File_Word_Path", "");
        mWordType = getIntent().getExtras().getInt("File_Word_Type", 1);
        mWordTypeCode= getIntent().getExtras().getInt("TASK_TYPE_CODE", 1);
        CommonLog.e(mWordPath+"==========="+mWordType);

        setTitleText();

        // The load service wraps the content frame; showSuccess shows the content right away, and
        // the error page only replaces it after a failed download.
        mLoadService = LoadSir.getDefault().register(mWordSuperFileViewContentLayout, this);
        mLoadService.showSuccess();

        // Type 1 shows the PDF icon and 4 the PPT icon; every other value falls through to the
        // Word icon.
        if (mWordType == 1) {
            mWordDownloadType.setImageResource(R.drawable.icon_task_pdf);
        } else if (mWordType == 4) {
            mWordDownloadType.setImageResource(R.drawable.icon_task_ppt);
        } else {
            mWordDownloadType.setImageResource(R.drawable.icon_task_word);
        }
        checkUserPermissions();
    }

    private void setTitleText(){
        // Code 2 titles the screen as a test paper and codes 0 and 1 as courseware; any other code
        // leaves the title text from the layout.
        switch (mWordTypeCode){
            case 2:
                mCommonTitleBarTitleText.setText("查看试题");
                break;
            case 1:
                mCommonTitleBarTitleText.setText("查看课件");
                break;
            case 0:
                mCommonTitleBarTitleText.setText("查看课件");
                break;
        }
    }

    private void checkUserPermissions(){
        // The subscriber receives the list of granted permissions; phone state is asked for too,
        // but only the two storage permissions decide whether the file opens.
        mRxPermissions.requestEachList(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(grantedList -> {
            if(grantedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
                    &&grantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                openFile();
            }else{
                CommonUtil.makeText("未同意获取手机存储权限，请开启权限");
                // Without storage access the file cannot be cached or read, so the screen closes
                // after the notice.
                killMyself();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The file view stops its display before the activity is torn down.
        if (mWordSuperFileView != null) {
            mWordSuperFileView.onStopDisplay();
        }
        super.onDestroy();
    }

    private void openFile() {
        mWordSuperFileView.setOnGetFilePathListener(this);
        mWordSuperFileView.show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.common_title_bar_back_layout)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void onReload(View v) {
        // The error page is hidden first, then the lookup runs again; a non-empty cached file is
        // shown without a new download.
        mLoadService.showSuccess();
        getFilePathAndShowFile(mWordSuperFileView);
    }

    @Override
    public void onGetFilePath(SuperFileView mSuperFileView2) {
        getFilePathAndShowFile(mSuperFileView2);
    }

    private void getFilePathAndShowFile(final SuperFileView mSuperFileView2) {
        // Any path containing "http", including https addresses, is treated as remote; anything
        // else is opened as a local file.
        if (mWordPath.contains("http")) {
            //网络地址要先下载
            downLoadFromNet(mWordPath, mSuperFileView2);
        } else {
            mSuperFileView2.displayFile(new File(mWordPath));
        }
    }

    //----------------------------下载文件
    public void loadPdfFile(String url, retrofit2.Callback<ResponseBody> callback) {
        // The service is obtained from the app component's repository manager on each call.
        CommonService taskService = CommonUtil.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(CommonService.class);
        // An empty URL skips the request entirely, so neither callback runs.
        if (!TextUtils.isEmpty(url)) {
            taskService.loadPdfFile(url).enqueue(callback);
        }
    }

    /**
     * 从网络上下载文件
     */
    private void downLoadFromNet(final String url, final SuperFileView mSuperFileView2) {
        //1.网络下载、存储路径、
        final File cacheFile = getCacheFile(url);

        // A zero-length cache file counts as a broken earlier download and is deleted so the
        // request below runs again; a non-empty one is shown at once.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
            } else {
                mWordDownloadLayout.setVisibility(View.GONE);
                mWordSuperFileView.setVisibility(View.VISIBLE);
                mSuperFileView2.displayFile(cacheFile);
                return;
            }
        }

        loadPdfFile(url, new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                // The body is copied in chunks of up to 2048 bytes, and each chunk refreshes the
                // progress text and bar.
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    // Retrofit gives a null body for an unsuccessful HTTP response, so the stream
                    // call throws and control goes to the catch block.
                    ResponseBody body = response.body();
                    is = body.byteStream();
                    long total = body.contentLength();

                    // The directory is created before the file, because createNewFile fails when
                    // its parent folder does not exist.
                    File cacheDir = getCacheDir(url);
                    if (!cacheDir.exists()) {
                        cacheDir.mkdirs();
                        CommonLog.i("创建缓存目录： " + cacheDir.toString());
                    }
                    File cacheFile = getCacheFile(url);
                    if (!cacheFile.exists()) {
                        cacheFile.createNewFile();
                    }

                    fos = new FileOutputStream(cacheFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received: for example 1024 of 4096 bytes gives 1024
                        // / 4096 * 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);

                        mWordDownloadText.setText("正在下载..." + progress + "%");
                        mWordDownloadProgress.setProgress(progress);
                        // The progress layout is hidden only when the integer percentage reaches
                        // exactly 100, for example 4096 of 4096 bytes.
                        if (progress == 100) {
                            mWordDownloadLayout.setVisibility(View.GONE);
                            mWordSuperFileView.setVisibility(View.VISIBLE);
                        }
                    }

                    fos.flush();
                    //下载完成后浏览文件
                    mSuperFileView2.displayFile(cacheFile);
                } catch (Exception e) {
                    // Any failure while reading or writing lands here: the user sees a notice and
                    // the error page, and the partial cache file is removed so the size check does
                    // not later treat it as complete.
                    CommonUtil.makeText("文件下载失败,请重新下载");
                    mLoadService.showCallback(NetWorkErrorCallback.class);
                    File failedFile = getCacheFile(url);
                    if (failedFile.exists()) {
                        failedFile.delete();
                    }
                } finally {
                    // Each stream is closed on its own and close errors are ignored, so a failure
                    // closing one stream does not keep the other open.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure gets the same notice and error page as a failed write, and any
                // cache file for this URL is deleted.
                CommonUtil.makeText("文件下载失败,请重新下载");
                mLoadService.showCallback(NetWorkErrorCallback.class);
                //删除下载失败的文件
                File file = getCacheFile(url);
                if (file.exists()) {
                    CommonLog.i("删除下载失败文件");
                    file.delete();
                }
            }
        });
    }

    //获取缓存目录
    private File getCacheDir(String url) {
        // The directory comes from FileUtil.getDownloadWord and is the same for every URL.
        String cacheDir = FileUtil.getDownloadWord() + "/";
        return new File(cacheDir);
    }

    private File getCacheFile(String url) {
        String cacheDir = FileUtil.getDownloadWord() + "/";
        return new File(cacheDir, getFileName(url));
    }

    //获取文件名
    private String getFileName(String url) {
        // Hashing the URL gives the same URL the same file name every time, which is what lets
        // downLoadFromNet find an earlier download; for example ".../notes.pdf" becomes the hash
        // key plus ".pdf".
        return MD5.hashKey(url) + "." + getFileType(url);
    }

    //获取最后一个.后面的文件类型
    private String getFileType(String paramString) {
        // Returns the text after the last '.' in the whole string, for example "a/b.docx" gives
        // "docx"; an empty string or one with no '.' gives "".
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            CommonLog.i("paramString---->null");
            return str;
        }
        CommonLog.i("paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            CommonLog.i("i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        CommonLog.i("paramString.substring(i + 1)------>" + str);
        return str;
    }

    @Override
    public void callBackError(int flag, int type, int code) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
