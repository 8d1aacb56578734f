package com.drasato.dfub.common.lib.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions as Rx streams, through Android's permission request. Permissions already
 * held are not asked again; the rest are asked in one system request. Subscribe on the main
 * thread.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Emits true when every one of the permissions is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachList(permissions)
                .map(granted -> granted.containsAll(Arrays.asList(permissions)));
    }

    /**
     * Emits, once, the list of those permissions that are granted (already held or granted by the
     * user now), in the order asked.
     */
    public Observable<ArrayList<String>> requestEachList(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                return Observable.just(new ArrayList<>(Arrays.asList(permissions)));
            }
            return getFragment().request(missing).map(newlyGranted -> {
                ArrayList<String> granted = new ArrayList<>();
                for (String permission : permissions) {
                    if (!missing.contains(permission) || newlyGranted.contains(permission)) {
                        granted.add(permission);
                    }
                }
                return granted;
            });
        });
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }
}
