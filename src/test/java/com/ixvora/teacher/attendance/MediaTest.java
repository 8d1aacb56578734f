/*
 * Exercises the audio, single-video and document screens under Robolectric, fetching the media
 * from the test server. The audio test reaches the player as a user does, from the courseware
 * list. It supplies fake media info so the shadow MediaPlayer reports a one-minute track, then
 * checks the play state and the time labels. The video and document tests build their activities
 * directly from Intents naming a server URL.
 */
package com.ixvora.teacher.attendance;

import android.Manifest;
import android.content.Intent;

import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.mvp.ui.activity.home.course.music.MusicActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.video.VideoPlayerActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.word.WordReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import static com.ixvora.teacher.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J36 play a lesson's audio, J37 play one video, J38 read a document, all fetched from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MediaTest {

    @Test
    public void musicPlaysTheLessonsAudio() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        // As the teacher's course dashboard opens the lecturer's courseware, whose first lesson holds the audio.
        Intent courseware = new Intent(RuntimeEnvironment.getApplication(), CourseWareActivity.class).putExtra("code", "P100")
                .putExtra("taskType", 1).putExtra("courseType", 0).putExtra("type", 1).putExtra("isEdit", true);
        // Opened in edit mode for product P100; the upload button text shows the resource list is
        // ready.
        CourseWareActivity resources = Robolectric.buildActivity(CourseWareActivity.class, courseware).setup().get();
        StandIn.shows(resources, "+ 上传视频");
        android.support.v4.view.ViewPager pager = resources.findViewById(R.id.vp_pager);
        pager.setCurrentItem(0);
        // Each pager child's list is scrolled to its last item so the audio row is laid out and
        // can be found by its text.
        for (int i = 0; i < pager.getChildCount(); i++) {   // the user scrolls down the lesson's resources
            android.support.v7.widget.RecyclerView list = pager.getChildAt(i).findViewById(R.id.recyclerView_ware);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        StandIn.tap(resources.getWindow().getDecorView(), "集合儿歌");
        // The shadow player needs media info for any data source it is given. Here every source
        // reports a 60000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MusicActivity activity = StandIn.next(MusicActivity.class);
        assertEquals("集合儿歌", text(activity, R.id.tv_music_name));
        String url = activity.getIntent().getStringExtra("extra_music_url");
        // Only the path from "media/" on is requested again, so the server URL prefix is dropped;
        // the body must start with the RIFF header of a WAV file, and the full URL is used as the
        // failure message.
        assertTrue(url, StandIn.call(url.substring(url.indexOf("media/"))).startsWith("RIFF"));

        activity.findViewById(R.id.iv_play_button).performClick();
        // 60000 ms from the media info above is 60 s, shown as 00:01:00 once playback starts.
        StandIn.await(() -> "00:01:00".equals(text(activity, R.id.duration)));
        android.widget.ImageView play = activity.findViewById(R.id.iv_play_button);
        // After the tap, the button must show the pause icon, so the screen has switched to its
        // playing state.
        assertEquals(R.drawable.music_pause_icon, Shadows.shadowOf(play.getDrawable()).getCreatedFromResId());
        // The elapsed-time label must have moved off zero.
        org.junit.Assert.assertNotEquals("00:00:00", text(activity, R.id.has_played));
    }


    @Test
    public void singleVideoShowsItsName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        // No sign-in is done here; the single-video mode gets its URL and name straight from the
        // Intent.
        intent.putExtra("extra_from", "SINGLE");
        intent.putExtra("extra_video_url", "http://localhost/media/clip.wav?seconds=1");
        intent.putExtra("extra_video_name", "集合的概念");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // Runs the main looper's pending tasks so work posted during setup has finished before the
        // name is looked up.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(StandIn.find(activity, "集合的概念") != null);
    }

    @Test
    public void documentIsDownloadedAndShown() throws Exception {
        StandIn.resetAndSignIn("teacher01");
        // Grants the phone-state and storage permissions up front, so the reader can download and
        // open the file without a permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordReaderActivity.class);
        // The document URL is built from the server base URL in the teacher.server.url system
        // property.
        intent.putExtra("File_Word_Path", System.getProperty("teacher.server.url") + "media/doc?name=handout1.txt");
        intent.putExtra("File_Word_Type", 2);
        WordReaderActivity activity = Robolectric.buildActivity(WordReaderActivity.class, intent).setup().get();
        assertEquals("查看课件", text(activity, R.id.common_title_bar_title_text));
        // Passes once any text in the window contains the section heading, i.e. the downloaded
        // document has been rendered.
        StandIn.await(() -> StandIn.texts(activity.getWindow().getDecorView()).stream().anyMatch(s -> s.contains("二、集合的表示方法")));
    }
}
