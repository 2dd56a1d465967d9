/*
 * After the splash delay, opens the home screen only if the activity's adLoaded flag is still set;
 * once SplashAdListener has cleared it to show the interstitial, this does nothing and onAdClosed
 * opens home instead.
 */
package true_.caller.id.dialer.call;

import java.util.TimerTask;

class DelayedNavigationTask extends TimerTask
{
	final DatabaseMigrationTask task;

	DelayedNavigationTask(DatabaseMigrationTask taskParam)
	{
	    task = taskParam;
	}

    @Override
    public void run()
    {
        if(task.activity.adLoaded)
        {
            task.activity.openHome();
        }
    }
}
