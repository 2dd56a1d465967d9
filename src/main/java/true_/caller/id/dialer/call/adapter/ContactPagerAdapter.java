/*
 * Pager adapter with two fixed pages. Position 0 is BlockedNumbersFragment, titled Block List; any
 * other position is ContactsListFragment, titled Block Log.
 */
package true_.caller.id.dialer.call.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import true_.caller.id.dialer.call.BlockedNumbersFragment;
import true_.caller.id.dialer.call.ContactsListFragment;

/**
 * Pages of the block screen: the block list and the log of blocked calls.
 */
public class ContactPagerAdapter extends FragmentPagerAdapter {

	public ContactPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls getItem only when that page's fragment is not already in the
		// FragmentManager, so returning a new instance each time is expected.
		return position == 0 ? new BlockedNumbersFragment() : new ContactsListFragment();
	}

	@Override
	public int getCount() {
		// This count must match the two positions that getItem and getPageTitle handle.
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? "Block List" : "Block Log";
	}
}
