package true_.caller.id.dialer.call;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityFragment extends Fragment {
	AutoCompleteTextView cityInput;
	
	RelativeLayout resultLayout;
	TextView cityText;
	TextView isdText;
	Button searchButton;
	public Context context;
	CityDatabase database;
	String[] cityNames;
	List matches ;
	private static final String ISD_KEY = "isdcodeval";
	private static final String CITY_KEY = "cityval";

	AdView adView;
	int counter=3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
	{
	context = getActivity().getApplicationContext();

	View v = inflater.inflate(2130903084, container, false);
	
	try
	{
	searchButton =(Button)v.findViewById(2131296414);
	
	resultLayout= (RelativeLayout)v.findViewById(2131296436);
	cityText =(TextView)v.findViewById(2131296441);
	isdText =(TextView)v.findViewById(2131296438);
	cityInput = (AutoCompleteTextView)v.findViewById(2131296435);
	}
	catch(Exception e)
	{
	}
	try{
		database = new CityDatabase(context);
		cityNames = database.getCityNames();
	}
	catch(Exception err)
	{
		Toast.makeText(getActivity(), "exception at db.", 0).show();
		cityNames = new String[0];
	}
	
	cityInput.setAdapter(new ArrayAdapter(context, 2130903104, cityNames));

	
	searchButton.setOnClickListener(new CitySearchListener(this));
	
	return v;
	}

protected void showError(boolean pushFlag, String msg) {

	try
	{
		 ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		 SpannableStringBuilder sb = new SpannableStringBuilder(msg);
		 sb.setSpan(fgcspan, 0, msg.length(), 0);
		 
		 if(pushFlag)
		 {
			
			 cityInput.setError(sb);
		 }
	
	}
	catch(Exception err)
	{
		
		
	}
	
		
	}

	
}
