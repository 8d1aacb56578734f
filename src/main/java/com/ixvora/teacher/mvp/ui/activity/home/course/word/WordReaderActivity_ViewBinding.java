/*
 * Connects a WordReaderActivity to its views. The constructor looks up seven required views by id
 * under the given root and stores each in an activity field. It also wires the title bar back
 * layout to onViewClicked through a debouncing listener, which drops rapid repeat clicks. unbind
 * reverses all of this, and it may run only once per binding object.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.word;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.word.SuperFileView;

public class WordReaderActivity_ViewBinding implements Unbinder {
  private WordReaderActivity target;

  private View backLayoutView;

  @UiThread
  public WordReaderActivity_ViewBinding(WordReaderActivity target) {
    // The one-argument form uses the window's decor view as the root. The activity's layout must
    // already be in the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordReaderActivity_ViewBinding(final WordReaderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with the quoted field description if the id is missing or
    // the view has another type, so layout and field types must stay in step.
    target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
    target.mWordSuperFileView = Utils.findRequiredViewAsType(source, R.id.word_super_file_view, "field 'mWordSuperFileView'", SuperFileView.class);
    target.mWordDownloadType = Utils.findRequiredViewAsType(source, R.id.word_download_type, "field 'mWordDownloadType'", ImageView.class);
    target.mWordDownloadText = Utils.findRequiredViewAsType(source, R.id.word_download_text, "field 'mWordDownloadText'", TextView.class);
    target.mWordDownloadProgress = Utils.findRequiredViewAsType(source, R.id.word_download_progress, "field 'mWordDownloadProgress'", ProgressBar.class);
    target.mWordDownloadLayout = Utils.findRequiredViewAsType(source, R.id.word_download_layout, "field 'mWordDownloadLayout'", LinearLayout.class);
    target.mWordSuperFileViewContentLayout = Utils.findRequiredViewAsType(source, R.id.word_super_file_view_content_layout, "field 'mWordSuperFileViewContentLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
    // The back layout has no field on the activity, so it is kept here only so unbind can detach
    // its listener.
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WordReaderActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleBarTitleText = null;
    target.mWordSuperFileView = null;
    target.mWordDownloadType = null;
    target.mWordDownloadText = null;
    target.mWordDownloadProgress = null;
    target.mWordDownloadLayout = null;
    target.mWordSuperFileViewContentLayout = null;

    // Removing the listener keeps a late back tap from reaching onViewClicked on an activity whose
    // view fields are now null.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
