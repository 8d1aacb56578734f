/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.activity.FilePreviewActivity): small working
 * replacement, written from the app's calls. Shows the file of the "FileMessage" extra (name,
 * type, size) with a button that opens it (its URL, or its local file) in a viewer of the system.
 */
package io.rong.imkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.message.FileMessage;

import java.util.Locale;

public class FilePreviewActivity extends Activity {
    private FileMessage mFileMessage;
    private TextView mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFileMessage = getIntent().getParcelableExtra("FileMessage");

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView name = new TextView(this);
        name.setTextSize(18);
        name.setGravity(Gravity.CENTER);
        root.addView(name);
        TextView size = new TextView(this);
        size.setGravity(Gravity.CENTER);
        root.addView(size);
        Button open = new Button(this);
        open.setText("打开文件");
        root.addView(open);
        mStatus = new TextView(this);
        mStatus.setGravity(Gravity.CENTER);
        root.addView(mStatus);
        setContentView(root);

        if (mFileMessage == null) {
            name.setText("文件不存在");
            open.setEnabled(false);
            return;
        }
        name.setText(mFileMessage.getName());
        size.setText(Formatter.formatFileSize(this, mFileMessage.getSize()));
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile();
            }
        });
    }

    private void openFile() {
        // Hands the remote URL, or else the local path, straight to an ACTION_VIEW intent with no
        // download step, unlike the kit's activity, which downloads the file while showing
        // progress and then opens the local copy.
        Uri uri = mFileMessage.getFileUrl() != null ? mFileMessage.getFileUrl() : mFileMessage.getLocalPath();
        if (uri == null) {
            mStatus.setText("文件地址为空");
            return;
        }
        String type = mFileMessage.getType();
        if (type == null && mFileMessage.getName() != null && mFileMessage.getName().lastIndexOf('.') > 0) {
            type = mFileMessage.getName().substring(mFileMessage.getName().lastIndexOf('.') + 1);
        }
        String mime = type == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(type.toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime != null ? mime : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
            mStatus.setText("");
        } catch (RuntimeException e) {
            mStatus.setText("没有可以打开此文件的应用");
        }
    }
}
