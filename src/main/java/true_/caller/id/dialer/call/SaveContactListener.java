/*
 * Save button handler for the block-contact dialog: it validates the trimmed name and number and
 * stores the pair through the activity's blockDb. It then closes the dialog and restarts the block
 * screen.
 */
package true_.caller.id.dialer.call;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

 class SaveContactListener implements View.OnClickListener {

	final Photo_Contact_BlockActivity activity;
	private final Dialog dialog;
	
	SaveContactListener(Photo_Contact_BlockActivity act,Dialog di)
	{
		activity = act;
		dialog = di;
	}

		
		@Override
		public void onClick(View v)
		{
			String name="";
			String number="";

			try
			{
				name = activity.nameInput.getText().toString().trim();
				number = activity.numberInput.getText().toString().trim();
				// Checks run in order: empty name, then empty number, then a number shorter than
				// 10 characters; each failure sets an error on that input and saves nothing.
				if( name!=null && name.length()>0 )
				{
					if(number!=null &&  number.length()>0 )
					{
						
						if(number.length()>0 && number.length()<10)
						{
							activity.numberInput.setError("Enter atleast 10 digits");
						}
						else{
							
							
							
							activity.blockDb.insertBlock(name, number);
							Toast.makeText( activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
							dialog.dismiss();
							
							// Relaunches the block screen and finishes the current one after the
							// save.
							activity.startActivity(new Intent(activity,Photo_Contact_BlockActivity.class));
							activity.finish();
							
						}
					}
					else
					{
						activity.numberInput.setError("Please enter number");
						
					}
				}
				else
				{
				
					activity.nameInput.setError("Please enter name");
				}
			}
			catch(Exception e)
			{
				
			}
		}
		
	}
