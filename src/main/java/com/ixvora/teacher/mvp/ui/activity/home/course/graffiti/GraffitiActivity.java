/*
 * Lets a teacher mark up a queue of student images one at a time, then upload each marked result
 * and link it back to the student's task. initData builds the queue in one of two ways. For type
 * 71 it reads the queue from the intent. For any other type it asks the presenter for notes, and
 * getStudentNoteSuccess fills the queue. Each image then goes checkUserPermissions,
 * initUserImageUrls, presenter download, onProgress, which decodes it into mBitmap and creates or
 * refreshes the GraffitiView. Saving goes GraffitiView.save, onSaved writes a JPEG, uploadImg, the
 * upload listener's onSuccess calls bindStudentTask, and bindSuccess drops the queue head and
 * offers the next image, so index 0 of mIntentModes is always the image on screen.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.graffiti;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.StudentTaskMode;
import com.ixvora.teacher.data.task.StudentTaskNoteModel;
import com.ixvora.teacher.data.userinfo.ImageTaskModel;
import com.ixvora.teacher.di.component.DaggerGraffitiComponent;
import com.ixvora.teacher.di.module.GraffitiModule;
import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.ixvora.teacher.mvp.presenter.GraffitiPresenter;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;
import com.ixvora.teacher.mvp.ui.activity.webview.WebViewActivity;
import com.ixvora.teacher.plugins.upload.ImageUploadManager;
import com.ixvora.teacher.plugins.upload.task.ImageUploadTask;
import com.ixvora.teacher.src.widget.loading.callback.Callback;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.common.graffiti.GraffitiBitmap;
import com.drasato.dfub.common.graffiti.GraffitiParams;
import com.drasato.dfub.common.graffiti.GraffitiSelectableItem;
import com.drasato.dfub.common.graffiti.GraffitiText;
import com.drasato.dfub.common.graffiti.PicturePopAdapter;
import com.drasato.dfub.common.graffiti.Undoable;
import com.drasato.dfub.common.graffiti.listener.OnGraffitiListener;
import com.drasato.dfub.common.graffiti.utils.ImageUtils;
import com.drasato.dfub.common.graffiti.view.GraffitiView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.http.progressmanager.ProgressListener;
import com.drasato.dfub.common.lib.http.progressmanager.ProgressManager;
import com.drasato.dfub.common.lib.http.progressmanager.body.ProgressInfo;
import com.drasato.dfub.common.lib.permission.RxPermissions;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;
import com.drasato.dfub.common.lib.utils.dialog.DialogUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 涂鸦
 */
public class GraffitiActivity extends BaseActivity<GraffitiPresenter> implements GraffitiContract.View, Callback.OnReloadListener, ProgressListener, GraffitiView.UndoStackAndPathStackCallBack {

    /**
     * Title bar views: initData and bindSuccess write the remaining image count into the title,
     * and the commit layout is made visible only for type 71, where tapping it opens the question
     * text.
     */
    @BindView(R.id.common_title_bar_title_text)
    TextView mCommonTitleBarTitleText;
    @BindView(R.id.common_title_bar_title_commit_text)
    TextView mCommonTitleBarTitleCommitText;
    @BindView(R.id.common_title_bar_commit_layout)
    FrameLayout mCommonTitleBarCommitLayout;
    /**
     * LoadSir wraps this layout in initData, so its loading, empty and network-error pages replace
     * this area rather than the whole screen.
     */
    @BindView(R.id.graffiti_container_layout)
    FrameLayout mGraffitiContainerLayout;
    @BindView(R.id.graffiti_revoke_img)
    ImageView mGraffitiRevokeImg;
    @BindView(R.id.graffiti_forward_img)
    ImageView mGraffitiForwardImg;
    /**
     * The rubber and the three colour boxes act as one radio group. onViewClicked checks the
     * chosen box and makes it unclickable, so tapping it again does nothing, and clears and
     * re-enables the other three.
     */
    @BindView(R.id.graffiti_rubber_img)
    CheckBox mGraffitiRubberImg;
    @BindView(R.id.graffiti_paint_color_red)
    CheckBox mGraffitiPaintColorRed;
    @BindView(R.id.graffiti_paint_color_green)
    CheckBox mGraffitiPaintColorGreen;
    @BindView(R.id.graffiti_paint_color_blue)
    CheckBox mGraffitiPaintColorBlue;
    /**
     * Shows the colour of the active pen. Tapping it shares the green branch of onViewClicked, and
     * the stroke-end handler taps it to restore that pen.
     */
    @BindView(R.id.graffiti_paint_img)
    ImageView mGraffitiPaintImg;
    /**
     * Host for the GraffitiView, which initGraffitiView adds at full size once the first image has
     * been decoded.
     */
    @BindView(R.id.graffiti_container)
    FrameLayout mGraffitiContainer;
    /**
     * Anchor for the more-tools popup: its screen y, minus the popup's measured height, gives the
     * popup's y offset.
     */
    @BindView(R.id.view_divide_bottom)
    View mViewDivide;

    /**
     * Filled by the Dagger component built in setupActivityComponent. It is used to ask for
     * storage permissions before every download.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Created in initData on mGraffitiContainerLayout with this activity as reload listener, so
     * the reload action on an error or empty page calls onReload.
     */
    private LoadService mLoadService;
    /**
     * Temporary download target, given a new timestamped name for each image. onProgress deletes
     * it once the bitmap is decoded, and onDestroy covers a file still left.
     */
    private File mLocalFilePath;
    private String mLocalFilePathStr;
    /**
     * Decoded current image. It stays null until the first download finishes, and the colour,
     * rubber and rotate handlers and the touch listener do nothing while it is null.
     */
    private Bitmap mBitmap;
    private GraffitiView mGraffitiView;
    private GraffitiParams mGraffitiParams;
    /**
     * From the graffiti_type extra, defaulting to 71. It picks the intent-list flow or the notes
     * flow, and the task type "7" or "5" sent to bindStudentTask.
     */
    private int mGraffitiType;
    private ProgressDialog mProgressDialog;
    /**
     * Queue of images still to mark. Element 0 is always the one being edited, and bindSuccess
     * removes it after a successful bind.
     */
    private ArrayList<StudentTaskMode.PapersAnswerBean.DataListBean> mIntentModes;
    private PopupWindow mPopWindowMore;
    /**
     * Measured popup height, set in initPopWindowMore before the popup is ever shown.
     */
    private int mPopWindowHeight;
    /**
     * Latest undo list reported by callBack. The save button refuses to save while it is null or
     * empty, so an unmarked image cannot be uploaded.
     */
    private CopyOnWriteArrayList<Undoable> mUndoableCopyOnWriteArrayList;
    /**
     * Question location opened by the commit layout. A non-empty value not starting with http goes
     * to the presenter; anything else, empty included, goes to WordReaderActivity.
     */
    private String mStudentWorkUrl;
    private String mStudentCode;
    private String mLessonCode;

