package com.lanneza.instagrampostmaker.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.lanneza.instagrampostmaker.R;

public final class StackFragmentUtils {

    private FragmentActivity activity;

    private int containerId;

    /**
     * Dùng để thay thế bằng các Fragment
     *
     * @param activity    activity
     * @param containerId FrameContainerId
     */
    public StackFragmentUtils(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * @param fragment  Fragment hiện tại
     * @param animation true là hiệu ứng ngang , false là k có cuộn ngang
     */
    public void push(Fragment fragment, boolean animation) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (animation) {
            // The same enter and exit pair is used for the pop animations.
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_right,
                    R.anim.slide_in_right,
                    R.anim.slide_out_right);
        }
        // add fragment on top of the container and keep it in the back stack
        transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * @return nếu backstack
     * nhiều hơn 1 thì pop, else  (nothing happen)
     */
    public boolean pop() {
        // The first entry is kept, so the bottom fragment is never popped away here.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // popBackStack is asynchronous, so the fragment found below can still be the top one,
            // and it is then removed as well.
            activity.getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            Fragment toDelete = activity.getSupportFragmentManager().findFragmentById(containerId);
            if (toDelete != null) {
                transaction.remove(toDelete);
            }
            transaction.commit();
            return true;
        }
        return false;
    }

    /**
     * @return phần tử fragment cuối cùng đang chiếm dùng
     * Thể hiệ backstack
     */
    public Fragment getCurrentFragment() {
        Fragment fragment;
        try {
            // Assumes one fragment per back stack entry in list order; any mismatch or an empty
            // stack throws and yields null.
            fragment = activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getBackStackEntryCount() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            fragment = null;
        }
        return fragment;
    }


}
