package adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalrorix.R;

import app.quotes.QuoteListFragment;
import app.quotes.SectionFragment;

/**
 * The main screen's two tabs: the quote grid, then the section page. The titles are read through
 * activity, which the caller sets before the pager asks for them.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
    public Context activity;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new QuoteListFragment();
        }
        SectionFragment fragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", 2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getResources().getString(position == 0 ? R.string.tab_text_1 : R.string.tab_text_2);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
