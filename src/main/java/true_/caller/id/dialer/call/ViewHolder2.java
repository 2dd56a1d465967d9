package true_.caller.id.dialer.call;

import android.widget.ImageView;
import android.widget.TextView;

/**Set contact photo image and name in ImageView and TextView**/

class ViewHolder2
{
	ImageView imageView;
	TextView textView;
}
