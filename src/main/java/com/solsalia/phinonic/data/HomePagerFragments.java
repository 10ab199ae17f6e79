/*
 * Builds a fixed, ordered set of three home-page fragments once, in the constructor, and answers
 * pager lookups on it: getFragment and getCount read the list, and indexOfFragment maps a class
 * name back to a position.
 */
package com.solsalia.phinonic.data;

import androidx.fragment.app.Fragment;

import com.solsalia.lib.bird.BirdListFragment;
import com.solsalia.phinonic.idrop.RequestFragment;
import com.solsalia.phinonic.screens.campaign.CampaignFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerFragments {
    private List<Fragment> fragments;

    public HomePagerFragments() {
        this.fragments = new ArrayList<>();
        populateFragments();
    }

    private void populateFragments() {
        fragments.clear();
        fragments.add(RequestFragment.newInstance());
        fragments.add(CampaignFragment.Companion.newInstance());
        fragments.add(BirdListFragment.Companion.newInstance());
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    public int getCount() {
        return fragments.size();
    }

    public int indexOfFragment(String className) {
        for (int position = 0; position < getCount(); position++) {
            Fragment fragment = getFragment(position);
            // Matches the full runtime class name ignoring case; -1 means no match and is not a
            // valid position for getFragment.
            if (fragment.getClass().getName().equalsIgnoreCase(className)) return position;
        }

        return -1;
    }
}
