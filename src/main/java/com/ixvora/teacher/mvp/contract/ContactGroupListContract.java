/*
 * Declares two Model queries, a group list and a filter list, and each takes a HashMap and emits a
 * JSONObject. The View has a single list callback, loadBackDatas, which takes a
 * List<ContactsEntity>, plus empty, error and loading states.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.contact.ContactsEntity;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface ContactGroupListContract {
    /**
     * Declares no methods, so any implementer has nothing it must provide.
     */
    interface Presenter {
    }

    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void showEmpty();

        void showError();

        void showLoading();

        void loadBackDatas(List<ContactsEntity> list);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> getGroupList(HashMap<String, Object> map);

        Observable<JSONObject> getFilterList(HashMap<String, Object> map);

    }
}
