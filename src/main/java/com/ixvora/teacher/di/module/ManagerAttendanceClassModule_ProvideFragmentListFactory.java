/*
 * Supplies the ArrayList<BaseFragment> binding by calling
 * ManagerAttendanceClassModule.provideFragmentList on each get and checking that the result is not
 * null. The module builds a new empty list per call, so two get calls on this factory yield two
 * separate lists. Any sharing of one list has to come from caching outside this factory.
 */
package com.ixvora.teacher.di.module;

import com.drasato.dfub.common.lib.base.fragment.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ManagerAttendanceClassModule_ProvideFragmentListFactory implements Factory<ArrayList<BaseFragment>> {
  private final ManagerAttendanceClassModule module;

  public ManagerAttendanceClassModule_ProvideFragmentListFactory(
      ManagerAttendanceClassModule module) {  
    this.module = module;
  }

  @Override
  public ArrayList<BaseFragment> get() {  
    return Preconditions.checkNotNull(
    module.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManagerAttendanceClassModule_ProvideFragmentListFactory create(
      ManagerAttendanceClassModule module) {  
    return new ManagerAttendanceClassModule_ProvideFragmentListFactory(module);
  }

  /**
   * Static variant that takes the module directly and applies the same null check.
   */
  public static ArrayList<BaseFragment> proxyProvideFragmentList(
      ManagerAttendanceClassModule instance) {  
    return Preconditions.checkNotNull(
    instance.provideFragmentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
