package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.List;

import org.json.JSONObject;

/**
 * Defines an empty base View that LLView extends with a video list callback and loading, empty and
 * error states. The Model loads playback entries as a JSONObject from JSONObject parameters.
 */
public interface VideoPlayerContract {
    interface View extends IView {
    }

    interface LLView extends View {
        void showVideoList(List<JSONObject> list);
        void showLoading();
        void showEmpty();
        void showError();
    }

    interface Model extends IModel {
        Observable<JSONObject> loadPlayBackList(JSONObject params);
    }
}
