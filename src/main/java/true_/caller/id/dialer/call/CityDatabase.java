package true_.caller.id.dialer.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The code database: countries with their ISD codes, cities with their STD codes (without the
 * leading 0), and number series (Indian 4-digit mobile series, US/Canada area codes) with their
 * operator, state or circle, operator icon index and the latitude and longitude of the place.
 */
public class CityDatabase extends SQLiteOpenHelper
{
	public CityDatabase(Context context)
	{
		super(context, "dontcopycodelocation", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("create table countries(country text not null, isd integer not null)");
		db.execSQL("create table cities(city text not null, std integer not null)");
		db.execSQL("create table series(prefix text not null, operator text not null, state text, icon integer not null, latitude text, longitude text)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}

	public void insert(CodeEntry entry)
	{
		ContentValues values = new ContentValues();
		values.put("country", entry.getCountryName());
		values.put("isd", entry.getIsdCode());
		getWritableDatabase().insert("countries", null, values);
		close();
	}

	public String[] getCountryNames()
	{
		return names("select distinct country from countries order by country");
	}

	public String[] getCityNames()
	{
		return names("select distinct city from cities order by city");
	}

	/** getIsdCode() is the named country's ISD code. */
	public List findByCountry(String name)
	{
		return find("select rowid, null, country, isd, null, null from countries where country = ? collate nocase", name);
	}

	/** getCountryName() of each country with this ISD code. */
	public List findCountries(String isdCode)
	{
		return find("select rowid, null, country, isd, null, null from countries where isd = ? order by country", isdCode);
	}

	/** getIsdCode() is the named city's STD code without the leading 0. */
	public List findByCity(String name)
	{
		return find("select rowid, city, null, std, null, null from cities where city = ? collate nocase", name);
	}

	/**
	 * getCityName() is the operator of the series (for an area code, its main city),
	 * getCountryName() the state or circle, getIsdCode() the operator icon index,
	 * getStdCode() the latitude and getRegion() the longitude.
	 */
	public List findByPrefix(String prefix)
	{
		return find("select rowid, operator, state, icon, latitude, longitude from series where prefix = ?", prefix);
	}

	public List findOperators(String prefix)
	{
		return findByPrefix(prefix);
	}

	private List find(String sql, String value)
	{
		List<CodeEntry> list = new ArrayList<CodeEntry>();
		Cursor c = getReadableDatabase().rawQuery(sql, new String[]{value.trim()});
		while (c.moveToNext())
		{
			list.add(new CodeEntry(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4), c.getString(5)));
		}
		c.close();
		close();
		return list;
	}

	private String[] names(String sql)
	{
		List<String> list = new ArrayList<String>();
		Cursor c = getReadableDatabase().rawQuery(sql, null);
		while (c.moveToNext())
		{
			list.add(c.getString(0));
		}
		c.close();
		close();
		return list.toArray(new String[list.size()]);
	}
}
