/*
 * Robolectric tests of the app's local tables as its screens use them, each test taking its table
 * from a fresh IxvoraDB. The student list is replaced whole on each insert and searched by part of
 * a name. Task students are keyed by lesson and student code, so re-inserting a known pair updates
 * it in place. Friends, groups and group members are upserted by id, with an insert that updates
 * returning 0, and groups and members can also be removed. Lookups of unknown ids differ by table:
 * a group gives null, while a friend or task student gives an object without that id.
 */
package com.ixvora.teacher.rules;

import android.net.Uri;

import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.ixvora.teacher.data.db.FriendTable;
import com.ixvora.teacher.data.db.GroupInfoTable;
import com.ixvora.teacher.data.db.GroupMemberTable;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.db.StudentListTable;
import com.ixvora.teacher.data.db.TaskStudentListTable;
import com.ixvora.teacher.data.task.StuNoteStudentModel;

import io.rong.imkit.model.CustomGroupInfo;
import io.rong.imkit.model.CustomUserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's local tables (IxvoraDB) as its screens use them. */
@RunWith(RobolectricTestRunner.class)
public class TablesTest {
    private IxvoraDB db;

    @Before
    public void setUp() {
        // A new IxvoraDB is made for every test from the Robolectric application.
        db = new IxvoraDB(RuntimeEnvironment.getApplication());
    }

    @Test
    public void studentListIsReplacedWholeAndSearchedByPartOfTheName() throws Exception {
        StudentListTable t = db.getStudentListTable();
        t.insertRecord(Arrays.asList(new JSONObject("{\"name\":\"张小明\"}"), new JSONObject("{\"name\":\"李小红\"}")));
        // The second insert replaces the whole list and returns 1, the number of rows it wrote.
        assertEquals(1, t.insertRecord(Collections.singletonList(new JSONObject("{\"name\":\"王小明\",\"code\":\"S503\"}"))));
        // "小明" finds only 王小明, because the earlier 张小明 was dropped by the replace, and "李" finds
        // nothing for the same reason.
        List<JSONObject> found = t.findRecord("小明");
        assertEquals(1, found.size());
        assertEquals("S503", found.get(0).getString("code"));
        assertTrue(t.findRecord("李").isEmpty());
    }

    private static StuNoteStudentModel stu(String code, String name, int finishView, int attendStatus) {
        StuNoteStudentModel s = new StuNoteStudentModel();
        s.setStudentCode(code);
        s.setName(name);
        s.setFinishView(finishView);
        s.setAttendStatus(attendStatus);
        return s;
    }

    @Test
    public void taskStudentsKeepOneRowPerLessonAndStudent() {
        TaskStudentListTable t = db.getTaskStudentListTable();
        t.insertTaskStu(Arrays.asList(stu("S500", "张小明", 0, 1), stu("S501", "李小红", 1, 0)), "V300");
        t.insertTaskStu(Collections.singletonList(stu("S500", "张小明", 0, 1)), "V301");
        // S500 in V300 already exists, so this insert updates that row rather than adding one.
        t.insertTaskStu(Collections.singletonList(stu("S500", "张明", 1, 1)), "V300");
        StuNoteStudentModel row = t.findTaskStuById("V300", "S500");
        // The stored name stays 张小明, while finishView takes the new 1.
        assertEquals("张小明", row.getName());   // a known student keeps the name, takes the status
        assertEquals(1, row.getFinishView());
        // Within V300 the filters give 2, then 1, then 2 rows for the argument sets shown.
        assertEquals(2, t.findTaskStuByArgs("V300", 0, 1, -1).size());
        assertEquals(1, t.findTaskStuByArgs("V300", 0, 1, 1).size());
        assertEquals(2, t.findTaskStuByArgs("V300", 0, -1, -1).size());
        // 张小明 has one row in V300 and one in V301, so the name search returns 2.
        assertEquals(2, t.findTaskStuByName("小明").size());
        // An unknown pair gives an empty object whose code is null, not a null reference.
        assertNull(t.findTaskStuById("V300", "S999").getStudentCode());
        t.deleteAllRecord();
        assertTrue(t.findTaskStuByName("小").isEmpty());
    }

