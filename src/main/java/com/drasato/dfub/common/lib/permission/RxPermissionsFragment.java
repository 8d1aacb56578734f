/*
 * Gives each permission request a fresh request code and a PublishSubject, asks the system on API
 * 23 and above, and answers the subject when onRequestPermissionsResult reports the user's choices
 * for that code. setRetainInstance keeps the fragment, and with it the pending subjects, across
 * activity re-creation.
 */
package com.drasato.dfub.common.lib.permission;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Headless fragment that RxPermissions adds to the activity: it asks the system for permissions
 * and receives the user's answer in onRequestPermissionsResult.
 */
public class RxPermissionsFragment extends Fragment {

    /**
     * Pending subjects by request code; an entry leaves when its result arrives.
     */
    private final Map<Integer, PublishSubject<ArrayList<String>>> mRequests = new HashMap<>();
    /**
     * Starts at 1 and rises with each request, so requests that overlap get distinct codes.
     */
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    /**
     * Emits, once, the permissions of the list that the user granted.
     */
    Observable<ArrayList<String>> request(List<String> permissions) {
        int requestCode = mNextRequestCode++;
        PublishSubject<ArrayList<String>> subject = PublishSubject.create();
        mRequests.put(requestCode, subject);
        // Runtime permission requests exist only from API 23; below it nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions.toArray(new String[0]), requestCode);
        }
        // The answer comes later in a callback, and a PublishSubject gives it only to observers
        // already subscribed, so the caller must subscribe before the result arrives.
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Removing the entry gives each subject exactly one answer; codes with no entry are
        // ignored.
        PublishSubject<ArrayList<String>> subject = mRequests.remove(requestCode);
        if (subject == null) {
            return;
        }
        ArrayList<String> granted = new ArrayList<>();
        // Bounded by both arrays; an interrupted request can report empty arrays, which yields an
        // empty list.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            }
        }
        subject.onNext(granted);
        subject.onComplete();
    }
}
