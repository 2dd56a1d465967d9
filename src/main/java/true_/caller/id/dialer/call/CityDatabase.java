package true_.caller.id.dialer.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The code database "dontcopycodelocation": countries with their ISD codes, Indian cities with
 * their STD codes, and mobile number series (Indian 4-digit series, US/Canada area codes) with
 * operator, circle or state, operator icon index and the map position of the main city.
 *
 * Constructing it does not create the file: callers test getDatabasePath(NAME).exists() to see
 * whether the first-start import has run. The lookups return empty results while it has not.
 * Each method opens the database and closes it again before returning.
 */
public class CityDatabase extends SQLiteOpenHelper
{
	static final String NAME = "dontcopycodelocation";
	static final int VERSION = 1;

	static final String COUNTRIES = "countries";
	static final String COUNTRY = "country";
	static final String ISD = "isd";

	static final String CITIES = "cities";
	static final String CITY = "city";
	/** STD code without the trunk 0, e.g. 22 for Mumbai. */
	static final String STD = "std";

	static final String SERIES = "series";
	static final String PREFIX = "prefix";
	static final String OPERATOR = "operator";
	static final String STATE = "state";
	/** Index into the operator icon array of Photo_All_ContactsActivity. */
	static final String ICON = "icon";
	static final String LATITUDE = "latitude";
	static final String LONGITUDE = "longitude";

	/** Highest index of the operator icon array; other values are shown as 0 (unknown). */
	static final int MAX_ICON = 24;

	Context context;

