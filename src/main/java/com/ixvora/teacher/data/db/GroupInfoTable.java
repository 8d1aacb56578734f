/*
 * Keeps group records in SQLite and converts them to and from CustomGroupInfo; each record holds a
 * group id, name, portrait URI string and type. insertGroup calls hasRecord first: if a row with
 * the same group_id exists, it calls updateGroupInfo and returns 0; otherwise it inserts a row and
 * returns the new row id. findGroupById returns null when no row matches, and rows are removed by
 * group id or all at once. All methods run on the SQLiteDatabase given to the constructor.
 */
package com.ixvora.teacher.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import io.rong.imkit.model.CustomGroupInfo;

/**
 * 群信息表，保存群信息列表
 */
public class GroupInfoTable extends BaseTable {
    private static final String TABLE_NAME = "GroupInfoTable";

    private static final String ID = "id"; // id，主键，自增
    private static final String GROUP_ID = "group_id";  // 群id
    private static final String GROUP_NAME = "group_name";  // 群名称
    private static final String GROUP_PICURL = "portraitUri"; // 群头像
    private static final String GROUP_TYPE = "type";  // 信息类型

    private SQLiteDatabase db;

    public GroupInfoTable(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Executed from IxvoraDB.onCreate, and through it from onUpgrade. group_id has no unique
     * constraint, so single rows per group depend on insertGroup checking hasRecord before it
     * inserts.
     */
    public static String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " Integer primary key autoincrement, " +
                    GROUP_ID + " TEXT, " +
                    GROUP_NAME + " TEXT, " +
                    GROUP_PICURL + " TEXT, " +
                    GROUP_TYPE + " TEXT) ";

    /**
     * 插入群信息，如果已经有id的，则走更新操作
     *
     * @param info CustomGroupInfo
     * @return id
     */
    public long insertGroup(CustomGroupInfo info) {
        // -1 marks a null argument; the insert path throws instead of returning -1.
        if (info == null) {
            return -1;
        }

        long groupId;
        // Existence is tested by a separate query before writing, not by the update's row count as
        // in FriendTable.insertFriend.
        if (hasRecord(info)) {
            // id存在的，走更新操作
            groupId = 0;
            // The update's row count is discarded, so for an update the caller only ever sees 0.
            updateGroupInfo(info);
        } else {
            ContentValues values = new ContentValues();
            values.put(GROUP_ID, info.getId());
            values.put(GROUP_NAME, info.getName());
            // getPortraitUri() must be non-null because toString is called on it.
            values.put(GROUP_PICURL, info.getPortraitUri().toString());
            // The type column is written only on insert; updateGroupInfo leaves the type of an
            // existing row unchanged.
            values.put(GROUP_TYPE, info.getType());

            groupId = db.insertOrThrow(TABLE_NAME, null, values);
        }

        return groupId;
    }

    /**
     * 判断群信息是否已经存在
     *
     * @param info CustomGroupInfo
     * @return boolean
     */
    private boolean hasRecord(CustomGroupInfo info) {
        try {
            // Any row with this group_id makes the cursor non-empty, which is all the check uses.
            Cursor cursor = db.query(true, TABLE_NAME, null, GROUP_ID + " = ?", new String[]{info.getId()}, null, null, null, null);

            if (cursor != null && cursor.getCount() != 0) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }

        } catch (Exception e) {
            // A failed query is logged and treated as no record, which sends insertGroup down the
            // insert path.
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 更新群信息
     *
     * @param info CustomGroupInfo
     * @return id
     */
    public long updateGroupInfo(CustomGroupInfo info) {
        long count = 0;
        if (info != null) {
            ContentValues updateValues = new ContentValues();
            // group_id is written with the same value it is matched on, so it never changes here.
            updateValues.put(GROUP_ID, info.getId());
            updateValues.put(GROUP_NAME, info.getName());
            updateValues.put(GROUP_PICURL, info.getPortraitUri().toString());
            // The result is the number of rows changed: 0 when no row has this group_id, and more
            // than 1 if there are duplicates.
            count = db.update(TABLE_NAME, updateValues, GROUP_ID + "= ? ", new String[]{info.getId()});
        }

        return count;
    }

    /**
     * 根据群id查找群
     *
     * @param id String
     * @return CustomGroupInfo
     */
    public CustomGroupInfo findGroupById(String id) {
        CustomGroupInfo info = null;

        try {
            // Only the first matching row is read, even when several rows share the group_id.
            Cursor cursor = db.query(true, TABLE_NAME, null, GROUP_ID + " = ?", new String[]{id}, null, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
            cursor.moveToFirst();
            info = new CustomGroupInfo(
                    cursor.getString(cursor.getColumnIndexOrThrow(GROUP_ID)),
                    cursor.getString(cursor.getColumnIndexOrThrow(GROUP_NAME)),
                    Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_PICURL)))
            );
            // If reading the type column throws, the catch logs it and the partly built info is
            // still returned instead of null.
            info.setType(cursor.getString(cursor.getColumnIndexOrThrow(GROUP_TYPE)));

            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 删除群
     *
     * @param id 群id
     * @return 删除成功返回删除数量
     */
    public int removeGroupById(String id) {
        // Deletes every row with this group_id and returns how many were removed. Member rows in
        // GroupMemberTable are untouched; removeMemberByGroupId clears those.
        return db.delete(TABLE_NAME, GROUP_ID + " = ?", new String[]{id});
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
