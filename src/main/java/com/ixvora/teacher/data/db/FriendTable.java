/*
 * Stores friend records in a SQLite table and converts them to and from CustomUserInfo; each
 * record holds a user id, name, portrait URI string, user type and info type. The caller supplies
 * an open SQLiteDatabase, which IxvoraDB shares with its other table classes, and every method
 * runs directly on it. insertFriend first tries updateFriend keyed on user_id and inserts a new
 * row only when no row changed, so inserting the same user again refreshes the name and portrait
 * instead of adding a row. Reads fetch one user by id or load the whole table into a map keyed by
 * user id.
 */
package com.ixvora.teacher.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import io.rong.imkit.model.CustomUserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 好友表，保存好友列表
 */
public class FriendTable extends BaseTable {
    private static final String TABLE_NAME = "FriendTable";

    private static final String ID = "id"; // id，主键，自增
    private static final String FRIEND_USER_ID = "user_id";  // 用户id
    private static final String FRIEND_USER_NAME = "user_name";  // 用户姓名
    private static final String FRIEND_USER_PICURL = "portraitUri"; // 头像
    private static final String FRIEND_USER_TYPE = "user_type";  // 用户类型
    /**
     * Queries and CREATE_TABLE_SQL both use this exact column name; changing it would not rename
     * the column in an existing table, because the create statement is skipped when the table
     * already exists.
     */
    private static final String FRIEND_INFO_TYPE = "info_ype";  // 信息类型

    /**
     * Database handle passed in by the caller; this class neither opens nor closes it.
     */
    private SQLiteDatabase db;

    public FriendTable(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Run from IxvoraDB.onCreate. IF NOT EXISTS lets it run again on upgrade without touching an
     * existing table or its rows.
     */
    public static String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    ID + " Integer primary key autoincrement, " +
                    FRIEND_USER_ID + " TEXT, " +
                    FRIEND_USER_NAME + " TEXT, " +
                    FRIEND_USER_PICURL + " TEXT, " +
                    FRIEND_USER_TYPE + " Integer, " +
                    FRIEND_INFO_TYPE + " TEXT) ";

    /**
     * 插入用户信息
     *
     * @param info CustomUserInfo
     * @return id
     */
    public long insertFriend(CustomUserInfo info) {
        // -1 marks a null argument only, since the insert path below throws on failure rather than
        // returning -1.
        if (info == null) {
            return -1;
        }

        long id;
        // The number of rows the update changed decides this branch, because findFriendById returns
        // a filled-in default object rather than null when no row matches.
        if (updateFriend(info) > 0) {
            // id存在的，走更新操作
            // 0 marks an in-place update. Inserted rows get autoincrement ids starting at 1, so 0
            // cannot be mistaken for one.
            id = 0;
        } else {
            // The insert path writes all five data columns, but updateFriend writes only name and
            // portrait, so the user type and info type of an existing row keep their first
            // inserted values.
            ContentValues values = new ContentValues();
            values.put(FRIEND_USER_ID, info.getUserId());
            values.put(FRIEND_USER_NAME, info.getName());
            // getPortraitUri() must be non-null here because toString is called on it.
            values.put(FRIEND_USER_PICURL, info.getPortraitUri().toString());
            values.put(FRIEND_USER_TYPE, info.getUserType());
            values.put(FRIEND_INFO_TYPE, info.getType());

            // insertOrThrow throws SQLException on failure, and nothing here catches it, so the
            // exception reaches the caller.
            id = db.insertOrThrow(TABLE_NAME, null, values);
        }

        return id;
    }

    /**
     * 更新好友信息
     *
     * @param info CustomUserInfo
     * @return id
     */
    public long updateFriend(CustomUserInfo info) {
        // Holds db.update's count of changed rows, not a row id; it stays 0 when info is null or
        // no row has this user_id.
        long id = 0;
        if (info != null) {
            ContentValues updateValues = new ContentValues();
            updateValues.put(FRIEND_USER_NAME, info.getName());
            updateValues.put(FRIEND_USER_PICURL, info.getPortraitUri().toString());
            // Every row with this user_id is matched, so if there are duplicates all of them are
            // updated.
            String[] args = {info.getUserId()};
            id = db.update(TABLE_NAME, updateValues, " " + FRIEND_USER_ID + " = ? ", args);
        }
        return id;
    }

    /**
     * 根据用户id查找用户
     *
     * @param id String
     * @return CustomUserInfo
     */
    public CustomUserInfo findFriendById(String id) {
        // When no row matches or the query fails, this default is returned unchanged: id "123", a
        // fixed name and Uri.EMPTY.
        CustomUserInfo info = new CustomUserInfo("123", "用户名", Uri.EMPTY);

        String sql = "select * from " + TABLE_NAME + " where " + FRIEND_USER_ID + "= ?";

        try {
            Cursor cursor = db.rawQuery(sql, new String[]{id});
            if (cursor != null) {
                // Each matching row overwrites the same object, so if several rows share the
                // user_id, the last row read wins.
                while (cursor.moveToNext()) {
                    info.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_ID)));
                    info.setName(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_NAME)));
                    info.setPortraitUri(Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_PICURL))));
                    info.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow(FRIEND_USER_TYPE)));
                    info.setType(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_INFO_TYPE)));
                }
                cursor.close();
            }
        } catch (Exception e) {
            // Any failure, such as getColumnIndexOrThrow not finding a column, is only logged, and
            // the method returns info as filled so far.
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 删除表所有信息
     *
     * @return int
     */
    public int deleteAllRecord() {
        // A null where clause deletes every row; the result is the number of rows deleted.
        return db.delete(TABLE_NAME, null, null);
    }

    /**
     * 查找所有好友
     *
     * @return map
     */
    public Map<String, CustomUserInfo> findAllFriend() {
        // The map is keyed by user_id, so duplicate rows for one user collapse into the last one
        // read; an empty table or a query error gives an empty map.
        Map<String, CustomUserInfo> friendMap = new HashMap<>();
        try {
            Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String user_id = cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_ID));
                    String user_name = cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_NAME));
                    Uri user_pic = Uri.parse(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_USER_PICURL)));
                    // The constructor takes id, name and portrait, and both type fields are set
                    // afterward from their own columns.
                    CustomUserInfo info = new CustomUserInfo(user_id, user_name, user_pic);
                    info.setUserType(cursor.getInt(cursor.getColumnIndexOrThrow(FRIEND_USER_TYPE)));
                    info.setType(cursor.getString(cursor.getColumnIndexOrThrow(FRIEND_INFO_TYPE)));
                    friendMap.put(user_id, info);
                }
                cursor.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return friendMap;
    }
}
