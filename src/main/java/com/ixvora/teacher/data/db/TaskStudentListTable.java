/*
 * Keeps a local SQLite copy of student task rows per lesson and maps them to and from
 * StuNoteStudentModel. insertTaskStu works as an upsert: for each student it calls findTaskStuById
 * with the lesson and student code. It then either updates the stored row by its id through
 * updateModel or inserts a full new row. The finders read rows back by lesson and student code, by
 * a name substring, or by lesson code with optional status filters, and deleteAllRecord empties
 * the table. Every method uses the one SQLiteDatabase given to the constructor and expects the
 * table from CREATE_TABLE_SQL to exist.
 */
package com.ixvora.teacher.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixvora.teacher.data.task.StuNoteStudentModel;

import java.util.ArrayList;
import java.util.List;

public class TaskStudentListTable extends BaseTable {

    private static final String TABLE_NAME = "TaskStudentListTable";

    private static final String STUDENT_ID = "id";
    private static final String STUDENT_STU_CODE = "stu_code";
    /**
     * The database column takes this literal string as its name, so renaming it breaks tables
     * already created with the old name.
     */
    private static final String STUDENT_LESSON_CODE = "lessong_code";
    private static final String STUDENT_SEX = "stu_sex";
    private static final String STUDENT_TODAY = "today";
    private static final String STUDENT_FIND_VIEW = "finish_view";
    private static final String STUDENT_VIEW_COUNT = "view_lessonCount";
    private static final String STUDENT_LESSON_COUNT = "lesson_count";
    private static final String STUDENT_ATTEND_STATUS = "attend_status";
    private static final String STUDENT_PHOTO = "stu_photo";
    private static final String STUDENT_NAME = "stu_name";
    private static final String STUDENT_UPLOAD_TIME = "upload_time";
    private static final String STUDENT_HAND_COUNT="hand_count";

    /**
     * Because of IF NOT EXISTS, running this where the table already exists keeps the old schema,
     * so a column added here will not appear there. The autoincrement id is the key that
     * updateModel matches on.
     */
    public static String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " ("
            + STUDENT_ID + " Integer primary key autoincrement, "
            + STUDENT_STU_CODE + " TEXT, "
            + STUDENT_LESSON_CODE + " TEXT, "
            + STUDENT_SEX + " Integer, "
            + STUDENT_TODAY + " Integer, "
            + STUDENT_FIND_VIEW + " Integer, "
            + STUDENT_VIEW_COUNT + " Integer, "
            + STUDENT_LESSON_COUNT + " Integer, "
            + STUDENT_ATTEND_STATUS + " Integer, "
            + STUDENT_PHOTO + " TEXT, "
            + STUDENT_UPLOAD_TIME + " INTEGER , "
            + STUDENT_HAND_COUNT + " INTEGER , "
            + STUDENT_NAME + " TEXT) ";

    /**
     * Supplied by the caller; it is never opened or closed here.
     */
    private SQLiteDatabase db;