    @Test
    public void aFriendSavedAgainIsUpdatedInPlace() {
        FriendTable t = db.getFriendTable();
        CustomUserInfo first = new CustomUserInfo("u1002", "李学管", Uri.parse("http://h/a.png"));
        first.setUserType(1);
        // A new friend returns a positive value, while saving the same id again returns 0 and
        // updates the row.
        assertTrue(t.insertFriend(first) > 0);
        assertEquals(0, t.insertFriend(new CustomUserInfo("u1002", "李老师", Uri.parse("http://h/b.png"))));
        Map<String, CustomUserInfo> all = t.findAllFriend();
        assertEquals(1, all.size());
        assertEquals("李老师", all.get("u1002").getName());
        assertEquals("http://h/b.png", t.findFriendById("u1002").getPortraitUri().toString());
        // The second save set no user type, yet the type stays 1 from the first save.
        assertEquals(1, all.get("u1002").getUserType());
        // An unknown id gives an object that does not carry the asked-for id.
        assertNotEquals("u1003", t.findFriendById("u1003").getUserId());
    }

    @Test
    public void aGroupSavedAgainIsUpdatedAndAnUnknownOneIsNull() {
        GroupInfoTable t = db.getGroupInfoTable();
        CustomGroupInfo group = new CustomGroupInfo("G1", "高一数学1班", Uri.EMPTY);
        group.setType("1");
        assertTrue(t.insertGroup(group) > 0);
        // Saving G1 again returns 0; the name is replaced while the type "1" from the first save
        // stays.
        assertEquals(0, t.insertGroup(new CustomGroupInfo("G1", "数学答疑", Uri.parse("http://h/g.png"))));
        CustomGroupInfo found = t.findGroupById("G1");
        assertEquals("数学答疑", found.getName());
        assertEquals("1", found.getType());
        // An unknown group id gives null.
        assertNull(t.findGroupById("G2"));
        // Removing G1 reports 1 row, after which G1 is unknown.
        assertEquals(1, t.removeGroupById("G1"));
        assertNull(t.findGroupById("G1"));
    }

    private static ContactFriendEntity member(String id, String name, String type, String group) {
        ContactFriendEntity m = new ContactFriendEntity("", "", id, name);
        m.setUserType(type);
        m.setGroupId(group);
        return m;
    }

    @Test
    public void groupMembersAreFoundByGroupTypeAndNameAndRemoved() {
        GroupMemberTable t = db.getGroupMemberTable();
        t.insertMemberList(Arrays.asList(member("u1", "张老师", "0", "G1"), member("u2", "刘老师", "0", "G1"),
                member("u3", "张小明", "2", "G1"), member("u4", "王老师", "0", "G2")));
        // u2 is already in G1, so this insert updates the name and returns 0; G1 keeps three
        // members.
        assertEquals(0, t.insertMember(member("u2", "刘芳老师", "0", "G1")));
        assertEquals(3, t.findAllMembersByGroupId("G1").size());
        // Type "0" rules out 张小明, whose type is "2", so "张" matches u1 alone.
        assertEquals(Collections.singletonList("u1"), t.findMembersByCondition("G1", "0", "张"));
        // An empty name matches every type-"0" member of G1: u1 and u2.
        assertEquals(2, t.findMembersByCondition("G1", "0", "").size());
        assertEquals("刘芳老师", t.findAllMembersByGroupId("G1", "0", "芳").get(0).getName());
        t.removeMemberList(Collections.singletonList(member("u3", "张小明", "2", "G1")));
        // After u3 is removed, G1 holds two members, and removing the group reports both.
        assertEquals(2, t.removeMemberByGroupId("G1"));
        // G2's member is untouched by G1's removal.
        assertEquals(1, t.findAllMembersByGroupId("G2").size());
        // a teacher in a second group keeps the first, and leaving one group leaves only that one
        t.insertMember(member("u4", "王老师", "0", "G3"));
        assertEquals(1, t.findAllMembersByGroupId("G3").size());
        t.removeMemberList(Collections.singletonList(member("u4", "王老师", "0", "G3")));
        assertEquals(0, t.findAllMembersByGroupId("G3").size());
        assertEquals(1, t.findAllMembersByGroupId("G2").size());
    }
}