	public CityDatabase(Context context)
	{
		super(context, NAME, null, VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("create table " + COUNTRIES + "(_id integer primary key autoincrement,"
				+ COUNTRY + " text not null," + ISD + " integer not null,"
				+ "unique(" + COUNTRY + "," + ISD + ") on conflict ignore)");
		db.execSQL("create table " + CITIES + "(_id integer primary key autoincrement,"
				+ CITY + " text not null," + STD + " integer not null)");
		db.execSQL("create table " + SERIES + "(_id integer primary key autoincrement,"
				+ PREFIX + " text not null," + OPERATOR + " text not null," + STATE + " text,"
				+ ICON + " integer not null default 0," + LATITUDE + " text," + LONGITUDE + " text)");
		db.execSQL("create index series_prefix on " + SERIES + "(" + PREFIX + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		db.execSQL("drop table if exists " + COUNTRIES);
		db.execSQL("drop table if exists " + CITIES);
		db.execSQL("drop table if exists " + SERIES);
		onCreate(db);
	}

	/** Adds a country (getCountryName(), getIsdCode()). The same pair twice is kept once. */
	void insert(CodeEntry entry)
	{
		if (entry == null || entry.getCountryName() == null)
		{
			return;
		}
		ContentValues values = new ContentValues();
		values.put(COUNTRY, entry.getCountryName().trim());
		values.put(ISD, entry.getIsdCode());
		try
		{
			getWritableDatabase().insert(COUNTRIES, null, values);
		}
		finally
		{
			close();
		}
	}

	/** Distinct country names in alphabetical order. */
	String[] getCountryNames()
	{
		return names(COUNTRIES, COUNTRY);
	}

	/** Distinct city names in alphabetical order. */
	String[] getCityNames()
	{
		return names(CITIES, CITY);
	}

	/** The ISD code of the named country (case-insensitive) in getIsdCode(). */
	List findByCountry(String name)
	{
		List list = new ArrayList();
		if (name == null || !exists())
		{
			return list;
		}
		Cursor c = null;
		try
		{
			c = getReadableDatabase().query(COUNTRIES, new String[]{"_id", COUNTRY, ISD},
					COUNTRY + " = ? collate nocase", new String[]{name.trim()}, null, null, "_id");
			while (c.moveToNext())
			{
				CodeEntry entry = new CodeEntry(c.getString(1), c.getInt(2));
				entry.setId(c.getInt(0));
				list.add(entry);
			}
		}
		finally
		{
			closeAll(c);
		}
		return list;
	}

	/** All countries (getCountryName()) having the ISD code given as digits, with or without '+'. */
	List findCountries(String isdCode)
	{
		List list = new ArrayList();
		String code = digits(isdCode, true);
		if (code == null || !exists())
		{
			return list;
		}
		Cursor c = null;
		try
		{
			c = getReadableDatabase().query(COUNTRIES, new String[]{"_id", COUNTRY, ISD},
					ISD + " = ?", new String[]{String.valueOf(Integer.parseInt(code))}, null, null,
					COUNTRY + " collate nocase");
			while (c.moveToNext())
			{
				CodeEntry entry = new CodeEntry(c.getString(1), c.getInt(2));
				entry.setId(c.getInt(0));
				list.add(entry);
			}
		}
		finally
		{
			closeAll(c);
		}
		return list;
	}

	/** The named city's STD code without the trunk 0 in getIsdCode(); getStdCode() has it with the 0. */
	List findByCity(String name)
	{
		List list = new ArrayList();
		if (name == null || !exists())
		{
			return list;
		}
		Cursor c = null;
		try
		{
			c = getReadableDatabase().query(CITIES, new String[]{"_id", CITY, STD},
					CITY + " = ? collate nocase", new String[]{name.trim()}, null, null, "_id");
			while (c.moveToNext())
			{
				int std = c.getInt(2);
				list.add(new CodeEntry(c.getInt(0), c.getString(1), "India", std, "0" + std, null));
			}
		}
		finally
		{
			closeAll(c);
		}
		return list;
	}

	/**
	 * The operator of a number series: getCityName() the operator (for a US/Canada area code the
	 * area's main city), getCountryName() the circle or state, getIsdCode() the icon index,
	 * getStdCode() the latitude and getRegion() the longitude.
	 */
	List findByPrefix(String prefix)
	{
		List list = new ArrayList();
		String key = digits(prefix, false);
		if (key == null || !exists())
		{
			return list;
		}
		Cursor c = null;
		try
		{
			c = getReadableDatabase().query(SERIES,
					new String[]{"_id", OPERATOR, STATE, ICON, LATITUDE, LONGITUDE},
					PREFIX + " = ?", new String[]{key}, null, null, "_id");
			while (c.moveToNext())
			{
				int icon = c.getInt(3);
				if (icon < 0 || icon > MAX_ICON)
				{
					icon = 0;
				}
				list.add(new CodeEntry(c.getInt(0), c.getString(1), c.getString(2), icon,
						c.getString(4), c.getString(5)));
			}
		}
		finally
		{
			closeAll(c);
		}
		return list;
	}

	/** Same as findByPrefix. */
	List findOperators(String prefix)
	{
		return findByPrefix(prefix);
	}

	private String[] names(String table, String column)
	{
		List<String> list = new ArrayList<String>();
		if (exists())
		{
			Cursor c = null;
			try
			{
				c = getReadableDatabase().query(true, table, new String[]{column}, null, null,
						null, null, column + " collate nocase", null);
				while (c.moveToNext())
				{
					list.add(c.getString(0));
				}
			}
			finally
			{
				closeAll(c);
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/** Only digits after an optional leading '+' (if allowed); null for anything else or empty. */
	private static String digits(String value, boolean allowPlus)
	{
		if (value == null)
		{
			return null;
		}
		String s = value.trim();
		if (allowPlus && s.startsWith("+"))
		{
			s = s.substring(1);
		}
		if (s.length() == 0 || s.length() > 9)
		{
			return null;
		}
		for (int i = 0; i < s.length(); i++)
		{
			if (s.charAt(i) < '0' || s.charAt(i) > '9')
			{
				return null;
			}
		}
		return s;
	}

	private boolean exists()
	{
		return context.getDatabasePath(NAME).exists();
	}

	private void closeAll(Cursor c)
	{
		if (c != null)
		{
			c.close();
		}
		close();
	}
}
