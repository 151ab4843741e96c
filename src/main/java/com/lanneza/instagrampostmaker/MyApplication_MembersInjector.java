/*
 * Fills the two injected fields of MyApplication from its providers, calling get() on each
 * provider once per injection, so whether a new or a shared instance arrives depends on that
 * provider's scope.
 */
package com.lanneza.instagrampostmaker;

import com.lanneza.instagrampostmaker.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication>
{
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  public MyApplication_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<CalligraphyConfig> mCalligraphyConfigProvider)
  {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<DataManager> mDataManagerProvider, Provider<CalligraphyConfig> mCalligraphyConfigProvider)
  {
    return new MyApplication_MembersInjector(mDataManagerProvider, mCalligraphyConfigProvider);
  }

  @Override
  public void injectMembers(MyApplication instance)
  {
    // A null target fails at once, before any provider is asked for a value.
    if(instance==null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    else
    {
      instance.mDataManager = this.mDataManagerProvider.get();
      instance.mCalligraphyConfig = this.mCalligraphyConfigProvider.get();
    }
  }


  /**
   * Sets this one field on its own, with no null check, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMDataManager(MyApplication instance, Provider<DataManager> mDataManagerProvider)
  {
    instance.mDataManager = mDataManagerProvider.get();
  }

  /**
   * Like injectMDataManager, this sets a single field with one provider call.
   */
  public static void injectMCalligraphyConfig(MyApplication instance, Provider<CalligraphyConfig> mCalligraphyConfigProvider)
  {
    instance.mCalligraphyConfig = mCalligraphyConfigProvider.get();
  }
}
