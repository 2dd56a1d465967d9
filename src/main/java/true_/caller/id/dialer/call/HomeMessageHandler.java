/*
 * Handler for RandomContactsLoader's messages: what 0 shows the picked contacts in the home grid
 * if any exist; other codes, including 99, are ignored.
 */
package true_.caller.id.dialer.call;

import android.os.Handler;
import android.os.Message;

 class HomeMessageHandler extends Handler{
	
	final Photo_HomeActivity activity;
	 HomeMessageHandler(Photo_HomeActivity act)
	{
		activity = act;
	}
	
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				if(activity.pendingList.size()>0)
				{
					activity.showAppGrid(activity.pendingList);
				}
				break;
	

			default:
				break;
			}
		}
	}
