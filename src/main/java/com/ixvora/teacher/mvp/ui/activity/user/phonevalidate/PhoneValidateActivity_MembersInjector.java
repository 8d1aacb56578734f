/*
 * Supplies PhoneValidateActivity with its presenter: create wraps a Dagger Provider, and each
 * injectMembers call takes one instance from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.ixvora.teacher.mvp.ui.activity.user.phonevalidate;

import com.ixvora.teacher.mvp.presenter.PhoneValidatePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneValidateActivity_MembersInjector
		implements MembersInjector<PhoneValidateActivity> {
	private final Provider<PhoneValidatePresenter> mPresenterProvider;

	public PhoneValidateActivity_MembersInjector(Provider<PhoneValidatePresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<PhoneValidateActivity> create(
		Provider<PhoneValidatePresenter> mPresenterProvider) {
		return new PhoneValidateActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(PhoneValidateActivity instance) {
		// The provider is queried once per injection; whether that returns a new or shared
		// presenter depends on how the provider is bound.
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
