/*
 * Three-tab container that shows one of three list fragments in fl_home and hides the others.
 * Children are created lazily and added with tags. showFragment first looks each missing child up
 * by tag in the child fragment manager, so an instance the manager already holds is reused rather
 * than added a second time. refresh forwards to whichever children currently exist.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.obtenex.jm.R;
import com.obtenex.jm.databinding.FragmentLikeHomeBinding;
import com.obtenex.jm.sp.UserCache;

public class LikeHomeFragment extends BaseFragment {


    private FragmentLikeHomeBinding binding;

    /**
     * A new transaction is started on each showFragment call; this field holds the most recent
     * one.
     */
    FragmentTransaction fragmentTransaction;

    private UnlockListFragment unlockFragment;

    private MeLikeFragment meLikeFragment;

    private LikeMeFragment likeMeFragment;


    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLikeHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    protected void onInitView(Bundle savedInstanceState, Intent intent) {
        mContext = getContext();
        // For non-boy users the text of tab 0 is replaced; the other tab texts are left as they
        // are.
        if (!UserCache.getInstance().isBoy()) {
            binding.tlHome.getTabAt(0).setText("解锁我的");
        }


        binding.tlHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Shows tab 0 at startup, creating the unlock list.
        showFragment(0);
    }

    /**
     * Refreshes only the children that have been created or found; null children are skipped.
     */
    public void refresh() {
        if (unlockFragment != null) {
            unlockFragment.refresh();
        }
        if (meLikeFragment != null) {
            meLikeFragment.refresh();
        }
        if (likeMeFragment != null) {
            likeMeFragment.refresh();
        }
    }

    private void showFragment(int index) {
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // A null field does not mean there is no child. The manager may already hold one under the
        // tag (for example after the fragment is recreated), and finding it here avoids adding a
        // duplicate.
        if (unlockFragment == null) {
            unlockFragment = (UnlockListFragment) getChildFragmentManager().findFragmentByTag("unlock");
        }
        if (meLikeFragment == null) {
            meLikeFragment = (MeLikeFragment) getChildFragmentManager().findFragmentByTag("meLike");
        }
        if (likeMeFragment == null) {
            likeMeFragment = (LikeMeFragment) getChildFragmentManager().findFragmentByTag("likeMe");
        }


        // All known children are hidden first, so at most one is visible after the commit.
        if (unlockFragment != null) {
            fragmentTransaction.hide(unlockFragment);
        }
        if (meLikeFragment != null) {
            fragmentTransaction.hide(meLikeFragment);
        }
        if (likeMeFragment != null) {
            fragmentTransaction.hide(likeMeFragment);
        }

        // Tab positions 0, 1 and 2 map to these cases; any other index leaves every child hidden.
        switch (index) {
            case 0:
                if (unlockFragment == null) {
                    unlockFragment = new UnlockListFragment();
                    // The tag must match the string used in the findFragmentByTag lookup above.
                    fragmentTransaction.add(R.id.fl_home, unlockFragment, "unlock");
                }
                fragmentTransaction.show(unlockFragment);
                break;
            case 1:
                if (meLikeFragment == null) {
                    meLikeFragment = new MeLikeFragment();
                    fragmentTransaction.add(R.id.fl_home, meLikeFragment, "meLike");
                }
                fragmentTransaction.show(meLikeFragment);
                break;

            case 2:
                if (likeMeFragment == null) {
                    likeMeFragment = new LikeMeFragment();
                    fragmentTransaction.add(R.id.fl_home, likeMeFragment, "likeMe");
                }
                fragmentTransaction.show(likeMeFragment);
                break;
        }


        fragmentTransaction.commit();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    protected void onInitViewModel() {

    }
}
