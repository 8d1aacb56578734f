/*
 * Shows the About Us screen and hides a log-export gesture behind it. Repeated taps on the
 * error-copy row are counted by clickStyle, which calls doCopy once enough taps land within two
 * seconds. doCopy asks for permission to read storage through RxPermissions. Only if it is granted
 * does copyError pick the last log file by sorted name, read it whole with readFile and put its
 * text on the clipboard as plain text. The tap start time and tap count are the only state, kept
 * in two fields shared by every tap on the row.
 */
package com.ixvora.teacher.mvp.ui.activity.home.mine.setting;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.base.NBaseActivity;
import com.drasato.dfub.common.lib.permission.RxPermissions;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AboutUsActivity extends NBaseActivity {

    @BindView(R.id.ll_error_copy)
    LinearLayout ll_error_copy;

    @Override
    protected void initView() {
        setToolBarTitle(R.string.mine_setting_about_us_str);
        ll_error_copy.setOnClickListener(view -> clickStyle());
    }


    /**
     * Start of the current tap window in epoch milliseconds; 0 means no window is open.
     */
    private long time;
    /**
     * Number of taps counted after the one that opened the window.
     */
    private int clickCounts;

    /**
     * The first tap only opens the window. Later taps within 2000 ms of that first tap raise the
     * count, and the fourth increment (the fifth tap) starts the copy: taps at 0, 300, 600, 900
     * and 1200 ms give counts 1 to 4 and copy on the last. A tap 2000 ms or more after the start
     * closes the window without being counted, so the next tap opens a fresh one. Once the count
     * has passed 4, further quick taps do not copy again until the window resets.
     */
    private void clickStyle() {
        if (time == 0)  {
            time = System.currentTimeMillis();
            clickCounts = 0;
        } else {
            if (System.currentTimeMillis() - time < 2000) {
                clickCounts++;
                if (clickCounts == 4) {
                    doCopy();
                }
            } else {
                time = 0;
                clickCounts = 0;
            }

        }
    }

    private void doCopy(){
        // The copy runs only inside the callback, after the user grants the permission; a denial
        // does nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if(granted){
                            copyError();
                        }
                    }
                });
    }

    private void copyError(){
        List<File> logFileListList = new ArrayList<>();
        String root = FileUtil.getLogDir();
        File rootFile = new File(root);
        if(!rootFile.exists()){
            return;
        }

        // listFiles returns null when the path is not a directory or cannot be read, and the null
        // check covers that case.
        File[] fileArray = rootFile.listFiles();
        if(fileArray != null && fileArray.length > 0){
            for (File file : fileArray) {
                logFileListList.add(file);
            }
        }
        if(logFileListList.size()>0){
            // Files sort by their abstract path, so within one directory the lexicographically
            // greatest name ends up last and is the one read.
            Collections.sort(logFileListList);
            String newLogFilePath = logFileListList.get(logFileListList.size()-1).getName();
            // The path is rebuilt by appending the file name directly to the directory string
            // returned by getLogDir.
            String data = readFile(root+newLogFilePath);
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("simple text", data);
            clipboard.setPrimaryClip(clip);
            // Tells the user the crash log is now on the clipboard and should be sent on.
            CommonUtil.makeText("崩溃日志已复制到剪贴板,请将崩溃日志发送给开发小哥哥哦！");
        } else {
            // Reached when the log directory exists but holds no files; the toast only asks the
            // user to report problems.
            CommonUtil.makeText("使用中遇到的问题一定要及时反馈给开发小哥哥哦！");
        }
    }

    /**
     * Reads the file fully in 1024-byte chunks and decodes the bytes with the platform default
     * charset through ByteArrayOutputStream.toString. Any exception, such as a missing file, is
     * printed and an empty string is returned, because the builder is appended to only after the
     * whole read succeeds.
     */
    private String readFile(String file){
        StringBuilder stb = new StringBuilder();
        String buffer = null;
        try {
            FileInputStream fis= new FileInputStream(new File(file));

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b= new byte[1024];
            int read;
            while((read = fis.read(b))>0){
                bos.write(b,0,read);
            }
            fis.close();
            buffer = bos.toString();
            stb.append(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stb.toString();
    }

    @Override
    public int initLoadResId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean useToolBar() {
        return true;
    }
}
