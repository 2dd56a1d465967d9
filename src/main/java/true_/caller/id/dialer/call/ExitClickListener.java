package true_.caller.id.dialer.call;

import android.view.View;

/**
 * The exit tile does what Back does on the home screen.
 */
class ExitClickListener implements View.OnClickListener {
	final Photo_HomeActivity activity;

	ExitClickListener(Photo_HomeActivity act)
	{
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
