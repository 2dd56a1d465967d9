package true_.caller.id.dialer.call;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * STD code screen: shows CityFragment (city to STD code).
 */
public class Photo_STDCodeActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CityFragment()).commit();
		}
	}
}