    /**
     * 涂鸦结果码 传给外部
     */
    public static final int RESULT_ERROR = -111;
    /**
     * 涂鸦参数
     */
    public static final String KEY_PARAMS = "key_graffiti_params";
    /**
     * 图片路径
     */
    public static final String KEY_IMAGE_PATH = "key_image_path";

    //涂鸦大小
    public static final float SELECT_ITEM_SIZE = 7f;
    /**
     * Bounds used by getItemSize: a selected item's size changes by ITEM_SIZE_ADD per pinch move
     * and is clamped to the range 50 to 600.
     */
    public static final float ITEM_SIZE_MIN = 50f;
    public static final float ITEM_SIZE_MAX = 600f;
    public static final float ITEM_SIZE_ADD = 5f;
    /**
     * During a pinch, a finger distance that differs from the last applied one by under 5 pixels
     * is ignored, which keeps tiny jitters from redrawing.
     */
    private static final float DISTANCE_SCALE_ADD = 5f;
    public static final float TEXT_SIZE_PARAM = 1f;
    public static final int scal = 9;
    /**
     * 操作模式：拖拽、两个点的缩放
     */
    private int mTouchMode;
    /**
     * System touch slop, read in initGraffitiView. A pinch whose finger distance has moved less
     * than this from its starting distance does not scale.
     */
    private int mTouchSlop;
    /**
     * 图片进行放大时的中心点，相对于View坐标系
     */
    private float mTouchCentreX;
    /**
     * 图片进行放大时的中心点，相对于View坐标系
     */
    private float mTouchCentreY;
    /**
     * Pinch centre converted by toX/toY when the second finger lands. After each scale the
     * translation is recomputed so this point stays under the fingers' centre.
     */
    private float mToucheCentreXOnGraffiti;
    private float mToucheCentreYOnGraffiti;
    /**
     * 图片进行缩放时上一次的位置
     */
    private float mTouchLastX;
    /**
     * 图片进行缩放时上一次的位置
     */
    private float mTouchLastY;
    /**
     * Finger distance at the last applied zoom, compared against DISTANCE_SCALE_ADD. It is updated
     * only when the whole view zooms, not when a selected item is resized.
     */
    private float mOldDistanceForScale;
    private float mScale = 1.0f;
    /* 记录上一次触摸事件两指之间的距离 */
    private float mOldDist;
    private float mNewDist;
    /**
     * View scale when the second finger landed. Each move scales from it rather than from the
     * previous step, so rounding errors do not pile up.
     */
    private float mOldScale;
    /**
     * Zoom limits. For example, a start scale of 1.0 and fingers moving from 200 to 300 pixels
     * apart gives 1.5; 200 to 800 gives 4.0, which is clamped to 3.5.
     */
    private final float mMaxScale = 3.5f;
    private final float mMinScale = 0.25f;
    /**
     * Grows by 2 for every text or sticker added from the popup, so successive items land slightly
     * offset from the bitmap centre instead of exactly on top of each other.
     */
    private float lastLocationAdd = 0;
    /**
     * Chooses the pen restored after adding a text or sticker: HAND when true, ERASER when false.
     */
    private boolean isHandWriteState = true;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view and injects the @Inject fields,
        // mRxPermissions among them.
        DaggerGraffitiComponent
                .builder()
                .appComponent(appComponent)
                .graffitiModule(new GraffitiModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // GraffitiParams is Parcelable, so it is stored in the state bundle and read back in
        // onRestoreInstanceState.
        outState.putParcelable(KEY_PARAMS, mGraffitiParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        mGraffitiParams = savedInstanceState.getParcelable(KEY_PARAMS);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_graffiti;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before any upload can start so every upload status reaches listener.
        // onDestroy unregisters it.
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).regiserObserver(listener);
        // getExtras() is dereferenced directly, so the launching intent must carry extras.
        mGraffitiType = getIntent().getExtras().getInt("graffiti_type", 71);
        mStudentCode = getIntent().getExtras().getString("student_code", "");
        mLessonCode = getIntent().getExtras().getString("lesson_code", "");
        mIntentModes = new ArrayList<>();

        // Type 71 expects an image_url_list extra. Its size goes straight into the title, and the
        // commit layout is shown only here.
        if (mGraffitiType == 71) {
            mIntentModes = getIntent().getExtras().getParcelableArrayList("image_url_list");
            CommonLog.e("intent modes size = " + mIntentModes.size());
            mStudentWorkUrl = getIntent().getExtras().getString("student_task_work_url", "");
            mCommonTitleBarTitleText.setText("批改作业(" + mIntentModes.size() + ")");
            mCommonTitleBarTitleCommitText.setText("看题");
            mCommonTitleBarCommitLayout.setVisibility(View.VISIBLE);
        } else {
            mCommonTitleBarTitleText.setText("批改笔记");
        }
        mLoadService = LoadSir.getDefault().register(mGraffitiContainerLayout, this);
        if (mGraffitiType == 71) {
            mLoadService.showSuccess();
            // The list is already present, so the first image downloads at once. getMarkUrl is
            // used when isCorrect is true, otherwise getUrl.
            checkUserPermissions(mIntentModes.get(0).isCorrect() ? mIntentModes.get(0).getMarkUrl() : mIntentModes.get(0).getUrl());
        } else {
            // The notes flow starts empty; the presenter answers through getStudentNoteSuccess or
            // getStudentNoteError.
            mPresenter.getStudentNotesImageUrls(mLessonCode, mStudentCode);
        }
    }

