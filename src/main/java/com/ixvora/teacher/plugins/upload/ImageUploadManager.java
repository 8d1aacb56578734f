/*
 * Holds one process-wide, first-in first-out list of image upload tasks and runs them one at a
 * time. getInstance creates the instance on first use and keeps the application context from that
 * first call; contexts from later calls are ignored. addUploadQueue appends a task, startUpload
 * starts the head but leaves it queued, and startNextUpload removes the head and starts the new
 * one. Calling startNextUpload once per finished task is what moves the queue forward. Registered
 * listeners are only kept in a list here and are not called by this class.
 */
package com.ixvora.teacher.plugins.upload;

import android.content.Context;

import com.ixvora.teacher.data.userinfo.ImageTaskModel;

import java.util.ArrayList;

public class ImageUploadManager {
    private static final String TAG = "ImageUploadManager";
    private static ImageUploadManager instance;
    private static Context sContext;

    private ArrayList<ImageTaskModel> queue = new ArrayList<>();
    private ArrayList<UploadStatusListener> mUploadStatusListeners = new ArrayList<>();

    public static ImageUploadManager getInstance(Context context){
        if(instance == null){
            instance = new ImageUploadManager();
            sContext = context.getApplicationContext();
        }
        return instance;
    }

    public void startUpload(){
        if(queue == null || queue.isEmpty()) return;

        // The head is not removed here; startNextUpload is the only method that removes it.
        ImageTaskModel task = queue.get(0);
        if(task != null){
            task.startUpload();
        }
    }

    public void startNextUpload(){
        if(queue != null && !queue.isEmpty()){
            // With [A, B, C], A is dropped and B starts; on an empty list both checks fail and
            // nothing happens.
            queue.remove(0);
        }

        if(queue != null && !queue.isEmpty()){
            ImageTaskModel task = queue.get(0);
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

    public ImageTaskModel getUploadTask(int index){
        return queue.get(index);
    }

    /**
     * The returned list is the queue itself, not a copy.
     */
    public ArrayList<ImageTaskModel> getUploadQueue() {
        return queue;
    }

    public void addUploadQueue(ImageTaskModel imageTaskModel) {
        // Duplicates are judged by the task's equals; a second add of an equal task does nothing.
        if (queue.contains(imageTaskModel)) {
            return;
        }
        queue.add(imageTaskModel);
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
        void onStart(ImageTaskModel task);
        void onFailed(ImageTaskModel task);
        void onSuccess(ImageTaskModel task);
        void onProgress(final ImageTaskModel task, final long progress);
    }
}
