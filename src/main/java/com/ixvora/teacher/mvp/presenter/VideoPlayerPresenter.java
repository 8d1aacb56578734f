/*
 * Loads a list of playback entries. loadPlayBackList sends JSON parameters built by the caller to
 * the model and passes the response through ApiTransformer with the root view. It reports loading,
 * empty, list or error states to the view cast as VideoPlayerContract.LLView. The constructor
 * makes that cast once, and the error handler is injected into its field afterwards and released
 * in onDestroy.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.VideoPlayerContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class VideoPlayerPresenter extends BasePresenter<VideoPlayerContract.Model, VideoPlayerContract.View> {
    /**
     * Written by VideoPlayerPresenter_MembersInjector after construction, so it is null while the
     * constructor runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * The same object as the root view, typed as LLView. loadPlayBackList uses it for every state,
     * so the view must implement LLView before that method is called.
     */
    VideoPlayerContract.LLView llView;

    @Inject
    public VideoPlayerPresenter(VideoPlayerContract.Model model, VideoPlayerContract.View rootView) {
        super(model, rootView);
        // The instanceof test guards the cast, so a view of another type leaves llView null
        // instead of throwing here.
        if (rootView instanceof VideoPlayerContract.LLView) {
            llView = (VideoPlayerContract.LLView) rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

    }

    public void loadPlayBackList(JSONObject params) {

        llView.showLoading();
        mModel.loadPlayBackList(params)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        // A code of "0" leads to the empty or list branches; any other code shows
                        // the error state.
                        if ("0".equals(jsonObject.optString("code"))) {
                            JSONArray playBackList = jsonObject.optJSONArray("obj");
                            // optJSONArray gives null when "obj" is missing or is not an array, so
                            // both that case and a zero-length array show the empty state.
                            if (playBackList == null || playBackList.length() == 0) {
                                //空数据
                                llView.showEmpty();
                            } else {
                                //有数据
                                List<JSONObject> playBackUrls = new ArrayList<>();
                                // Copies the elements in order, for example three objects give a
                                // list of three. optJSONObject yields null for an element that is
                                // not an object, so the list can hold nulls.
                                for (int i = 0; i < playBackList.length(); i++) {
                                    playBackUrls.add(playBackList.optJSONObject(i));
                                }
                                llView.showVideoList(playBackUrls);
                            }

                        } else {
                            //返回码不为成功
                            llView.showError();
                        }


                    }

                    @Override
                    public void callBackError(int logicCode, String errorMsg) {
                        // On a failed request the message is shown first, then the error state.
                        CommonUtil.makeText(errorMsg);
                        llView.showError();
                    }
                });
    }


}
