/*
 * Holds one process-wide, first-in first-out list of file upload tasks and runs them one at a
 * time. getInstance creates the instance on first use and keeps the first caller's application
 * context. addUploadQueue appends a task, startUpload starts the head without removing it, and
 * startNextUpload drops the head and starts the next one. A caller must therefore call
 * startNextUpload once per finished task to move the queue on. Listeners are only stored here; no
 * method in this class calls them.
 */
package com.ixvora.teacher.plugins.upload;

import android.content.Context;

import com.ixvora.teacher.data.userinfo.FileTaskModel;

import java.util.ArrayList;

public class FileUploadManager {
    private static final String TAG = "FileUploadManager";
    private static FileUploadManager instance;
    private static Context sContext;

    private ArrayList<FileTaskModel> queue = new ArrayList<>();
    private ArrayList<UploadStatusListener> mUploadStatusListeners = new ArrayList<>();

    public static FileUploadManager getInstance(Context context){
        if(instance == null){
            instance = new FileUploadManager();
            sContext = context.getApplicationContext();
        }
        return instance;
    }

    public void startUpload(){
        if(queue == null || queue.isEmpty()) return;

        // The head stays in the list while it runs, so startNextUpload can remove it later.
        FileTaskModel task = queue.get(0);
        if(task != null){
            task.startUpload();
        }
    }

    public void startNextUpload(){
        if(queue != null && !queue.isEmpty()){
            // With [A, B], A is removed and B starts; with only [A], the list ends empty and
            // nothing starts.
            queue.remove(0);
        }

        if(queue != null && !queue.isEmpty()){
            FileTaskModel task = queue.get(0);
            if(task != null){
                task.startUpload();
            }
        }
    }

    public int queueSize(){
        return queue.size();
    }

    public boolean isEmpty(){
        return queue.isEmpty();
    }

    public void clearUploadQueue(){
        queue.clear();
    }

    public FileTaskModel getUploadTask(int index){
        return queue.get(index);
    }

    /**
     * Returns the live list, so any edit made through it changes this queue.
     */
    public ArrayList<FileTaskModel> getUploadQueue() {
        return queue;
    }

    public void addUploadQueue(FileTaskModel fileTaskModel) {
        // contains uses the task's equals, so an equal task is queued only once.
        if (queue.contains(fileTaskModel)) {
            return;
        }
        queue.add(fileTaskModel);
    }

    public void regiserObserver(UploadStatusListener listener){
        mUploadStatusListeners.add(listener);
    }

    public void unregiserObserver(UploadStatusListener listener){
        mUploadStatusListeners.remove(listener);
    }

    public ArrayList<UploadStatusListener> getUploadStatusListeners() {
        return mUploadStatusListeners;
    }

    public interface UploadStatusListener{
        void onStart(FileTaskModel task);
        void onFailed(FileTaskModel task);
        void onSuccess(FileTaskModel task);
        void onProgress(FileTaskModel task, long progress);
    }
}
