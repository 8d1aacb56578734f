/*
 * Supplies CreateGroupContract.View by reading the view held by CreateGroupModule, through get()
 * on an instance from create or through the static proxy.
 */
package com.ixvora.teacher.di.module;

import com.ixvora.teacher.mvp.contract.CreateGroupContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupModule_ProvideCreateGroupViewFactory implements Factory<CreateGroupContract.View> {
  private final CreateGroupModule module;

  public CreateGroupModule_ProvideCreateGroupViewFactory(CreateGroupModule module) {
    this.module = module;
  }

  @Override
  public CreateGroupContract.View get() {
    // Gives the same view on every call. A module constructed with a null view makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCreateGroupView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateGroupModule_ProvideCreateGroupViewFactory create(CreateGroupModule module) {
    return new CreateGroupModule_ProvideCreateGroupViewFactory(module);
  }

  public static CreateGroupContract.View proxyProvideCreateGroupView(CreateGroupModule instance) {
    return Preconditions.checkNotNull(instance.provideCreateGroupView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
