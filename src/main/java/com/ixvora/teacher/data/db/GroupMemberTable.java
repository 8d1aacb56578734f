/*
 * Stores group members in SQLite and converts them to and from ContactFriendEntity; each row holds
 * a member's name, pinyin, photo, user type and owning group id. insertMember calls hasRecord with
 * the member id and group id, then either updates that row or inserts a new one, so one user can
 * hold a separate row in each group. insertMemberList and removeMemberList loop over the
 * single-entity calls. Queries return all members of a group, or member ids or entities filtered
 * by group, member_type and an optional name substring. Empty results come back as empty lists,
 * and query errors are logged, with the list returned as filled before the failure.
 */
package com.ixvora.teacher.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.ixvora.teacher.data.contact.ContactFriendEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员表，保存群成员信息列表
 */
public class GroupMemberTable extends BaseTable {
    /**
     * Existence checks, updates and single removals match on member_id and group id, so one user
     * may hold a row in each of several groups.
     */
    private static final String TABLE_NAME = "GroupMemberTable";

    private static final String ID = "id"; // id，主键，自增
    private static final String MEMBER_ID = "member_id";  // 群成员id
    private static final String MEMBER_NAME = "member_name";  // 群成员姓名
    private static final String MEMBER_PINYIN = "member_pinyin";  // 群成员拼音
    private static final String MEMBER_PICURL = "member_picurl"; // 群成员头像
    private static final String MEMBER_TYPE = "member_type";  // 群成员类型
    private static final String MEMBER_BELONG_GROUP_ID = "member_belong_group_id";  // 群成员所属群id
    // One member's row in one group: the selection of hasRecord, updateMemberInfo and removeMemberById.
    private static final String MEMBER_IN_GROUP = MEMBER_ID + " = ? and " + MEMBER_BELONG_GROUP_ID + " = ?";

    /**
     * Database handle passed in by the caller and used by every method; it is not opened or closed
     * here.
     */
    private SQLiteDatabase db;

