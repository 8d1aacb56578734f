// Stand-in for an outside document renderer: small working replacement written from the app's calls.
package com.ixvora.teacher.widget.word;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows a downloaded document. Text files (txt, csv, json, xml, html, ...) show their text;
 * other files (pdf, doc, ppt, ...) show their name, size and type.
 * show() asks the OnGetFilePathListener for the file, which answers with displayFile.
 */
public class SuperFileView extends FrameLayout {

    private static final List<String> TEXT_TYPES = Arrays.asList(
            "txt", "text", "log", "csv", "json", "xml", "html", "htm", "md");
    /**
     * Longer text files are cut off here to keep the view responsive.
     */
    private static final int MAX_TEXT_BYTES = 512 * 1024;

    private final TextView mContentView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView(Context context) {
        this(context, null);
    }

    public SuperFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setTextColor(Color.parseColor("#10192A"));
        mContentView.setPadding(padding, padding, padding, padding);
        mContentView.setTextIsSelectable(true);
        scrollView.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    /**
     * Starts display: the listener is asked for the file.
     */
    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.isFile()) {
            mContentView.setGravity(Gravity.CENTER);
            mContentView.setText("文件不存在");
            return;
        }
        String type = getFileType(file.getName());
        if (TEXT_TYPES.contains(type)) {
            try {
                mContentView.setGravity(Gravity.START | Gravity.TOP);
                mContentView.setText(readText(file));
                return;
            } catch (IOException e) {
                // Falls back to the file's details below.
            }
        }
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setText("文件名：" + file.getName()
                + "\n大小：" + formatSize(file.length())
                + "\n类型：" + (type.isEmpty() ? "未知" : type.toUpperCase(Locale.ROOT)));
    }

    /**
     * Stops showing the document and clears the view.
     */
    public void onStopDisplay() {
        mContentView.setText("");
    }

    private static String readText(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while (out.size() < MAX_TEXT_BYTES && (len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            in.close();
        }
    }

    private static String getFileType(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.ROOT, "%.1f KB", bytes / 1024f);
        }
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024f * 1024f));
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView superFileView);
    }
}
