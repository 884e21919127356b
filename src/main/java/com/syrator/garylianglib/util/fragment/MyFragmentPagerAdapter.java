/*
 * Supplies a ViewPager with fragments from a list that can be replaced. Each fragment gets an item
 * id that never changes. After setFragments, the pager keeps a fragment that is still listed,
 * moves it to its new position, and drops one that is gone. Ids are kept in an identity map that
 * is not cleared when the list is swapped.
 */
package com.syrator.garylianglib.util.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of fragments for a ViewPager; the list can be replaced with setFragments.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    /**
     * Keyed by identity, so two fragments that compare equal still get separate ids. Ids are never
     * reused.
     */
    private final Map<Fragment, Long> itemIds = new IdentityHashMap<>();
    private long nextItemId;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        // A null list is replaced by an empty one, so getCount returns 0.
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        for (Fragment fragment : this.fragments) {
            getFragmentId(fragment);
        }
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        // The pager then calls getItemPosition for each fragment it currently holds.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags each fragment by this id, so a fragment that moves to another
        // position keeps its id.
        return getFragmentId(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list returns POSITION_NONE, which lets the pager remove it.
        return index < 0 ? POSITION_NONE : index;
    }

    private long getFragmentId(Fragment fragment) {
        Long id = itemIds.get(fragment);
        if (id == null) {
            // Ids count up from 0 in the order fragments are first seen; for example, a
            // constructor list of three fragments gets ids 0, 1 and 2.
            id = nextItemId++;
            itemIds.put(fragment, id);
        }
        return id;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