    public GroupMemberTable(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * member_id and member_belong_group_id are plain TEXT with no unique constraint, so single
     * rows per member per group depend on insertMember checking first.
     */
    public static String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " Integer primary key autoincrement, " +
                    MEMBER_ID + " TEXT, " +
                    MEMBER_NAME + " TEXT, " +
                    MEMBER_PINYIN + " TEXT, " +
                    MEMBER_PICURL + " TEXT, " +
                    MEMBER_TYPE + " TEXT, " +
                    MEMBER_BELONG_GROUP_ID + " TEXT) ";

    public void insertMemberList(List<ContactFriendEntity> list) {
        // A null list is ignored; a null entry inside the list reaches insertMember, which returns
        // -1 for it without writing.
        if (list == null) {
            return;
        }

        // Each entity is written separately with no surrounding transaction, so if insertOrThrow
        // throws partway, the entities before it stay stored and the loop stops.
        for (ContactFriendEntity entity : list) {
            insertMember(entity);
        }
    }

    /**
     * 插入群成员信息，如果已经有id的，则走更新操作
     *
     * @param entity ContactFriendEntity
     * @return id
     */
    public long insertMember(ContactFriendEntity entity) {
        // -1 marks a null entity; the insert path throws instead of returning -1.
        if (entity == null) {
            return -1;
        }

        long memberId;
        // Example: inserting user u1 for group g1 twice first adds a row and returns its id, then
        // finds that row and updates it, returning 0. Inserting u1 for group g2 afterward adds a
        // second row.
        if (hasRecord(entity)) {
            // id存在的，走更新操作
            memberId = 0;
            // The update count is discarded; the caller only sees 0.
            updateMemberInfo(entity);
        } else {
            ContentValues values = new ContentValues();
            values.put(MEMBER_ID, entity.getUserId());
            values.put(MEMBER_NAME, entity.getName());
            values.put(MEMBER_PINYIN, entity.getPinyin());
            // The photo is stored as the entity's string, without parsing it as a Uri.
            values.put(MEMBER_PICURL, entity.getPhoto());
            values.put(MEMBER_TYPE, entity.getUserType());
            values.put(MEMBER_BELONG_GROUP_ID, entity.getGroupId());

            memberId = db.insertOrThrow(TABLE_NAME, null, values);
        }

        return memberId;
    }

    /**
     * 判断群成员是否已经存在
     *
     * @param entity ContactFriendEntity
     * @return boolean
     */
    private boolean hasRecord(ContactFriendEntity entity) {
        try {
            Cursor cursor = db.query(true, TABLE_NAME, null, MEMBER_IN_GROUP,
                    new String[]{entity.getUserId(), entity.getGroupId()}, null, null, null, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.close();
                return true;
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // A failed query is logged and reported as no record, so insertMember falls through to
            // an insert.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 更新群成员信息
     *
     * @param entity ContactFriendEntity
     * @return id
     */
    public long updateMemberInfo(ContactFriendEntity entity) {
        // Rewrites every field of the member's row in its group. Returns the number of rows
        // changed.
        long count = 0;
        if (entity != null) {
            ContentValues updateValues = new ContentValues();

            updateValues.put(MEMBER_NAME, entity.getName());
            updateValues.put(MEMBER_PINYIN, entity.getPinyin());
            updateValues.put(MEMBER_PICURL, entity.getPhoto());
            updateValues.put(MEMBER_TYPE, entity.getUserType());
            updateValues.put(MEMBER_BELONG_GROUP_ID, entity.getGroupId());

            count = db.update(TABLE_NAME, updateValues, MEMBER_IN_GROUP,
                    new String[]{entity.getUserId(), entity.getGroupId()});
        }

        return count;
    }

    /**
     * 根据群成员id查找群成员，始终返回null
     *
     * @param memberId String
     * @return ContactFriendEntity
     */
    public ContactFriendEntity findMemberById(String memberId) {
        try {
            // Matches on member_id alone, across all groups, and no column of the row is read into
            // an entity.
            Cursor cursor = db.query(true, TABLE_NAME, null, MEMBER_ID + " = ?", new String[]{memberId}, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                return null;

            } else {
                cursor.moveToFirst();

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 根据群id查找所有群成员
     *
     * @param groupId 群id
     * @return list
     */
    public List<ContactFriendEntity> findAllMembersByGroupId(String groupId) {
        // The list is never null: when nothing matches or the query fails, it is returned empty.
        List<ContactFriendEntity> entityList = new ArrayList<>();
        try {
            // distinct is true, but the selected columns include the autoincrement id, so
            // duplicate member rows are not merged.
            Cursor cursor = db.query(true, TABLE_NAME, null, MEMBER_BELONG_GROUP_ID + " = ?", new String[]{groupId}, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    ContactFriendEntity entity = new ContactFriendEntity();

                    entity.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_ID)));
                    entity.setName(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_NAME)));
                    entity.setPinyin(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_PINYIN)));
                    entity.setPhoto(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_PICURL)));
                    entity.setUserType(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_TYPE)));
                    entity.setGroupId(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_BELONG_GROUP_ID)));

                    entityList.add(entity);
                }

                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entityList;
    }

    /**
     * Returns only the member ids of rows in groupId whose member_type equals type, optionally
     * narrowed to names containing keyword.
     */
    public List<String> findMembersByCondition(String groupId, String type, String keyword) {
        List<String> entityList = new ArrayList<>();
        try {
            Cursor cursor;
            // A null or empty keyword drops the name filter altogether. A non-empty keyword such
            // as "li" becomes the bind value %li% and matches any name containing li; a % or _
            // typed in keyword still acts as a LIKE wildcard.
            if (!TextUtils.isEmpty(keyword)) {
                // member_type is spelled out literally here instead of using MEMBER_TYPE; both
                // name the same column.
                cursor = db.query(true, TABLE_NAME, null, MEMBER_BELONG_GROUP_ID + " = ? and member_type = ? and member_name like ? ",
                        new String[]{groupId, type, "%" + keyword + "%"}, null, null, null, null);
            } else {
                cursor = db.query(true, TABLE_NAME, null, MEMBER_BELONG_GROUP_ID + " = ? and member_type = ? ",
                        new String[]{groupId, type}, null, null, null, null);
            }

            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    entityList.add(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_ID)));
                }

                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entityList;
    }

    /**
     * Applies the same filter as findMembersByCondition but returns each row as a full
     * ContactFriendEntity; it narrows the one-argument findAllMembersByGroupId by type and
     * keyword.
     */
    public List<ContactFriendEntity> findAllMembersByGroupId(String groupId, String type, String keyword) {
        List<ContactFriendEntity> entityList = new ArrayList<>();
        try {
            Cursor cursor;
            // The same rule as findMembersByCondition applies: an empty or null keyword removes
            // the name condition, and otherwise the name must contain the keyword.
            if (!TextUtils.isEmpty(keyword)) {
                cursor = db.query(true, TABLE_NAME, null, MEMBER_BELONG_GROUP_ID + " = ? and member_type = ? and member_name like ? ",
                        new String[]{groupId, type, "%" + keyword + "%"}, null, null, null, null);
            } else {
                cursor = db.query(true, TABLE_NAME, null, MEMBER_BELONG_GROUP_ID + " = ? and member_type = ? ",
                        new String[]{groupId, type}, null, null, null, null);
            }

            if (cursor != null && cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    ContactFriendEntity entity = new ContactFriendEntity();

                    entity.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_ID)));
                    entity.setName(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_NAME)));
                    entity.setPinyin(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_PINYIN)));
                    entity.setPhoto(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_PICURL)));
                    entity.setUserType(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_TYPE)));
                    entity.setGroupId(cursor.getString(cursor.getColumnIndexOrThrow(MEMBER_BELONG_GROUP_ID)));

                    entityList.add(entity);
                }

                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return entityList;
    }

    /**
     * 删除群成员
     *
     * @param entity ContactFriendEntity
     * @return 删除成功返回删除数量
     */
    public int removeMemberById(ContactFriendEntity entity) {
        // Deletes the member from its own group only. entity must be non-null.
        return db.delete(TABLE_NAME, MEMBER_IN_GROUP, new String[]{entity.getUserId(), entity.getGroupId()});
    }

    /**
     * A null list is ignored. Each entity is deleted with its own statement, so a failure partway
     * leaves the earlier deletions in effect.
     */
    public void removeMemberList(List<ContactFriendEntity> list) {
        if (list == null) {
            return;
        }

        for (ContactFriendEntity entity : list) {
            removeMemberById(entity);
        }
    }

    /**
     * 删除群所有群成员
     *
     * @param groupId 群id
     * @return 删除成功返回删除数量
     */
    public int removeMemberByGroupId(String groupId) {
        // Clears the members of one group only; rows for the same users in other groups remain.
        return db.delete(TABLE_NAME, MEMBER_BELONG_GROUP_ID + " = ?", new String[]{groupId});
    }

    /**
     * 删除表所有信息
     *
     * @return int
     */
    public int deleteAllRecord() {
        // A null where clause deletes every row in this table.
        return db.delete(TABLE_NAME, null, null);
    }
}
