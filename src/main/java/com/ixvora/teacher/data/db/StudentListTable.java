/*
 * Caches a student list as JSON, with one row per student: the student's name as a search key and
 * the whole JSONObject as text. insertRecord replaces the table's contents by deleting all rows
 * before writing the new list. findRecord matches a substring of the name and parses each stored
 * JSON string back into a JSONObject. Both methods log every row through CommonLog.
 */
package com.ixvora.teacher.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 学生列表
 */
public class StudentListTable extends BaseTable {
    private static final String TABLE_NAME = "StudentListTable";

    private static final String STUDENT_RECORD_ID = "record_id"; // id，主键，自增
    private static final String STUDENT_RECORD_KEY = "record_key";  // 学生名字
    private static final String STUDENT_RECORD_JSON = "record_json";  // 其他数据对应的json

    private SQLiteDatabase db;

    public StudentListTable(SQLiteDatabase db) {
        this.db = db;
    }

    public static String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    STUDENT_RECORD_ID + " Integer primary key autoincrement, " +
                    STUDENT_RECORD_KEY + " TEXT, " +
                    STUDENT_RECORD_JSON + " TEXT) ";

    /**
     * 插入学生列表
     *
     * @param entityList List<JSONObject>
     * @return int
     */
    public int insertRecord(List<JSONObject> entityList) {
        // 先全部删除
        deleteAllRecord();

        // count goes up once per loop pass, whatever db.insert returns, so it equals the size of
        // the list given.
        int count = 0;
        if (entityList != null && !entityList.isEmpty()) {
            // One ContentValues is reused across the loop; both keys are overwritten on each pass,
            // so no value carries over from the previous entity.
            ContentValues values = new ContentValues();

            for (JSONObject entity : entityList) {
                // optString returns an empty string instead of throwing when the name key is
                // absent.
                values.put(STUDENT_RECORD_KEY, entity.optString("name"));
                values.put(STUDENT_RECORD_JSON, entity.toString());

                CommonLog.e(entity.optString("name") + "==insert==" + entity);
                db.insert(TABLE_NAME, null, values);
                count++;
            }
        }

        return count;
    }

    /**
     * 根据学生姓名模糊查找学生
     *
     * @param key String
     * @return List<JSONObject>
     */
    public List<JSONObject> findRecord(String key) {
        List<JSONObject> result = new ArrayList<>();
        try {
            // Example: key "Li" binds %Li% and matches any stored name containing Li; SQLite LIKE
            // ignores ASCII case by default. A null key becomes the text %null%.
            Cursor cursor = db.query(true, TABLE_NAME, null, STUDENT_RECORD_KEY + " like ?", new String[]{"%" + key + "%"}, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String recordKey = cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_RECORD_KEY));
                    String recordJson = cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_RECORD_JSON));

                    CommonLog.e(recordKey + "==find==" + recordJson);
                    // A stored string that fails to parse throws JSONException, which ends the
                    // loop; entities already added are still returned.
                    JSONObject entity = new JSONObject(recordJson);

                    result.add(entity);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除表所有信息
     *
     * @return int
     */
    public int deleteAllRecord() {
        // A null where clause deletes every row; insertRecord calls this first so that each insert
        // fully replaces the list.
        return db.delete(TABLE_NAME, null, null);
    }
}
