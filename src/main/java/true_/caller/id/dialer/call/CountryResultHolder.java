/*
 * Caches the two TextViews of one country result row, along with the adapter that created it.
 */
package true_.caller.id.dialer.call;

import android.widget.TextView;

class CountryResultHolder 
{

final CountryResultAdapter adapter;
TextView isdView, countryView;

CountryResultHolder(CountryResultAdapter adapter)
{
	this.adapter = adapter;
}

}
