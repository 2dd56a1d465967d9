/*
 * Binds Contact objects from the items list to rows that show a photo and a name. Recycled rows
 * are reused through a ViewHolder2 kept as the row tag. The current holder lives in a field of the
 * owning ExitActivity, whose imageLoader loads each photo from its URI, and every bound photo gets
 * an endless pulsing scale animation.
 */
package true_.caller.id.dialer.call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * this Contact Adapter used to set value to contact view  
 * 
 * **/

class ContactAdapter extends ArrayAdapter
{

	final ExitActivity activity;
    int layoutId;
    Context context;
    ArrayList items = new ArrayList();
    
 
    public ContactAdapter(ExitActivity activity, Context context, int layoutId, ArrayList items) {
      super(context, layoutId, items);
      this.activity = activity;
      this.layoutId = layoutId;
      this.context = context;
      this.items = items;
      
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
   	
   View row = convertView;
   if(row == null){
    LayoutInflater inflater = ((Activity) context).getLayoutInflater();
    row = inflater.inflate(layoutId, parent, false);
    // The holder is written to the activity's shared field, so that field always refers to the
    // most recently bound row.
    this.activity.holder = new ViewHolder2();
    this.activity.holder.imageView = (ImageView)row.findViewById(R.id.imgContact);
    this.activity.holder.textView = (TextView)row.findViewById(R.id.txtContact);
 
    
    row.setTag(this.activity.holder);
   }
   else
   {
	   // A recycled row already carries its holder in its tag, so the findViewById lookups are
	   // skipped.
	   this.activity.holder = (ViewHolder2)row.getTag();
   }
   
    // Scales between full size and 90% around the view's centre. The duration, linear
    // interpolation and infinite reversing repeat are set on this same object just after it is
    // started.
    Animation anim2 = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    
    this.activity.holder.imageView.startAnimation(anim2);
   
    anim2.setDuration(600);
    anim2.setInterpolator(new LinearInterpolator());
    anim2.setRepeatCount(Animation.INFINITE);
    anim2.setRepeatMode(Animation.REVERSE);
  
   Contact contact = null;
    	
   	 // The position indexes this adapter's own items list, and every element is cast to Contact.
   	 contact = (Contact) items.get(position);
   
     this.activity.imageLoader.displayImage(contact.getPhotoUri(), this.activity.holder.imageView);
   
   	this.activity.holder.textView.setText(contact.getName());
   	
   		this.activity.holder.textView.setTextSize(18);
   
  
   return row;
    }

	
    
}
