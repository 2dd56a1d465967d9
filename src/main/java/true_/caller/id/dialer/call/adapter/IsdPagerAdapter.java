/*
 * Pager adapter with two fixed pages. Position 0 is IsdCodeFragment (ISD code to countries); any
 * other position is CountryFragment (country to ISD code).
 */
package true_.caller.id.dialer.call.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import true_.caller.id.dialer.call.CountryFragment;
import true_.caller.id.dialer.call.IsdCodeFragment;

/**
 * Pages of the ISD screen: ISD code to countries, and country to ISD code.
 */
public class IsdPagerAdapter extends FragmentPagerAdapter {

	public IsdPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for pages whose fragment it has not already added,
		// so a new instance is returned each time.
		return position == 0 ? new IsdCodeFragment() : new CountryFragment();
	}

	@Override
	public int getCount() {
		// This count must match the two positions that getItem and getPageTitle handle.
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? "ISD Code" : "Country";
	}
}
