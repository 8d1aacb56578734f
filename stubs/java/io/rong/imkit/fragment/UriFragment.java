/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.fragment.UriFragment): small working
 * replacement, written from the app's calls. A kit fragment driven by a rong:// Uri; once its
 * view exists, initFragment(uri) runs with the Uri given through setUri, or else with the hosting
 * activity's intent data (a fragment declared in the activity's layout).
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class UriFragment extends Fragment {
    public static final String RONG_URI = "RONG_URI";

    private Uri mUri;

    public void setUri(Uri uri) {
        mUri = uri;
        if (!isStateSaved()) {
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            args.putParcelable(RONG_URI, uri);
            if (getArguments() == null) {
                setArguments(args);
            }
        }
    }

    public Uri getUri() {
        if (mUri == null && getArguments() != null) {
            mUri = getArguments().getParcelable(RONG_URI);
        }
        if (mUri == null && getActivity() != null && getActivity().getIntent() != null) {
            mUri = getActivity().getIntent().getData();
        }
        return mUri;
    }

    protected abstract void initFragment(Uri uri);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Uri uri = getUri();
        if (uri != null) {
            initFragment(uri);
        }
    }
}
