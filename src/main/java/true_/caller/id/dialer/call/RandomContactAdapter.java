/*
 * List adapter that draws the picked contacts. Each cell's icon and name views are kept in a
 * ContactViewHolder stored as the view's tag. The photo is loaded through the home activity's
 * image loader.
 */
package true_.caller.id.dialer.call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

 class RandomContactAdapter extends ArrayAdapter {

	final Photo_HomeActivity homeActivity;
	/**
	 * Cast to Activity when inflating, so it must be an Activity context.
	 */
	Context context;
	 int layoutRes;
	 ArrayList items = new ArrayList();
	 
	
	public RandomContactAdapter(Photo_HomeActivity act,Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        
        homeActivity = act;
        this.layoutRes = layoutResourceId;
        this.context = context;
        this.items = data;
    }
	
	
	 @Override
	 public View getView(int pos, View convertView, ViewGroup parent)
	 {
		
		
		 // A new cell is inflated and given a fresh holder; a recycled cell reuses the holder from
		 // its tag, skipping the view lookups.
		 if(convertView == null)
	        {
	           LayoutInflater inflater = ((Activity)context).getLayoutInflater();
	           convertView = inflater.inflate(layoutRes, parent,false);
	           // The current holder is kept in the home activity's holder field, which is
	           // overwritten on every getView call.
	           homeActivity.holder = new ContactViewHolder();
	           homeActivity.holder.icon = (ImageView)convertView.findViewById(R.id.iconView);
	           homeActivity.holder.label = (TextView)convertView.findViewById(R.id.nameView);
	           
	           convertView.setTag(homeActivity.holder);
	        }
	        else
	        {
	        	homeActivity.holder = (ContactViewHolder)convertView.getTag();
	        }
		 
		 Contact item = (Contact) items.get(pos);
		 
		 homeActivity.imageLoader.displayImage(item.getPhotoUri(), homeActivity.holder.icon);
		
		 homeActivity.holder.label.setText(item.getName());
		 
		
		 return convertView;
	 }
	
}
