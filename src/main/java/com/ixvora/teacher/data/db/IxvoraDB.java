/*
 * Opens the app's SQLite database and hands out wrapper objects for its five tables. getInstance
 * lazily creates one instance and caches it, and the constructor opens the writable database once
 * and keeps the handle. onCreate runs each table's CREATE TABLE IF NOT EXISTS statement, and
 * onUpgrade just reruns onCreate, so a version bump adds missing tables but leaves existing tables
 * and their columns unchanged. Each getter returns a new wrapper over the same shared handle.
 */
package com.ixvora.teacher.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库管理类
 */
public class IxvoraDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "clouddb";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which only creates tables that do
     * not exist yet.
     */
    private static final int VERSION = 4;

    private static IxvoraDB instance = null;
    private Context mContext;
    private SQLiteDatabase db = null;

    public IxvoraDB(Context context) {
        super(context, DB_NAME, null, VERSION);

        mContext = context;
        try {
            // If opening fails, the error is only logged and db stays null, so every table wrapper
            // built afterward receives null.
            db = getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized IxvoraDB getInstance(Context context) {
        // synchronized so that concurrent first calls create a single instance; later calls ignore
        // their context argument.
        return instance != null ? instance : (instance = new IxvoraDB(context));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StudentListTable.CREATE_TABLE_SQL);
        db.execSQL(TaskStudentListTable.CREATE_TABLE_SQL);
        db.execSQL(FriendTable.CREATE_TABLE_SQL);
        db.execSQL(GroupInfoTable.CREATE_TABLE_SQL);
        db.execSQL(GroupMemberTable.CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    public StudentListTable getStudentListTable() {
        return new StudentListTable(db);
    }

    public TaskStudentListTable getTaskStudentListTable() {
        return new TaskStudentListTable(db);
    }

    public FriendTable getFriendTable() {
        return new FriendTable(db);
    }

    public GroupInfoTable getGroupInfoTable() {
        return new GroupInfoTable(db);
    }

    public GroupMemberTable getGroupMemberTable() {
        return new GroupMemberTable(db);
    }
}
