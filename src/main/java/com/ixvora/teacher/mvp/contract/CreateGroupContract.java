/*
 * Pairs a group-creation View with a Model of four JSONObject queries: loading friends, adding and
 * removing group members, and creating a group. The View receives friends as a letter list plus an
 * entity list, member changes as ArrayList<ContactFriendEntity>, and the new group as
 * CustomGroupInfo from the io.rong.imkit package.
 */
package com.ixvora.teacher.mvp.contract;

import com.ixvora.teacher.data.contact.ContactFriendEntity;
import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

import io.reactivex.Observable;
import io.rong.imkit.model.CustomGroupInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public interface CreateGroupContract {
    // 对于经常使用的关于UI的方法可以定义到IView中，比如显示加载对话框、关闭对话框
    interface View extends IView {
        void showEmpty();

        void showError();

        void showLoading();

        /**
         * The two lists are passed side by side, and nothing in this signature ties their lengths
         * or order together.
         */
        void showFriendList(List<String> letterList,List<ContactFriendEntity> contactFriendEntityList);

        void showDialog(String content);

        void hidenDialog();

        void onGroupMemberAdded(ArrayList<ContactFriendEntity> contactFriendEntityList);

        void onGroupMemberRemoved(ArrayList<ContactFriendEntity> contactFriendEntityList);

        void onGroupCreated(CustomGroupInfo groupInfo);
    }

    // Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {
        Observable<JSONObject> loadFriends(JSONObject params);

        Observable<JSONObject> addGroupMember(JSONObject data);

        Observable<JSONObject> removeGroupMember(JSONObject data);

        Observable<JSONObject> createGroup(JSONObject params);
    }
}