    private void checkUserPermissions(String url) {
        // The download continues only if the emitted list contains both storage permissions.
        // READ_PHONE_STATE is requested but does not gate it, and any refusal shows a toast and
        // closes the screen.
        mRxPermissions
                .requestEachList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permissions -> {
                    boolean readPermission = permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean writePermission = permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (readPermission && writePermission) {
                        initUserImageUrls(url);
                    } else {
                        CommonUtil.makeText("未同意获取手机存储权限，请开启权限");
                        killMyself();
                    }
                });
    }

    private void initUserImageUrls(String url) {
        showProgressDialog("正在下载图片...0%");
        // The listener is keyed by URL and added before the download starts, so the first progress
        // events reach onProgress. onDestroy and bindSuccess remove it by the same URL.
        ProgressManager.getInstance().addResponseListener(url, this);
        // The millisecond timestamp gives each downloaded image its own file, so a second image
        // never overwrites one still being read.
        mLocalFilePath = new File(FileUtil.getDownloadDir() + "ixvora_img" + System.currentTimeMillis() + ".jpg");
        mLocalFilePathStr = mLocalFilePath.getAbsolutePath();
        mPresenter.downloadImage(url, mLocalFilePath);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 弹出文字输入框
     *
     * @param v 要修改的文字，为null时新建
     */
    private void createGraffitiText(final GraffitiText v, final float x, final float y) {
        // The dialog theme follows the activity's fullscreen flag, so opening it does not bring
        // back or hide the status bar.
        final Dialog dialog;
        // check if fullscreen
        if ((getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        } else {
            dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        }
        // ADJUST_RESIZE shrinks the dialog when the keyboard opens, keeping the edit box and
        // buttons in view.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        ViewGroup myLayout = (ViewGroup) View.inflate(getApplicationContext(), R.layout.graffiti_create_text, null);
        // Tapping outside the edit area closes the dialog, which runs the same dismiss listener as
        // the buttons.
        myLayout.setOnClickListener(v12 -> dialog.dismiss());
        dialog.setContentView(myLayout);
        final EditText textView = (EditText) myLayout.findViewById(R.id.graffiti_selectable_edit);
        final TextView cancelBtn = (TextView) myLayout.findViewById(R.id.graffiti_text_cancel_btn);
        final TextView enterBtn = (TextView) myLayout.findViewById(R.id.graffiti_text_enter_btn);
        // Enter is enabled and dark only while the trimmed text is non-empty. Because the watcher
        // is attached before setText, prefilling an existing text also sets the button state.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = textView.getText() + "";
                String finalInput = text.trim();
                if (TextUtils.isEmpty(finalInput)) {
                    enterBtn.setEnabled(false);
                    enterBtn.setTextColor(0xFFB3B3B3);
                } else {
                    enterBtn.setEnabled(true);
                    enterBtn.setTextColor(0xFF232323);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        textView.setText(v == null ? "" : v.getText());
        cancelBtn.setOnClickListener(v1 -> {
            cancelBtn.setSelected(true);
            dialog.dismiss();
        });
        enterBtn.setOnClickListener(v12 -> dialog.dismiss());
        // All closing paths end here. The trimmed text is used, and text that is empty after
        // trimming leaves the view untouched.
        dialog.setOnDismissListener(dialog1 -> {
            String text = textView.getText() + "";
            String finalInput = text.trim();
            if (TextUtils.isEmpty(finalInput)) {
                return;
            }

            if (v == null) {

                // A new item is placed at x, y with text size 63 and takes the view's current pen,
                // colour, rotation and original pivot.
                mGraffitiView.addSelectableItem(new GraffitiText(mGraffitiView.getPen(), finalInput, 63.0f, mGraffitiView.getColor().copy(), 0, mGraffitiView.getGraffitiRotateDegree(), x, y, mGraffitiView.getOriginalPivotX(), mGraffitiView.getOriginalPivotY()));

            } else {
                v.setText(finalInput);
            }
            mGraffitiView.invalidate();
            // The keyboard is hidden only after a non-empty text was applied.
            InputMethodUtil.getInstance().hideInput(this, textView);
        });
    }

    private void createGraffitiBitmap(int flagFileName, float x, float y) {
        // The argument is passed to getDrawable as a resource id, and the decoded bitmap is added
        // as a selectable item of size 126 with the view's current pen, colour, rotation and
        // pivot.
        Bitmap bitmapFromDrawable = ImageUtils.getBitmapFromDrawable(this.getResources().getDrawable(flagFileName));
        mGraffitiView.addSelectableItem(new GraffitiBitmap(mGraffitiView.getPen(), bitmapFromDrawable, 126.0f, mGraffitiView.getColor().copy(), 0, mGraffitiView.getGraffitiRotateDegree(), x, y, mGraffitiView.getOriginalPivotX(), mGraffitiView.getOriginalPivotY()));
        mGraffitiView.invalidate();
    }

    @OnClick({R.id.common_title_bar_back_layout, R.id.common_title_bar_commit_layout, R.id.graffiti_revoke_img, R.id.graffiti_forward_img, R.id.graffiti_write_img, R.id.graffiti_save_text,
            R.id.graffiti_paint_color_red, R.id.graffiti_paint_color_green, R.id.graffiti_paint_color_blue, R.id.graffiti_totate_img,
            R.id.graffiti_rubber_img, R.id.graffiti_paint_img})
    public void onViewClicked(View view) {
        // One handler serves the title bar and the toolbar, chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.common_title_bar_back_layout:
                killMyself();
                break;
            case R.id.common_title_bar_commit_layout:
                if (!TextUtils.isEmpty(mStudentWorkUrl) && !mStudentWorkUrl.startsWith("http")) {
                    mPresenter.loadWebUrl(mStudentWorkUrl);
                } else {
                    Intent intent = new Intent(this, WordReaderActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("File_Word_Path", mStudentWorkUrl);
                    bundle.putInt("File_Word_Type", 1);
                    bundle.putInt("TASK_TYPE_CODE", 2);
                    intent.putExtras(bundle);
                    CommonUtil.startActivity(intent);
                }
                break;
            case R.id.graffiti_save_text:
                // GraffitiView.save reports back through onSaved or onError in initGraffitiView,
                // and those close or reuse the dialog shown here.
                if (mUndoableCopyOnWriteArrayList == null || mUndoableCopyOnWriteArrayList.size() == 0) {
                    CommonUtil.makeText("未批改,暂时无法保存");
                } else {
                    showProgressDialog("正在保存...");
                    mGraffitiView.save();
                }
                break;
            // Each colour branch updates the toolbar first. The view changes only once a bitmap
            // and view exist, so taps before the first download finishes only change the icons.
            case R.id.graffiti_paint_color_red:
                mGraffitiPaintImg.setImageResource(R.drawable.ic_graffiti_paint_red);
                mGraffitiPaintColorRed.setClickable(false);
                mGraffitiPaintColorRed.setChecked(true);
                mGraffitiPaintColorGreen.setClickable(true);
                mGraffitiPaintColorGreen.setChecked(false);
                mGraffitiPaintColorBlue.setClickable(true);
                mGraffitiPaintColorBlue.setChecked(false);
                mGraffitiRubberImg.setClickable(true);
                mGraffitiRubberImg.setChecked(false);
                if (mBitmap != null && mGraffitiView != null) {
                    // Selecting a colour also leaves eraser mode: the eraser flag is cleared and
                    // the HAND pen restored.
                    mGraffitiView.setPen(GraffitiView.Pen.HAND);
                    mGraffitiView.setEraserState(false);
                    mGraffitiView.setColor(CommonUtil.getColor(R.color.color_FF0300));
                }
                break;
            case R.id.graffiti_paint_img:
            case R.id.graffiti_paint_color_green:
                mGraffitiPaintImg.setImageResource(R.drawable.ic_graffiti_paint_green);
                mGraffitiPaintColorGreen.setClickable(false);
                mGraffitiPaintColorGreen.setChecked(true);
                mGraffitiPaintColorRed.setClickable(true);
                mGraffitiPaintColorRed.setChecked(false);
                mGraffitiPaintColorBlue.setClickable(true);
                mGraffitiPaintColorBlue.setChecked(false);
                mGraffitiRubberImg.setClickable(true);
                mGraffitiRubberImg.setChecked(false);
                if (mBitmap != null && mGraffitiView != null) {
                    mGraffitiView.setEraserState(false);
                    mGraffitiView.setPen(GraffitiView.Pen.HAND);
                    mGraffitiView.setColor(CommonUtil.getColor(R.color.color_FE824C));
                }
                break;
            case R.id.graffiti_paint_color_blue:
                mGraffitiPaintImg.setImageResource(R.drawable.ic_graffiti_paint_blue);
                mGraffitiPaintColorBlue.setClickable(false);
                mGraffitiPaintColorBlue.setChecked(true);
                mGraffitiPaintColorRed.setClickable(true);
                mGraffitiPaintColorRed.setChecked(false);
                mGraffitiPaintColorGreen.setClickable(true);
                mGraffitiPaintColorGreen.setChecked(false);
                mGraffitiRubberImg.setClickable(true);
                mGraffitiRubberImg.setChecked(false);
                if (mBitmap != null && mGraffitiView != null) {
                    mGraffitiView.setEraserState(false);
                    mGraffitiView.setPen(GraffitiView.Pen.HAND);
                    mGraffitiView.setColor(CommonUtil.getColor(R.color.color_3A5EFF));
                }
                break;
            case R.id.graffiti_rubber_img:
                mGraffitiRubberImg.setClickable(false);
                mGraffitiRubberImg.setChecked(true);
                mGraffitiPaintImg.setImageResource(R.drawable.ic_graffiti_paint_normal);
                mGraffitiPaintColorRed.setClickable(true);
                mGraffitiPaintColorRed.setChecked(false);
                mGraffitiPaintColorGreen.setClickable(true);
                mGraffitiPaintColorGreen.setChecked(false);
                mGraffitiPaintColorBlue.setClickable(true);
                mGraffitiPaintColorBlue.setChecked(false);
                if (mBitmap != null && mGraffitiView != null) {
                    // Both the eraser flag and the ERASER pen are set. The stroke-end handler
                    // reads the flag to decide which toolbar button to tap again.
                    mGraffitiView.setEraserState(true);
                    mGraffitiView.setPen(GraffitiView.Pen.ERASER);
                }
                break;
            case R.id.graffiti_totate_img:
                if (mBitmap != null && mGraffitiView != null) {
                    // Each tap adds 90 degrees to the current rotation.
                    mGraffitiView.rotate(mGraffitiView.getGraffitiRotateDegree() + 90);
                }
                break;
            case R.id.graffiti_forward_img:
                // Undo and redo are null-guarded only on the view. The view then reports the new
                // stack through callBack, which updates both icons.
                if (mGraffitiView != null) mGraffitiView.advance();
                break;

            case R.id.graffiti_revoke_img:
                if (mGraffitiView != null) mGraffitiView.undo();
                break;
            case R.id.graffiti_write_img:
                // initGraffitiView already builds the popup. If it is still null, this tap only
                // builds it and a later tap shows it.
                if (mPopWindowMore == null) {
                    initPopWindowMore();
                } else {
                    int[] location = new int[2];
                    mViewDivide.getLocationOnScreen(location);
                    // Right-aligned, 10 dp from the edge, with a y offset equal to the divider's
                    // screen y minus the popup's measured height.
                    mPopWindowMore.showAtLocation(mViewDivide, Gravity.RIGHT, CommonUtil.dip2pix(10f), location[1] - mPopWindowHeight);
                }
                break;
        }
    }

    private void initPopWindowMore() {
        View container = LayoutInflater.from(this).inflate(R.layout.pop_up_window_more, null);

        // Focusable, so it takes touches and closes on outside taps.
        mPopWindowMore = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, true);
        ImageView img_write = (ImageView) container.findViewById(R.id.img_write);
        img_write.setOnClickListener(view -> {
            // The centre of the drawn bitmap, shifted by lastLocationAdd, is passed through
            // toX/toY as the new item's position.
            GraffitiActivity.this.createGraffitiText(null, mGraffitiView.toX(mGraffitiView.getBitmapWidthOnView() / 2 + lastLocationAdd), mGraffitiView.toY(mGraffitiView.getBitmapHeightOnView() / 2 + lastLocationAdd));
            lastLocationAdd += 2;
            if (isHandWriteState) {
                mGraffitiView.setPen(GraffitiView.Pen.HAND);
            } else {
                mGraffitiView.setPen(GraffitiView.Pen.ERASER);
            }
            mPopWindowMore.dismiss();
        });
        RecyclerView listview = (RecyclerView) container.findViewById(R.id.list_view_picture);
        listview.setLayoutManager(new LinearLayoutManager(GraffitiActivity.this.getApplicationContext()));
        listview.setHasFixedSize(true);
        // Fourteen sticker drawables. The click listener receives the tapped row's position.
        PicturePopAdapter adapter = new PicturePopAdapter(new int[]{
                R.drawable.tiezhi_01,
                R.drawable.tiezhi_02,
                R.drawable.tiezhi_03,
                R.drawable.tiezhi_04,
                R.drawable.tiezhi_05,
                R.drawable.tiezhi_06,
                R.drawable.tiezhi_07,
                R.drawable.tiezhi_08,
                R.drawable.tiezhi_09,
                R.drawable.tiezhi_10,
                R.drawable.tiezhi_11,
                R.drawable.tiezhi_12,
                R.drawable.tiezhi_13,
                R.drawable.tiezhi_14


        });
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            GraffitiActivity.this.createGraffitiBitmap(position, mGraffitiView.toX(mGraffitiView.getBitmapWidthOnView() / 2 + lastLocationAdd), mGraffitiView.toY(mGraffitiView.getBitmapHeightOnView() / 2 + lastLocationAdd));
            lastLocationAdd += 2;
            if (isHandWriteState) {
                mGraffitiView.setPen(GraffitiView.Pen.HAND);
            } else {
                mGraffitiView.setPen(GraffitiView.Pen.ERASER);
            }
            mPopWindowMore.dismiss();
        });
        // Any touch on the popup's own background closes it. It returns false so the text button
        // and list still get the event.
        container.setOnTouchListener((v, event) -> {
            if (mPopWindowMore != null && mPopWindowMore.isShowing()) {
                mPopWindowMore.dismiss();
            }
            return false;
        });

        // Measured with unspecified specs so the height is known before the first show.
        container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        mPopWindowHeight = container.getMeasuredHeight();
    }

    @Override
    public void onReload(View v) {
        // An empty queue means nothing has been loaded yet, so notes are fetched again. Otherwise
        // the head image downloads again, using the same URL choice as the first attempt.
        if (mIntentModes == null || mIntentModes.size() == 0) {
            mLoadService.showCallback(LoadingCallback.class);
            mPresenter.getStudentNotesImageUrls(mLessonCode, mStudentCode);
        } else {
            mLoadService.showSuccess();
            if (mGraffitiType == 71) {
                checkUserPermissions(mIntentModes.get(0).isCorrect() ? mIntentModes.get(0).getMarkUrl() : mIntentModes.get(0).getUrl());
            } else {
                checkUserPermissions(mIntentModes.get(0).getUrl());
            }
        }
    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
        // Called for each chunk of the download registered in initUserImageUrls, with the
        // percentage shown in the dialog.
        updateProgressDialogText("正在下载图片..." + progressInfo.getPercent() + "%");
        if (progressInfo.isFinish()) {
            dismissProgressDialog();
            // The first finished image creates the view. Later images in the queue only swap the
            // bitmap, keeping listeners and popup.
            mBitmap = ImageUtils.createBitmapFromPath(mLocalFilePathStr, this);
            if (mGraffitiView == null) {
                initGraffitiView();
            } else {
                refreshGraffitiView();
            }
            if (mLocalFilePath != null && mLocalFilePath.exists()) {
                // The image is already decoded into mBitmap, so the downloaded file is removed.
                mLocalFilePath.delete();
            }
        }
    }

    /**
     * Passes the current mBitmap to the existing view; initGraffitiView also calls it after
     * building the view.
     */
    private void refreshGraffitiView() {
        mGraffitiView.setmBitmap(mBitmap);
    }

    private void initGraffitiView() {

        // A fresh GraffitiParams holds the defaults used for the eraser image, save path, paint
        // size and outside drawing.
        mGraffitiParams = new GraffitiParams();
        mGraffitiView = new GraffitiView(this, mBitmap, mGraffitiParams.mEraserPath, mGraffitiParams.mEraserImageIsResizeable, new OnGraffitiListener() {
            @Override
            public void onSaved(Bitmap bitmap, Bitmap bitmapEraser) {
                if (bitmapEraser != null) {
                    // Only the marked bitmap is written, so the eraser bitmap is recycled right
                    // away.
                    bitmapEraser.recycle();
                }

                String savePath = mGraffitiParams.mSavePath;
                boolean savePathIsDir = mGraffitiParams.mSavePathIsDir;

                File dirFile;
                File file;
                // Empty save path gives <download dir>/ixvora/ixvora_teahcer/<millis>.jpg. A
                // directory path gets a timestamped file inside it. Any other path is used as the
                // exact file. mGraffitiParams is built fresh in this method, so the values are its
                // defaults.
                if (TextUtils.isEmpty(savePath)) {
                    dirFile = new File(FileUtil.getDownloadDir(), "ixvora");
                    dirFile = new File(dirFile, "ixvora_teahcer");
                    file = new File(dirFile, System.currentTimeMillis() + ".jpg");
                } else if (savePathIsDir) {
                    dirFile = new File(savePath);
                    file = new File(dirFile, System.currentTimeMillis() + ".jpg");
                } else {
                    file = new File(savePath);
                    dirFile = file.getParentFile();
                }

                // Creates missing parent folders before the stream opens.
                dirFile.mkdirs();

                FileOutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    // Written as JPEG at quality 95, passed with the content resolver to
                    // ImageUtils.addImage, then queued for upload. The save dialog stays open and
                    // turns into the upload progress.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                    ImageUtils.addImage(getContentResolver(), file.getAbsolutePath());
                    uploadImg(file.getAbsolutePath());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while writing is sent to onError, which closes the screen with
                    // RESULT_ERROR.
                    onError(-2, e.getMessage());
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }

            @Override
            public void onError(int what, String msg) {
                // Closes the dialog and returns RESULT_ERROR (-111) to the caller before
                // finishing.
                dismissProgressDialog();
                setResult(RESULT_ERROR);
                finish();
            }

            @Override
            public void onReady() {
                // The second call runs last, so the paint size ends at 30 whatever the first call
                // chose.
                mGraffitiView.setPaintSize(mGraffitiParams.mPaintSize > 0 ? mGraffitiParams.mPaintSize : mGraffitiView.getPaintSize());
                mGraffitiView.setPaintSize(30);
            }

            @Override
            public void onCreateSelectableItem(GraffitiView.Pen pen, float x, float y) {
                // Only the TEXT pen creates items from a tap on the view; for other pens this does
                // nothing.
                if (pen == GraffitiView.Pen.TEXT) {
                    createGraffitiText(null, x, y);
                }
            }

            @Override
            public void onSelectedItem(GraffitiSelectableItem selectableItem, boolean selected) {
            }
        });
        mGraffitiView.setIsDrawableOutside(mGraffitiParams.mIsDrawableOutside);
        if (mGraffitiContainer != null) {
            mGraffitiContainer.addView(mGraffitiView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        mTouchSlop = ViewConfiguration.get(getApplicationContext()).getScaledTouchSlop();
        refreshGraffitiView();
        // Initial colour is color_FE824C, the same colour the green branch and pen icon set.
        mGraffitiView.setColor(CommonUtil.getColor(R.color.color_FE824C));
        // Returning false lets GraffitiView handle the touch itself, drawing or moving items.
        // Returning true consumes it for panning and zoom.
        mGraffitiView.setOnTouchListener(new View.OnTouchListener() {
            // isMul stays true from the second finger until the final lift, so one-finger moves
            // after a pinch pan instead of drawing. mIsBusy skips the first such move to reset the
            // last position and avoid a jump.
            boolean isMul = false;
            boolean mIsBusy = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // No bitmap means nothing to draw on, so every touch is swallowed.
                if (mBitmap == null) {
                    return true;
                }

                mScale = mGraffitiView.getScale();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // A new gesture starts with one pointer. The pointer-down and pointer-up
                        // cases adjust this count.
                        mTouchMode = 1;
                        mTouchLastX = event.getX();
                        mTouchLastY = event.getY();

                        // Touching the delete handle of the selected item removes it and consumes
                        // the gesture so no stroke starts.
                        if (mGraffitiView.isSelectedItem()) {
                            if (mGraffitiView.getSelectedItem().isInItDelete(mGraffitiView.getGraffitiRotateDegree(), mGraffitiView.toX(mTouchLastX), mGraffitiView.toY(mTouchLastY))) {
                                mGraffitiView.removeSelectableItem(mGraffitiView.getSelectedItem());
                                return true;
                            }
                        }
                        return false;

                    case MotionEvent.ACTION_UP:
                        // Painting is turned back on at lift so the next stroke draws even if the
                        // last gesture was a pinch.
                        mGraffitiView.setIsmIsPaintState(true);
                        isMul = false;
                        if (!(mGraffitiView.isSelectedItem())) {
                            // After each stroke, re-clicking the rubber, the checked colour or the
                            // pen icon 50 ms later puts the toolbar back in step with the view's
                            // eraser state. It is skipped while an item is selected, so a finished
                            // drag or resize leaves the tool untouched.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mGraffitiView.getIfEraserState()) {
                                        mGraffitiRubberImg.performClick();
                                    } else if (mGraffitiPaintColorRed.isChecked()) {
                                        mGraffitiPaintColorRed.performClick();
                                    } else if (mGraffitiPaintColorBlue.isChecked()) {
                                        mGraffitiPaintColorBlue.performClick();
                                    } else {
                                        // Tapping the pen icon shares the green case in
                                        // onViewClicked, so it restores the green pen
                                        // (color_FE824C).
                                        mGraffitiPaintImg.performClick();
                                    }
                                }
                            }, 50);
                        }
                        return false;

                    case MotionEvent.ACTION_CANCEL:
                        // A cancelled gesture resets the pointer count and is consumed.
                        mTouchMode = 0;
                        return true;
                    case MotionEvent.ACTION_POINTER_UP:
                        mTouchMode--;
                        return false;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Records the start state used by the move case: scale, finger distance,
                        // and the centre both in view and bitmap coordinates.
                        isMul = true;
                        mIsBusy = true;
                        mTouchMode++;
                        mOldScale = mGraffitiView.getScale();
                        mOldDist = spacing(event);
                        mTouchCentreX = (event.getX(0) + event.getX(1)) / 2;
                        mTouchCentreY = (event.getY(0) + event.getY(1)) / 2;
                        mToucheCentreXOnGraffiti = mGraffitiView.toX(mTouchCentreX);
                        mToucheCentreYOnGraffiti = mGraffitiView.toY(mTouchCentreY);
                        return false;
                    case MotionEvent.ACTION_MOVE:

                        // With fewer than two fingers down, a move is either a pan after a pinch
                        // or a normal stroke left to the view.
                        if (mTouchMode < 2) {
                            if (isMul) {
                                if (mIsBusy) {
                                    mIsBusy = false;
                                    mTouchLastX = event.getX();
                                    mTouchLastY = event.getY();
                                    return true;
                                }
                                // Pans by the finger's movement since the last event.
                                mGraffitiView.setTrans(mGraffitiView.getTransX() + event.getX() - mTouchLastX, mGraffitiView.getTransY() + event.getY() - mTouchLastY);
                                // 记录触点位置，以便计算移动或缩放比例
                                mTouchLastX = event.getX();
                                mTouchLastY = event.getY();
                                return true;
                            } else {
                                mGraffitiView.setIsmIsPaintState(true);
                            }

                            // touch pen down on_draw DO NOT handle this event
                            return false;
                        }

                        // Two or more fingers: painting is switched off so the pinch leaves no
                        // stroke.
                        mGraffitiView.setIsmIsPaintState(false);

                        mNewDist = spacing(event);
                        // Both filters return early. The first drops jitter since the last applied
                        // zoom, and the second waits until the distance has changed by the touch
                        // slop since the pinch began.
                        if (Math.abs(mNewDist - mOldDistanceForScale) < DISTANCE_SCALE_ADD) {
                            return true;
                        }
                        if (Math.abs(mNewDist - mOldDist) < mTouchSlop) {
                            return true;
                        }
                        // 计算缩放比例
                        float scale = mNewDist / mOldDist;
                        // For example, old scale 2.0 with fingers going from 100 to 50 pixels
                        // apart gives 1.0. Going from 100 to 10 gives 0.2, which is clamped to
                        // 0.25.
                        mScale = mOldScale * scale;
                        if (mScale > mMaxScale) {
                            mScale = mMaxScale;
                        }
                        if (mScale < mMinScale) {
                            mScale = mMinScale;
                        }
                        if (mGraffitiView.isSelectedItem()) {
                            // With an item selected, the pinch resizes the item instead of zooming
                            // the view.
                            mGraffitiView.setSelectedItemSize(getItemSize(mScale));
                        } else {
                            mGraffitiView.setScale(mScale);
                            // Translation is recomputed so the bitmap point first under the
                            // fingers' centre stays under it at the new scale.
                            float transX = mGraffitiView.toTransX(mTouchCentreX, mToucheCentreXOnGraffiti);
                            float transY = mGraffitiView.toTransY(mTouchCentreY, mToucheCentreYOnGraffiti);
                            mGraffitiView.setTrans(transX, transY);
                            mOldDistanceForScale = mNewDist;
                        }
                        return true;
                }
                return true;
            }
        });
        // From here on, undo and redo changes reach callBack, which enables saving and updates the
        // icons.
        mGraffitiView.setAndPathStackCallBack(this);
        initPopWindowMore();

    }

    private void uploadImg(String imagePath) {
        // Type 2 with the same path as image and compress path. Queuing then starting hands the
        // file to the shared manager, whose results come back through listener.
        ImageUploadTask task = new ImageUploadTask();
        task.setImagePath(imagePath);
        task.setType(2);
        task.setCompressPath(imagePath);
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).addUploadQueue(task);
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).startUpload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // deleteOnExit only marks the file; it is removed when the process exits.
        if (mLocalFilePath != null && mLocalFilePath.exists()) {
            mLocalFilePath.deleteOnExit();
            mLocalFilePath = null;
        }
        // Progress listeners were registered under the download URL, which is the mark URL or the
        // original URL, so both are removed.
        if (mIntentModes != null && mIntentModes.size() > 0) {
            for (StudentTaskMode.PapersAnswerBean.DataListBean noteMode : mIntentModes) {
                ProgressManager.getInstance().removeListeners(noteMode.getUrl());
                ProgressManager.getInstance().removeListeners(noteMode.getMarkUrl());
            }
        }
        // Pairs with the registration in initData so the manager stops calling into this activity
        // after it is gone.
        ImageUploadManager.getInstance(CommonUtil.getAppContext()).unregiserObserver(listener);
    }

    private float getItemSize(float currentScal) {
        float size = 0f;
        //缩小
        if (currentScal < mOldScale) {
            // The comparison is against the scale at pinch start, not the last move. While fingers
            // stay wider than at the start, every move adds 5, e.g. 100, 105, 110.
            size = mGraffitiView.getSelectedItemSize() - ITEM_SIZE_ADD;
        } else if (currentScal > mOldScale) {
            //放大
            size = mGraffitiView.getSelectedItemSize() + ITEM_SIZE_ADD;
        } else {
            size = mGraffitiView.getSelectedItemSize();
        }
        if (size < ITEM_SIZE_MIN) {
            size = ITEM_SIZE_MIN;
        }
        // For example, 598 grown by 5 gives 603, which is clamped to 600.
        if (size > ITEM_SIZE_MAX) {
            size = ITEM_SIZE_MAX;
        }
        return size;
    }


    /**
     * 计算两点之间的距离
     *
     * @param event
     * @return
     */
    private float spacing(MotionEvent event) {
        // Straight-line distance between the first two pointers, so the event must hold at least
        // two; e.g. gaps of 30 and 40 give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    @Override
    public void onError(long id, Exception e) {
        // Download errors may arrive off the main thread, so the toast, dialog and error page are
        // posted to the main thread. The error page's reload action then calls onReload.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(i -> {
            CommonUtil.makeText("图片下载失败");
            dismissProgressDialog();
            mLoadService.showCallback(NetWorkErrorCallback.class);
        });
    }

    private void showProgressDialog(String showText) {
        // One dialog is created lazily and reused for download, save, upload and bind steps. Only
        // the message changes between them.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
        }
        // An empty message falls back to a default text. show is skipped when the dialog is
        // already up.
        mProgressDialog.setMessage(TextUtils.isEmpty(showText) ? "处理中..." : showText);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    private void updateProgressDialogText(String showText) {
        // Has no null check, so a show call must have created the dialog first; download and save
        // both do that.
        mProgressDialog.setMessage(showText);
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void callBack(CopyOnWriteArrayList<Undoable> undoableCopyOnWriteArrayList, int position) {
        // The list is kept for the save check. position points at the current step: size 3 and
        // position 1 enables both icons, position 2 only revoke, and position -1 only forward.
        this.mUndoableCopyOnWriteArrayList = undoableCopyOnWriteArrayList;
        if (undoableCopyOnWriteArrayList.size() > 0 && position >= 0) {
            mGraffitiRevokeImg.setImageResource(R.drawable.ic_graffiti_revoke_pressed);
        } else {
            mGraffitiRevokeImg.setImageResource(R.drawable.ic_graffiti_revoke_normal);
        }

        if (position + 1 < undoableCopyOnWriteArrayList.size()) {
            mGraffitiForwardImg.setImageResource(R.drawable.ic_graffiti_forward_pressed);
        } else {
            mGraffitiForwardImg.setImageResource(R.drawable.ic_graffiti_forward_normal);
        }
    }

    @Override
    public void callBackError(int error, int position, int arraySize) {

    }

    /**
     * 上传成功或失败的状态回调
     */
    private ImageUploadManager.UploadStatusListener listener = new ImageUploadManager.UploadStatusListener() {
        @Override
        public void onStart(ImageTaskModel imageTaskModel) {
        }

        // The upload percentage replaces the save message in the same dialog.
        @Override
        public void onProgress(ImageTaskModel imageTaskModel, long progress) {
            updateProgressDialogText("正在上传..." + imageTaskModel.getProgress() + "%");
        }

        // The uploaded file's code is bound to the head image's resource, with task type "7" for
        // type 71 and "5" otherwise. The reply comes through bindSuccess or bindError.
        @Override
        public void onSuccess(ImageTaskModel imageTaskModel) {
            CommonLog.e("mIntentModes Size = " + mIntentModes.size());
            updateProgressDialogText("正在关联资源");
            if (mIntentModes == null || mIntentModes.size() == 0) {
                dismissProgressDialog();
                CommonUtil.makeText("上传失败");
            } else {
                if (mIntentModes != null && mIntentModes.size() > 0) {
                    mPresenter.bindStudentTask(mLessonCode, imageTaskModel.getCode(), mIntentModes.get(0).getResourceCode(), mStudentCode, mGraffitiType == 71 ? "7" : "5");
                }
            }
        }

        @Override
        public void onFailed(ImageTaskModel imageTaskModel) {
            // On upload failure the dialog closes and the head image stays in the queue, so saving
            // again retries the same image.
            dismissProgressDialog();
            CommonUtil.makeText("上传失败");
        }
    };

    @Override
    public void bindSuccess() {
        dismissProgressDialog();
        CommonLog.e("mIntentModes Size1111 = " + mIntentModes.size());
        // The finished image is removed along with its progress listeners, so the next head
        // becomes current.
        if (mIntentModes.size() != 0) {
            ProgressManager.getInstance().removeListeners(mIntentModes.get(0).getUrl());
            ProgressManager.getInstance().removeListeners(mIntentModes.get(0).getMarkUrl());
            mIntentModes.remove(0);
        }
        CommonLog.e("mIntentModes Size22222 = " + mIntentModes.size());
        if (mIntentModes.size() != 0) {
            // Answering yes updates the count in the title and downloads the new head. Answering
            // no finishes with a refresh event.
            DialogUtil.showTips(GraffitiActivity.this, null, "批改成功,是否批改下一张?", "是", "否", new DialogUtil.OnDialogBtnClickListener() {
                @Override
                public void onConfrimButtonClickListener(DialogInterface dlg) {
                    dlg.dismiss();
                    if (mGraffitiType == 71) {
                        mCommonTitleBarTitleText.setText("批改作业(" + mIntentModes.size() + ")");
                    } else {
                        mCommonTitleBarTitleText.setText("批改笔记(" + mIntentModes.size() + ")");
                    }
                    if (mIntentModes == null || mIntentModes.size() == 0) {
                        return;
                    } else {
                        checkUserPermissions(mIntentModes.get(0).isCorrect() ? mIntentModes.get(0).getMarkUrl() : mIntentModes.get(0).getUrl());
                    }
                }

                @Override
                public void onCancelButtonClickListener(DialogInterface dlg) {
                    dlg.dismiss();
                    // Posted with the tag Student_Tsk_Refersh, so subscribers registered under
                    // that tag are notified before this screen closes.
                    EventBus.getDefault().post("", "Student_Tsk_Refersh");
                    killMyself();
                }
            });
        } else {
            EventBus.getDefault().post("", "Student_Tsk_Refersh");
            killMyself();
        }
    }

    @Override
    public void bindError() {
        // The dialog closes but the head stays queued, so saving again retries the bind with a
        // fresh upload.
        dismissProgressDialog();
    }

    @Override
    public void getStudentNoteSuccess(StudentTaskNoteModel noteMode) {
        mLoadService.showSuccess();
        // Both lists null means no notes at all. Otherwise the unviewed list is used, and the
        // viewed list only when there are no unviewed notes.
        if (noteMode.getNoteUnviewList() == null && noteMode.getNoteViewList() == null) {
            mLoadService.showCallback(DataEmptyCallback.class);
            return;
        }
        if (noteMode.getNoteUnviewList() == null || noteMode.getNoteUnviewList().size() == 0) {
            if (noteMode.getNoteViewList() != null) {
                mIntentModes.addAll(noteMode.getNoteViewList());
            }
        } else {
            mIntentModes.addAll(noteMode.getNoteUnviewList());
        }
        // 两个列表都没有数据时显示空页面
        if (mIntentModes.size() == 0) {
            mLoadService.showCallback(DataEmptyCallback.class);
            return;
        }

        mCommonTitleBarTitleText.setText("批改笔记" + "(" + mIntentModes.size() + ")");
        // Notes always download getUrl; isCorrect and getMarkUrl are not consulted in this flow.
        checkUserPermissions(mIntentModes.get(0).getUrl());
    }

    @Override
    public void getStudentNoteError() {
        // The error page's reload action leads to onReload, which fetches the notes again while
        // the queue is empty.
        mLoadService.showCallback(NetWorkErrorCallback.class);
    }

    @Override
    public void showWebView(String filePath) {
        // Opens WebViewActivity with the given location in the URL extra.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", filePath);
        intent.putExtras(bundle);
        CommonUtil.startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
