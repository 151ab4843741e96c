/*
 * Builds the per-screen object graph by hand: initialize wires the providers once, and each inject
 * call gives an activity its presenter through a members injector. DataManager comes from the
 * parent ApplicationComponent on every get, while SchedulerProvider and CompositeDisposable come
 * from ActivityModule. Each of the five presenters is built by its impl factory and then passed
 * through ActivityModule's provide method. The Builder needs both the module and the parent before
 * build, and because presenter providers are wrapped in DoubleCheck, one component always returns
 * the same presenter for a screen.
 */
package com.lanneza.instagrampostmaker.di.component;

import com.lanneza.instagrampostmaker.data.DataManager;
import com.lanneza.instagrampostmaker.di.module.ActivityModule;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideFeedPresenterFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideMakerPresenterFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvidePreviewPresenterFactory;
import com.lanneza.instagrampostmaker.di.module.ActivityModule_ProvideSettingPresenterFactory;
import com.lanneza.instagrampostmaker.ui.feed.FeedActivity;
import com.lanneza.instagrampostmaker.ui.feed.FeedActivity_MembersInjector;
import com.lanneza.instagrampostmaker.ui.feed.FeedPresenter;
import com.lanneza.instagrampostmaker.ui.feed.FeedPresenterImpl_Factory;
import com.lanneza.instagrampostmaker.ui.feed.FeedView;
import com.lanneza.instagrampostmaker.ui.home.HomeActivity;
import com.lanneza.instagrampostmaker.ui.home.HomeActivity_MembersInjector;
import com.lanneza.instagrampostmaker.ui.home.HomePresenter;
import com.lanneza.instagrampostmaker.ui.home.HomePresenterImpl_Factory;
import com.lanneza.instagrampostmaker.ui.home.HomeView;
import com.lanneza.instagrampostmaker.ui.maker.MakerActivity;
import com.lanneza.instagrampostmaker.ui.maker.MakerActivity_MembersInjector;
import com.lanneza.instagrampostmaker.ui.maker.MakerPresenter;
import com.lanneza.instagrampostmaker.ui.maker.MakerPresenterImpl_Factory;
import com.lanneza.instagrampostmaker.ui.maker.MakerView;
import com.lanneza.instagrampostmaker.ui.preview.PreviewActivity;
import com.lanneza.instagrampostmaker.ui.preview.PreviewActivity_MembersInjector;
import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenter;
import com.lanneza.instagrampostmaker.ui.preview.PreviewPresenterImpl_Factory;
import com.lanneza.instagrampostmaker.ui.preview.PreviewView;
import com.lanneza.instagrampostmaker.ui.setting.SettingActivity;
import com.lanneza.instagrampostmaker.ui.setting.SettingActivity_MembersInjector;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenter;
import com.lanneza.instagrampostmaker.ui.setting.SettingPresenterImpl_Factory;
import com.lanneza.instagrampostmaker.ui.setting.SettingView;
import com.lanneza.instagrampostmaker.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Written by hand in the style Dagger 2.11 generates: each presenter is PerActivity, held through
 * DoubleCheck for the life of this component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Asks the parent for DataManager on each get; the parent caches it as a singleton.
     */
    private Provider<DataManager> getDataManagerProvider;
    /**
     * Not wrapped in DoubleCheck, so each get calls through to ActivityModule with no caching
     * here.
     */
    private Provider<SchedulerProvider> provideSchedulerProviderProvider;
    /**
     * Also unscoped, so each presenter built asks the module for its own disposable container.
     */
    private Provider<CompositeDisposable> provideCompositeDisposableProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so this component yields one FeedPresenter however
     * often it is asked.
     */
    private Provider<FeedPresenter<FeedView>> provideFeedPresenterProvider;
    /**
     * Built once in initialize and reused by every inject(FeedActivity) call.
     */
    private MembersInjector<FeedActivity> feedActivityMembersInjector;
    private Provider<HomePresenter<HomeView>> provideHomePresenterProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private Provider<MakerPresenter<MakerView>> provideMakerPresenterProvider;
    private MembersInjector<MakerActivity> makerActivityMembersInjector;
    private Provider<PreviewPresenter<PreviewView>> providePreviewPresenterProvider;
    private MembersInjector<PreviewActivity> previewActivityMembersInjector;
    private Provider<SettingPresenter<SettingView>> provideSettingPresenterProvider;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    /**
     * All wiring happens here, once per component; the inject methods only run the prebuilt
     * injectors.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // A lambda rather than a factory class: it delays the parent call until a presenter is
        // built, and checkNotNull throws NullPointerException with this message if the parent
        // returns null.
        this.getDataManagerProvider = () -> Preconditions.checkNotNull(
                builder.applicationComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
        // The shared providers are made first because every presenter factory below captures them.
        this.provideSchedulerProviderProvider = ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
        this.provideCompositeDisposableProvider = ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
        // The inner factory makes FeedPresenterImpl from DataManager, SchedulerProvider and
        // CompositeDisposable with no member injection (noOp). The outer factory passes the result
        // through ActivityModule, and DoubleCheck caches it for this component.
        this.provideFeedPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideFeedPresenterFactory.create(
                builder.activityModule,
                FeedPresenterImpl_Factory.<FeedView>create(MembersInjectors.noOp(), getDataManagerProvider,
                        provideSchedulerProviderProvider, provideCompositeDisposableProvider)));
        // Must follow its presenter provider, which it captures; built earlier, it would capture
        // null.
        this.feedActivityMembersInjector = FeedActivity_MembersInjector.create(provideFeedPresenterProvider);
        // Same three layers as the feed presenter, for the home screen.
        this.provideHomePresenterProvider = DoubleCheck.provider(ActivityModule_ProvideHomePresenterFactory.create(
                builder.activityModule,
                HomePresenterImpl_Factory.<HomeView>create(MembersInjectors.noOp(), getDataManagerProvider,
                        provideSchedulerProviderProvider, provideCompositeDisposableProvider)));
        this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(provideHomePresenterProvider);
        // Same three layers, for the maker screen.
        this.provideMakerPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideMakerPresenterFactory.create(
                builder.activityModule,
                MakerPresenterImpl_Factory.<MakerView>create(MembersInjectors.noOp(), getDataManagerProvider,
                        provideSchedulerProviderProvider, provideCompositeDisposableProvider)));
        this.makerActivityMembersInjector = MakerActivity_MembersInjector.create(provideMakerPresenterProvider);
        // Same three layers, for the preview screen.
        this.providePreviewPresenterProvider = DoubleCheck.provider(ActivityModule_ProvidePreviewPresenterFactory.create(
                builder.activityModule,
                PreviewPresenterImpl_Factory.<PreviewView>create(MembersInjectors.noOp(), getDataManagerProvider,
                        provideSchedulerProviderProvider, provideCompositeDisposableProvider)));
        this.previewActivityMembersInjector = PreviewActivity_MembersInjector.create(providePreviewPresenterProvider);
        // Same three layers, for the settings screen.
        this.provideSettingPresenterProvider = DoubleCheck.provider(ActivityModule_ProvideSettingPresenterFactory.create(
                builder.activityModule,
                SettingPresenterImpl_Factory.<SettingView>create(MembersInjectors.noOp(), getDataManagerProvider,
                        provideSchedulerProviderProvider, provideCompositeDisposableProvider)));
        // Last injector; the component is fully usable once initialize returns.
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(provideSettingPresenterProvider);
    }

    @Override
    public void inject(FeedActivity activity) {
        // Sets the activity's presenter from the cached provider, so a second inject on the same
        // component gives the same presenter.
        feedActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
        homeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MakerActivity activity) {
        makerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PreviewActivity activity) {
        previewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two inputs: the setters reject null at once, and build rejects an input that
     * was never set.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        public ActivityComponent build() {
            // Checked here so a missing module fails at build time rather than at the first
            // inject.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // The parent is required because getDataManagerProvider calls it on each get.
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Passes the builder itself; initialize reads its fields once and the DataManager
            // lambda keeps a reference to it.
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // checkNotNull throws NullPointerException for null, so build's null test only catches
            // a setter that was never called.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