    public TaskStudentListTable(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns stunlist.size() for any non-empty list, whatever mix of inserts and updates took
     * place, and 0 for null or empty input. For example, three students of whom one is already
     * stored give one update, two inserts and a result of 3.
     */
    public int insertTaskStu(List<StuNoteStudentModel> stunlist, String lessonCode) {
        int result = 0;
        if (stunlist != null && !stunlist.isEmpty()) {
            StuNoteStudentModel stu;
            // One ContentValues serves every insert. Each insert puts the same twelve keys, so no
            // value from the previous student carries into the next row.
            ContentValues values = new ContentValues();

            for (StuNoteStudentModel student : stunlist) {
                // findTaskStuById returns an empty model rather than null when no row matches, so
                // a null student code on the result is what marks a new student.
                if (findTaskStuById(lessonCode, student.getStudentCode()).getStudentCode() != null) {
                    //数据存在只更新状态
                    stu = findTaskStuById(lessonCode, student.getStudentCode());
                    // updateModel finds the row by id alone, so the stored row id must be copied
                    // onto the incoming model first.
                    student.setId(stu.getId());
                    // The incoming name, photo, sex, today and upload time are not written on this
                    // path.
                    updateModel(student,lessonCode);
                } else {
                    values.put(STUDENT_STU_CODE, student.getStudentCode());
                    values.put(STUDENT_LESSON_CODE, lessonCode);
                    values.put(STUDENT_ATTEND_STATUS, student.getAttendStatus());
                    values.put(STUDENT_UPLOAD_TIME, student.getUploadTime());
                    values.put(STUDENT_HAND_COUNT,student.getHandCount());
                    values.put(STUDENT_NAME, student.getName());
                    values.put(STUDENT_PHOTO, student.getPhoto());
                    values.put(STUDENT_SEX, student.getSex());
                    values.put(STUDENT_TODAY, student.getToday());
                    values.put(STUDENT_VIEW_COUNT, student.getViewCount());
                    // The lesson_count column stores getViewLessonCount while view_lessonCount
                    // stores getViewCount; the finders read them back with the same pairing.
                    values.put(STUDENT_LESSON_COUNT, student.getViewLessonCount());
                    values.put(STUDENT_FIND_VIEW, student.getFinishView());
                    db.insert(TABLE_NAME, null, values);
                }
            }
            result = stunlist.size();
        }
        return result;
    }

    /**
     * Overwrites attend status, hand count, view count, lesson count and finish view on the row
     * whose id equals model.getId(); lessonCode plays no part in the match. Returns the number of
     * rows changed, which is 0 when no row has that id.
     */
    public int updateModel(StuNoteStudentModel model,String lessonCode) {
        int result = 0;
        ContentValues values = new ContentValues();
        values.put(STUDENT_ATTEND_STATUS, model.getAttendStatus());
        values.put(STUDENT_HAND_COUNT,model.getHandCount());
        values.put(STUDENT_VIEW_COUNT,model.getViewCount());
        values.put(STUDENT_LESSON_COUNT,model.getViewLessonCount());
        values.put(STUDENT_FIND_VIEW,model.getFinishView());
        result = db.update(TABLE_NAME, values, STUDENT_ID + "=" + model.getId(), null);
        values.clear();
        return result;
    }

    /**
     * Fills one model from the row matching both codes; if several rows match, the loop leaves the
     * last row's values. With no match, or if the query throws before a row is read, the model
     * comes back untouched, which insertTaskStu reads as absent. The lesson code is not copied
     * into the model.
     */
    public StuNoteStudentModel findTaskStuById(String lessonCode, String stuCode) {
        StuNoteStudentModel model = new StuNoteStudentModel();
        try {
            String sql = "select * from " + TABLE_NAME + " where " + STUDENT_LESSON_CODE + "= ? and " + STUDENT_STU_CODE + "= ?";
            Cursor cursor = db.rawQuery(sql, new String[]{lessonCode, stuCode});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_ID)));
                    model.setStudentCode(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_STU_CODE)));
                    model.setName(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_NAME)));
                    model.setPhoto(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_PHOTO)));
                    model.setAttendStatus(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_ATTEND_STATUS)));
                    model.setFinishView(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_FIND_VIEW)));
                    model.setToday(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_TODAY)));
                    model.setViewCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_VIEW_COUNT)));
                    model.setViewLessonCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_LESSON_COUNT)));
                    model.setSex(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_SEX)));
                    model.setHandCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_HAND_COUNT)));
                    model.setUploadTime(cursor.getLong(cursor.getColumnIndexOrThrow(STUDENT_UPLOAD_TIME)));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Matches names containing stuName anywhere, through LIKE '%stuName%'. A % or _ inside stuName
     * acts as a wildcard, an empty stuName matches every row with a non-null name, and a null
     * stuName becomes the text "null" through string concatenation. Each matching row yields its
     * own model, lesson code included. An exception is printed, and the rows read so far are
     * returned.
     */
    public List<StuNoteStudentModel> findTaskStuByName(String stuName) {
        List<StuNoteStudentModel> list = new ArrayList<>();
        try {
            StuNoteStudentModel model;
            Cursor cursor = db.query(true, TABLE_NAME, null, STUDENT_NAME + " like ?",
                    new String[]{"%" + stuName + "%"},
                    null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    model = new StuNoteStudentModel();
                    model.setId(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_ID)));
                    model.setStudentCode(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_STU_CODE)));
                    model.setLessonCode(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_LESSON_CODE)));
                    model.setName(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_NAME)));
                    model.setPhoto(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_PHOTO)));
                    model.setAttendStatus(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_ATTEND_STATUS)));
                    model.setFinishView(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_FIND_VIEW)));
                    model.setToday(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_TODAY)));
                    model.setViewCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_VIEW_COUNT)));
                    model.setViewLessonCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_LESSON_COUNT)));
                    model.setSex(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_SEX)));
                    model.setHandCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_HAND_COUNT)));
                    model.setUploadTime(cursor.getLong(cursor.getColumnIndexOrThrow(STUDENT_UPLOAD_TIME)));
                    list.add(model);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Always filters by lessonCode. finishView and attendStatus join the filter when 0 or above,
     * and today only when above 0, so -1 (or 0 for today) skips one. For example, ("L1", 0, -1, 1)
     * builds "select * from TaskStudentListTable where lessong_code= ? and attend_status= '1'".
     */
    public List<StuNoteStudentModel> findTaskStuByArgs(String lessonCode, int today, int finishView,int attendStatus){
        List<StuNoteStudentModel> list = new ArrayList<>();
        try {
            String sql = "select * from " + TABLE_NAME + " where " + STUDENT_LESSON_CODE + "= ?";

            if (finishView>= 0) {
                // The integer is concatenated as a quoted literal; SQLite applies the column's
                // integer affinity to it, so '1' still equals a stored 1.
                sql+= " and "+STUDENT_FIND_VIEW+ "= '" +finishView+"'";
            }
            if(attendStatus>=0){
                sql += " and "+STUDENT_ATTEND_STATUS + "= '" +attendStatus+"'";
            }
            if(today>0){
                sql += " and  "+STUDENT_TODAY+" = '"+today+"'";
            }
            Cursor cursor = db.rawQuery(sql, new String[]{lessonCode});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    StuNoteStudentModel model = new StuNoteStudentModel();
                    // Unlike the other finders, this one copies neither the row id nor the lesson
                    // code, so these models carry no id for updateModel.
                    model.setStudentCode(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_STU_CODE)));
                    model.setName(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_NAME)));
                    model.setPhoto(cursor.getString(cursor.getColumnIndexOrThrow(STUDENT_PHOTO)));
                    model.setAttendStatus(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_ATTEND_STATUS)));
                    model.setFinishView(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_FIND_VIEW)));
                    model.setToday(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_TODAY)));
                    model.setViewCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_VIEW_COUNT)));
                    model.setViewLessonCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_LESSON_COUNT)));
                    model.setSex(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_SEX)));
                    model.setHandCount(cursor.getInt(cursor.getColumnIndexOrThrow(STUDENT_HAND_COUNT)));
                    model.setUploadTime(cursor.getLong(cursor.getColumnIndexOrThrow(STUDENT_UPLOAD_TIME)));
                    list.add(model);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * With no where clause, the rows of every lesson are removed, not just one lesson's.
     */
    public int  deleteAllRecord(){
        int result = 0;
        result = db.delete(TABLE_NAME, null, null);
        return result;
    }
}
