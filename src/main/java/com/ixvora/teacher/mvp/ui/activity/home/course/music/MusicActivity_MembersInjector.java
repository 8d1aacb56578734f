/*
 * Dagger members injector for MusicActivity: it holds a MusicPresenter provider and, on each
 * injectMembers call, takes a presenter from it and stores it in the activity through the
 * BaseActivity injector.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.music;

import com.ixvora.teacher.mvp.presenter.MusicPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicActivity_MembersInjector implements MembersInjector<MusicActivity> {
	private final Provider<MusicPresenter> mPresenterProvider;

	public MusicActivity_MembersInjector(Provider<MusicPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MusicActivity> create(
			Provider<MusicPresenter> mPresenterProvider) {
		return new MusicActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MusicActivity instance) {
		// Calls get() on every injection, so whether instances are shared depends on the
		// provider's scope.
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
