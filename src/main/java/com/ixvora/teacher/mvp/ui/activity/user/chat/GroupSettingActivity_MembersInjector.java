/*
 * Gives GroupSettingActivity its presenter through Dagger member injection. create wraps a
 * presenter provider, and each injectMembers call takes one presenter from it and passes it to the
 * BaseActivity injector, which sets the activity's presenter field.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import com.ixvora.teacher.mvp.presenter.GroupSettingPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSettingActivity_MembersInjector implements MembersInjector<GroupSettingActivity> {
    /**
     * Only the provider is held, so no presenter is obtained until injectMembers runs.
     */
    private final Provider<GroupSettingPresenter> mPresenterProvider;

    public GroupSettingActivity_MembersInjector(Provider<GroupSettingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GroupSettingActivity> create(Provider<GroupSettingPresenter> mPresenterProvider) {
        return new GroupSettingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GroupSettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
