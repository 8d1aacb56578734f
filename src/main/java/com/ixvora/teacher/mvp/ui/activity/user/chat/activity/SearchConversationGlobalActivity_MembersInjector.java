/*
 * Gives SearchConversationGlobalActivity its presenter through Dagger member injection. create
 * wraps a presenter provider, and each injectMembers call takes one presenter from it and passes
 * it to the BaseActivity injector, which sets the activity's presenter field. The provider is held
 * from construction but only read when injection runs.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat.activity;

import com.ixvora.teacher.mvp.presenter.SearchConversationGlobalActivityPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchConversationGlobalActivity_MembersInjector implements MembersInjector<SearchConversationGlobalActivity> {
    private final Provider<SearchConversationGlobalActivityPresenter> mPresenterProvider;

    public SearchConversationGlobalActivity_MembersInjector(Provider<SearchConversationGlobalActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchConversationGlobalActivity> create(Provider<SearchConversationGlobalActivityPresenter> mPresenterProvider) {
        return new SearchConversationGlobalActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchConversationGlobalActivity instance) {
        // One get() call per injection; whether that returns a fresh or shared presenter depends
        // on the provider's binding.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
