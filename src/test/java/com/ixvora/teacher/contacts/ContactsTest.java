/*
 * Robolectric tests of the contacts screens: the contacts home, the people lists with their pinyin
 * sections, side letter bar and search, the class and custom group lists with the season filter
 * popup, and the error and empty panels of the contacts home. Each test signs in as "teacher01"
 * first; open builds a list activity directly with a ChildsBean extra instead of tapping through
 * the home, and loginByHand builds a session for a parent user. The helpers shown and headers ask
 * the adapter for a fresh view per position, so they check what each row would render whether or
 * not the ListView has laid it out. Chats are checked through the rong URI of the last started
 * activity.
 */
package com.ixvora.teacher.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.gson.GsonUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoDataMode;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.ixvora.teacher.R;
import com.ixvora.teacher.StandIn;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.data.contact.ContactFilterEntity;
import com.ixvora.teacher.data.contact.ContactsEntity;
import com.ixvora.teacher.mvp.ui.activity.home.index.HomeIndexActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactGroupListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactSearchActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsActivity;
import com.ixvora.teacher.mvp.ui.activity.home.message.contacts.ContactsFriendsListActivity;
import com.ixvora.teacher.mvp.ui.activity.user.login.IxleriaSsoMode;
import com.ixvora.teacher.mvp.ui.activity.user.login.UserMode;
import com.ixvora.teacher.widget.SideLetterBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import static com.ixvora.teacher.StandIn.find;
import static com.ixvora.teacher.StandIn.started;
import static com.ixvora.teacher.StandIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** J60 browse contacts: the contacts home, a people list, a group list with its season filter, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        StandIn.resetAndSignIn("teacher01");
    }

    @Test
    public void contactsLeadToMyStudentsWhoseSearchOpensAChat() {
        HomeIndexActivity home = Robolectric.buildActivity(HomeIndexActivity.class).setup().get();
        home.findViewById(R.id.home_tab_message_layout).performClick();
        // The contacts icon is waited for before it is clicked, since findViewById returns null
        // until the messages tab's view holds it.
        StandIn.await(() -> home.findViewById(R.id.img_contaract) != null);
        home.findViewById(R.id.img_contaract).performClick();
        ContactsActivity contacts = StandIn.next(ContactsActivity.class);
        assertEquals("通讯录", ((TextView) contacts.findViewById(R.id.common_title_bar_title_text)).getText().toString());
        View root = contacts.findViewById(R.id.recyclerView_class_index);
        // "自建群" is waited for as the sign the index has loaded; "学生家长" is then checked without
        // waiting.
        StandIn.await(() -> find(root, "自建群") != null);
        assertNotNull(find(root, "学生家长"));

        // Tapping "我的学生" opens the people list with that entry's name as its title.
        tap(root, "我的学生");
        ContactsFriendsListActivity students = StandIn.next(ContactsFriendsListActivity.class);
        assertEquals("我的学生", ((TextView) students.findViewById(R.id.common_title_bar_title_text)).getText().toString());
        ListView list = students.findViewById(R.id.student_sticky_listview);
        // A non-null adapter is taken as the list having loaded; names then come back in pinyin
        // order, Chen, Li, Sun, Wang, Zhang, Zhao.
        StandIn.await(() -> list.getAdapter() != null);
        assertEquals("陈小芳,李小红,孙小军,王小刚,张小明,赵小丽", shown(list, R.id.item_class_name));

        // The list screen's search box is clicked to start ContactSearchActivity, where setting
        // "小红" filters the results with no submit action.
        students.findViewById(R.id.et_search_content).performClick();
        ContactSearchActivity search = StandIn.next(ContactSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_content)).setText("小红");
        tap(search.findViewById(R.id.list_search_result), "李小红");
        // The title in the chat URI is percent-encoded, so the expected string is built with
        // Uri.encode too; S501 is this student's target id.
        assertEquals("rong://com.ixvora.teacher/conversation/private?targetId=S501&title=" + Uri.encode("李小红"),
                started().getDataString());
    }

    @Test
    public void friendsAreSectionedByPinyinInitialAndSearchMatchesTheCaseTyped() {
        // The same list activity as the students list, opened with the PARENT entry.
        ContactsFriendsListActivity parents = open(ContactsFriendsListActivity.class, "PARENT", "学生家长", "PARENT");
        ListView list = parents.findViewById(R.id.student_sticky_listview);
        StandIn.await(() -> list.getAdapter() != null);
        // a pinyin not starting with a letter goes first under "#"; upper case sorts before lower case
        assertEquals("2班家委,Grace妈妈,李小红妈妈,张小明家长,赵小丽爸爸", shown(list, R.id.item_class_name));
        // One slot per row, empty where a row continues a section: 张 and 赵 both fall under Z, so
        // five rows give "#,G,L,Z," with the last slot empty.
        assertEquals("#,G,L,Z,", headers(list));

        SideLetterBar bar = parents.findViewById(R.id.side_view);
        // The test takes the bar as four equal slices, one per section letter; slice * 2.5 is the
        // middle of the third slice, which is L.
        float slice = bar.getHeight() / 4f;
        // An ACTION_DOWN alone must update the letter overlay; no move or up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, slice * 2.5f, 0));
        assertEquals("l", ((TextView) parents.findViewById(R.id.tv_letter_overlay)).getText().toString());

        parents.findViewById(R.id.et_search_content).performClick();
        ContactSearchActivity search = StandIn.next(ContactSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search_content);
        ListView results = search.findViewById(R.id.list_search_result);
        // "mama" matches the pinyin of the two names ending in 妈妈, so matching covers pinyin as
        // well as characters.
        box.setText("mama");
        assertEquals("Grace妈妈,李小红妈妈", shown(results, R.id.item_class_name));
        // "Gr" must give the empty view with the result list GONE, although "Grace妈妈" begins with
        // those letters.
        box.setText("Gr");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        box.setText("2班");
        assertEquals("2班家委", shown(results, R.id.item_class_name));
        // A blank keyword counts as no search: both the empty view and the results stay GONE.
        box.setText(" ");
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    @Test
    public void classGroupsFilterBySeasonWhileCustomGroupsHaveNoFilter() {
        ContactGroupListActivity groups = open(ContactGroupListActivity.class, "GROUP_CLASS", "课程班级群", "GROUP_CLASS");
        View list = groups.findViewById(R.id.listview_group);
        // The list starts unfiltered, so the winter class is present and the commit label reads
        // "季度".
        StandIn.await(() -> find(list, "初三化学寒假班") != null);
        TextView label = groups.findViewById(R.id.common_title_bar_title_commit_text);
        assertEquals("季度", label.getText().toString());

        groups.findViewById(R.id.common_title_bar_commit_layout).performClick();
        // The filter list is read from the latest popup of the shadow application; "全部" comes
        // first and starts selected.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView filters = popup.getContentView().findViewById(R.id.listview_filter);
        assertEquals("全部,2024年 暑假,2024年 秋季,2025年 寒假", shown(filters, R.id.tv_filter));
        assertEquals(true, ((ContactFilterEntity) filters.getAdapter().getItem(0)).isSelect());
        // Position 1 is "2024年 暑假": the winter class leaves the list, the summer class stays, and
        // the label takes the season's text.
        filters.performItemClick(null, 1, 1);
        StandIn.await(() -> find(list, "初三化学寒假班") == null);
        assertNotNull(find(list, "高一数学暑假1班"));
        assertEquals("2024年 暑假", label.getText().toString());

        groups.findViewById(R.id.common_title_bar_commit_layout).performClick();
        // The same popup's list is reused; position 0 is "全部", which brings back the full list and
        // the "季度" label.
        filters.performItemClick(null, 0, 0);
        StandIn.await(() -> find(list, "初三化学寒假班") != null);
        assertEquals("季度", label.getText().toString());
        tap(list, "初三化学寒假班");
        // A group row opens a rong group conversation, here with targetId G105.
        assertEquals("rong://com.ixvora.teacher/conversation/group?targetId=G105&title=" + Uri.encode("初三化学寒假班"),
                started().getDataString());

        // The custom groups entry opens the same activity, but with its season label GONE.
        ContactGroupListActivity custom = open(ContactGroupListActivity.class, "GROUP_CUSTOM", "自建群", "GROUP_CUSTOM");
        StandIn.await(() -> find(custom.findViewById(R.id.listview_group), "数学教研组") != null);
        assertEquals(View.GONE, custom.findViewById(R.id.common_title_bar_title_commit_text).getVisibility());
        custom.findViewById(R.id.common_title_bar_commit_layout).performClick();
        StandIn.await(() -> true); // lets the click's debounce end, as the next tap of a user would
        // No new popup was shown: the latest popup is still the one from the class list.
        assertSame(popup, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aLapsedSessionShowsTheRetryPanelAndAUserWithoutContactsTheEmptyOne() throws Exception {
        // Calling "stub/reset" after sign-in is how this test makes the session lapse; the
        // contacts home then shows ll_error and hides the index.
        StandIn.call("stub/reset");
        ContactsActivity contacts = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        View error = contacts.findViewById(R.id.ll_error);
        StandIn.await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, contacts.findViewById(R.id.recyclerView_class_index).getVisibility());
        // Signing in again before the retry click lets the same activity reload; the retry must
        // hide the error panel and fill the index.
        StandIn.resetAndSignIn("teacher01");
        error.performClick();
        StandIn.await(() -> find(contacts.findViewById(R.id.recyclerView_class_index), "我的学生") != null);
        assertEquals(View.GONE, error.getVisibility());

        // A fresh contacts home for the parent must show the empty panel and no "我的学生" entry.
        loginByHand("parent01");
        ContactsActivity none = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        StandIn.await(() -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertNull(find(none.findViewById(R.id.recyclerView_class_index), "我的学生"));
    }

    /** Opens a contacts screen the way a tapped entry of the contacts home opens it. */
    private static <T extends android.app.Activity> T open(Class<T> type, String id, String name, String identity) {
        // The list screens read this bean from the "childbean" extra; setup() takes the activity
        // through create, start and resume before it is returned.
        ContactsEntity.ChildsBean entry = new ContactsEntity.ChildsBean();
        entry.setId(id);
        entry.setName(name);
        entry.setShowName(name);
        entry.setIdentity(identity);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("childbean", entry);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Each row's letter header, empty where the row continues the section above it. */
    private static String headers(ListView list) {
        StringBuilder out = new StringBuilder();
        // getView(i, null, list) builds a new row per position, so the result does not depend on
        // which rows the ListView has laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            boolean shownHeader = row.findViewById(R.id.contact_item_header_layout).getVisibility() == View.VISIBLE;
            // A comma goes before every row but the first, so five rows give four commas even when
            // the last slot is empty.
            out.append(i == 0 ? "" : ",").append(shownHeader
                    ? ((TextView) row.findViewById(R.id.item_header_title)).getText() : "");
        }
        return out.toString();
    }

    /**
     * Resets the server, then makes the session by hand the way LoginPresenter does, for a user
     * its login screen refuses (a parent).
     */
    private static void loginByHand(String username) throws Exception {
        StandIn.server();
        // The server is reset so the earlier teacher session is gone before the parent logs in.
        StandIn.call("stub/reset");
        CommonService service = CommonUtil.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(CommonService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // The password is Base64-encoded with NO_WRAP, so no trailing newline enters the form
        // value.
        params.put("password", Base64.encodeToString("123456".getBytes(), Base64.NO_WRAP));
        // Both calls block with blockingFirst, so the session is complete when this method
        // returns; the login reply is a JSON string parsed with Gson into IxleriaSsoMode.
        IxleriaSsoMode sso = GsonUtil.gson().fromJson(service.userLogin(params).blockingFirst(), IxleriaSsoMode.class);
        UserMode user = service.userInitData("").blockingFirst();
        UserInfoDataMode mode = new UserInfoDataMode();
        mode.setSid(sso.getSid());
        mode.setUserId(sso.getUserId());
        mode.setUserName(sso.getUserName());
        // The teacher flag is set only when the user types list contains the string "0".
        mode.setTeacher(user.getUserTypes().contains("0"));
        mode.setUserCode(user.getUserCode());
        mode.setShowName(user.getShowName());
        mode.setUserTypes(user.getUserTypes());
        mode.setNextStep(user.getNextStep());
        // The built mode replaces the current user info before updateData runs.
        UserInfoManager.getInstance().setUserInfoDataMode(mode);
        UserInfoManager.getInstance().updateData();
    }

    /** The texts a list adapter's rows show in the given view of each row. */
    private static String shown(AdapterView<?> list, int id) {
        StringBuilder out = new StringBuilder();
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row must contain a TextView with the given id, or getText is called on null.
            View row = adapter.getView(i, null, list);
            out.append(i == 0 ? "" : ",").append(((TextView) row.findViewById(id)).getText());
        }
        // Texts are joined with commas and no spaces; an empty adapter gives an empty string.
        return out.toString();
    }
}
