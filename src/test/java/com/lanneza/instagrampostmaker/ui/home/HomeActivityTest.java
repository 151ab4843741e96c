/*
 * Checks the presenter lifecycle of HomeActivity, started from its own start intent. After setup
 * the presenter's view is the activity itself. After pause, stop and destroy the presenter holds
 * no view, so it keeps no reference to a dead activity.
 */
package com.lanneza.instagrampostmaker.ui.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeOpensWithItsPresenterAttachedAndDetachesOnDestroy() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        // mPresenter is read straight from the activity, and the cast assumes it is a
        // HomePresenterImpl, because only that class exposes getView.
        HomePresenterImpl<HomeView> presenter = (HomePresenterImpl<HomeView>) controller.get().mPresenter;
        assertSame(controller.get(), presenter.getView());

        controller.pause().stop().destroy();
        assertNull(presenter.getView());
    }
}
