/*
 * Launches whichever activity the manifest registers for the launcher, under Robolectric, with
 * PostServiceStandIn set up first. It waits for the feed list to fill, then prints five text
 * fields of each row and asserts nothing. A row that is not visible is printed as an empty ad
 * slot.
 */
package com.lanneza.instagrampostmaker;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import postservice.PostServiceStandIn;

/**
 * Starts the app as the launcher does and prints the rows its feed shows. Run by name only:
 * mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startPostService() throws Exception {
        // @BeforeClass runs this once, before the activity below is built.
        new PostServiceStandIn().useForApp();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is resolved from the package's launcher intent rather than named directly.
        // resolveActivity returns null if no launcher activity is declared.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<?> activityClass = Class.forName(info.activityInfo.name);
        View root = Robolectric.buildActivity(activityClass.asSubclass(android.app.Activity.class), launcher)
                .setup().get().findViewById(R.id.rv_feed);
        RecyclerView list = (RecyclerView) root;
        // Loading finishes on another thread. await idles the main looper until there is more than
        // one row, or fails after 10 s.
        TestSupport.await(() -> list.getAdapter().getItemCount() > 1);
        System.out.println("Feed of " + RuntimeEnvironment.getApplication().getString(R.string.app_name) + ":");
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is bound into a fresh view, so rows off screen are printed too.
            View row = TestSupport.row(list, i);
            System.out.println(row.getVisibility() == View.VISIBLE
                    ? String.format("%d. %s | %s | %s | %s | %s", i, TestSupport.text(row, R.id.text_user1),
                    TestSupport.text(row, R.id.text_like), TestSupport.text(row, R.id.text_caption),
                    TestSupport.text(row, R.id.text_comment), TestSupport.text(row, R.id.text_time))
                    : i + ". (ad slot, hidden: no ad served)");
        }
    }
}
