/*
 * Plays one audio track whose URL and title arrive as intent extras, with a spinning disc, a
 * play/pause icon, elapsed and total times and a 0–100 seek bar. The player reports state changes
 * through the MusicViewCallback methods. Resume starts the disc and a once-per-second progress
 * loop on mHandler, pause stops both, and completion or destroy releases the player and resets the
 * screen. While the user drags the seek bar, mDragging keeps the loop and setProgress off the bar
 * until the drag ends and the player seeks.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.music;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dfub.plugins.musicplayer.MusicViewCallback;
import com.dfub.plugins.musicplayer.SimpleMusicPlayer;
import com.ixvora.teacher.R;
import com.ixvora.teacher.di.component.DaggerMusicComponent;
import com.ixvora.teacher.di.module.MusicModule;
import com.ixvora.teacher.mvp.contract.MusicContract;
import com.ixvora.teacher.mvp.presenter.MusicPresenter;
import com.ixvora.teacher.widget.imageview.MusicDiscImageView;
import com.drasato.dfub.common.lib.base.activity.BaseActivity;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.Formatter;
import java.util.Locale;

public class MusicActivity extends BaseActivity<MusicPresenter> implements MusicContract.View,MusicViewCallback {

	@BindView(R.id.common_title_bar_title_text)
	TextView common_title_bar_title_text;
	@BindView(R.id.iv_music_disc)
	MusicDiscImageView iv_music_disc;
	@BindView(R.id.tv_music_name)
	TextView tv_music_name;
	@BindView(R.id.has_played)
	TextView mCurrentTime;
	@BindView(R.id.seekbar)
	SeekBar mProgress;
	@BindView(R.id.duration)
	TextView mEndTime;
	@BindView(R.id.iv_play_button)
	ImageView iv_play_button;

	private Uri mUrl;
	private SimpleMusicPlayer mMusicPlayer;
	private Formatter mFormatter;

	private StringBuilder mFormatBuilder;
	/**
	 * True while the user holds the seek bar thumb; setProgress and the SHOW_PROGRESS handler skip
	 * their updates then so they don't overwrite the dragged position.
	 */
	private boolean mDragging = false;
	/**
	 * Millisecond target worked out during a drag and handed to seekTo when the drag ends.
	 */
	protected int mSeekTimePosition;

	/**
	 * Message code for the recurring progress refresh posted to mHandler.
	 */
	private static final int SHOW_PROGRESS = 2;
	public final static String EXTRA_MUSIC_NAME = "extra_music_name";
	public final static String EXTRA_MUSIC_URL = "extra_music_url";
	private String musicUrl;
	private String musicName;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerMusicComponent
				.builder()
				.appComponent(appComponent)
				.musicModule(new MusicModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_music;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		musicUrl = getIntent().getStringExtra(EXTRA_MUSIC_URL);
		musicName = getIntent().getStringExtra(EXTRA_MUSIC_NAME);
		if (!TextUtils.isEmpty(musicName)){
			tv_music_name.setText(musicName);
		}
		mMusicPlayer = new SimpleMusicPlayer(MusicActivity.this);
		mFormatBuilder = new StringBuilder();
		// The formatter writes into mFormatBuilder, so stringForTime must empty that builder
		// before each format to reuse one buffer.
		mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		mProgress.setOnSeekBarChangeListener(mSeekListener);
		// The bar works in percent of duration; onProgressChanged and setProgress convert with
		// this scale, and the buffer percentage goes straight into secondary progress.
		mProgress.setMax(100);
		// Only a non-empty URL is parsed and given to the player.
		if (!TextUtils.isEmpty(musicUrl)){
			mUrl = Uri.parse(musicUrl);
			mMusicPlayer.setMusicUri(mUrl);
		}
		mMusicPlayer.setMusicViewCallback(this);

	}

	@OnClick({R.id.common_title_bar_back_layout,R.id.iv_play_button})
	public void click(View view){
		switch (view.getId() ){
			case R.id.common_title_bar_back_layout:
				 onBackPressed();
				break;
			case R.id.iv_play_button:
				playMusic();
				break;
		}
	}

	/**
	 * The icon and disc are switched by startAnim from the onResume callback, not here.
	 */
	private void playMusic() {
		mMusicPlayer.start();
	}

	private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStartTrackingTouch(SeekBar bar) {
			if (mMusicPlayer == null) {
				return;
			}
			mDragging = true;
			// Stops the periodic refresh so it cannot move the thumb during the drag.
			mHandler.removeMessages(SHOW_PROGRESS);
		}

		@Override
		public void onProgressChanged(SeekBar bar, int progress,
									  boolean fromuser) {
			if (mMusicPlayer == null || !fromuser) {
				return;
			}
			// Only user moves are handled; the long product avoids int overflow, e.g. duration
			// 200000 ms at progress 25 gives 50000 ms.
			long newposition = ((long) mMusicPlayer.getDuration() * progress) / 100L;
			mSeekTimePosition = (int) newposition;
			if (mCurrentTime != null) {
				mCurrentTime.setText(stringForTime(mSeekTimePosition));
			}
		}

		@Override
		public void onStopTrackingTouch(SeekBar bar) {
			if (mMusicPlayer == null) {
				return;
			}
			// Seeks once on release rather than on every move; the flag is cleared before
			// setProgress so that call isn't skipped, then the loop restarts.
			mMusicPlayer.seekTo(mSeekTimePosition);
			if (mCurrentTime != null){
				mCurrentTime.setText(stringForTime(mSeekTimePosition));
			}
			mDragging = false;
			setProgress();

			mHandler.sendEmptyMessage(SHOW_PROGRESS);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		closePlayer();
	}

	/**
	 * Formats milliseconds as hh:mm:ss with hours unbounded, dropping the sub-second rest, e.g.
	 * 3725000 ms is 3725 s, giving 01:02:05.
	 */
	private String stringForTime(int timeMs) {
		int totalSeconds = timeMs / 1000;

		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;

		mFormatBuilder.setLength(0);
		if (hours > 0) {
			return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds)
					.toString();
		} else {
			return mFormatter.format("%02d:%02d:%02d", hours, minutes, seconds)
					.toString();
		}
	}


	/**
	 * Sets the bar to position over duration in percent (30000 of 120000 ms gives 25), shows the
	 * buffer as secondary progress and refreshes both labels; returns the position in ms, or 0
	 * with no player or during a drag. A duration of zero or less leaves the main bar where it
	 * was.
	 */
	private int setProgress() {
		if (mMusicPlayer == null || mDragging) {
			return 0;
		}
		int position = mMusicPlayer.getCurrentPosition();
		int duration = mMusicPlayer.getDuration();
		if (duration > 0) {
			long pos = 100L * position / duration;
			mProgress.setProgress((int) pos);
		}
		int percent = mMusicPlayer.getBufferPercentage();
		mProgress.setSecondaryProgress(percent);

		if (mEndTime != null)
			mEndTime.setText(stringForTime(duration));
		if (mCurrentTime != null)
			mCurrentTime.setText(stringForTime(position));
		return position;
	}

	/**
	 * Releases the player, cancels pending refreshes, zeroes elapsed time and bar, and shows the
	 * play icon with the disc stopped; the total-time label keeps its value.
	 */
	private void closePlayer(){
		if (mMusicPlayer != null) {
			mMusicPlayer.release();
		}
		if (mHandler != null) {
			mHandler.removeMessages(SHOW_PROGRESS);
		}
		if (mCurrentTime != null) {
			mCurrentTime.setText("00:00:00");
		}
		if (mProgress != null) {
			mProgress.setProgress(0);
		}
		startAnim(2);
	}

	/**
	 * Type 1 shows the pause icon and spins the disc, type 2 shows the play icon and stops it, and
	 * other values do nothing.
	 */
	private void startAnim(int type) {
		switch (type) {
			case 1:// start
				if (iv_play_button != null) {
					iv_play_button.setImageResource(R.drawable.music_pause_icon);
				}
				if (iv_music_disc != null) {
					iv_music_disc.start();
				}
				break;
			case 2:// pause
				if (iv_play_button != null) {
					iv_play_button.setImageResource(R.drawable.music_play_icon);
				}
				if (iv_music_disc != null) {
					iv_music_disc.stop();
				}
				break;
			default:
				break;
		}
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int pos;
			switch (msg.what) {
				case SHOW_PROGRESS:
					// The loop ends by itself once a drag starts, the player is gone or playback
					// stops; onResume or the end of a drag restarts it.
					if (mDragging || mMusicPlayer == null || !mMusicPlayer.isPlaying()) {
						return;
					}
					pos = setProgress();
					msg = obtainMessage(SHOW_PROGRESS);
					// Schedules the next tick at the next whole second of playback, e.g. position
					// 12345 ms gives a 655 ms delay, so the elapsed label turns over near second
					// boundaries.
					sendMessageDelayed(msg, 1000 - (pos % 1000));
					break;
			}
		}
	};

	@Override
	public void onStart(MediaPlayer mp) {

	}

	@Override
	public void onBufferingStart(MediaPlayer mp) {

	}

	@Override
	public void onBufferingEnd(MediaPlayer mp) {

	}

	@Override
	public void onPause(MediaPlayer mp) {
		startAnim(2);
		mHandler.removeMessages(SHOW_PROGRESS);
	}

	@Override
	public void onResume(MediaPlayer mp) {
		startAnim(1);
		mHandler.sendEmptyMessage(SHOW_PROGRESS);
	}

	@Override
	public void onPrepare(MediaPlayer mp) {
		// Draws the times and bar once when the player is prepared.
		setProgress();
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Completion runs the same teardown as onDestroy.
		closePlayer();
	}

	@Override
	public void onError(MediaPlayer mp) {

	}

	@Override
	public void callBackError(int errorCode, int arg1, int arg2) {

	}

	@Override
	public void killMyself() {

	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
