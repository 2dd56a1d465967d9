/*
 * Bulk loader for CityDatabase. importData opens the writable database, reads assets/mobile.xls
 * with JExcelAPI and inserts the series rows, then the city rows, inside one transaction. The
 * transaction is committed only if both sheets are read without an exception.
 */
package true_.caller.id.dialer.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Fills CityDatabase's number series (sheet 0 of assets/mobile.xls: prefix, operator, state or
 * circle, icon index, latitude, longitude) and cities (sheet 2: city, STD code). Row 0 is a header.
 */
public class OldDataImporter
{
	Context context;

	public OldDataImporter(Context context)
	{
		this.context = context;
	}

	public void importData()
	{
		CityDatabase helper = new CityDatabase(context);
		SQLiteDatabase db = helper.getWritableDatabase();
		// The single transaction is all-or-nothing: any exception skips setTransactionSuccessful,
		// so endTransaction rolls back every row from this run.
		db.beginTransaction();
		try
		{
			Workbook workbook = Workbook.getWorkbook(context.getAssets().open("mobile.xls"));
			Sheet series = workbook.getSheet(0);
			for (int i = 1; i < series.getRows(); i++)
			{
				ContentValues values = new ContentValues();
				values.put("prefix", series.getCell(0, i).getContents().trim());
				values.put("operator", series.getCell(1, i).getContents().trim());
				values.put("state", series.getCell(2, i).getContents().trim());
				// A blank or non-numeric icon cell throws NumberFormatException here, which stops
				// the import and keeps none of its rows. The std cell below behaves the same way.
				values.put("icon", Integer.parseInt(series.getCell(3, i).getContents().trim()));
				values.put("latitude", series.getCell(4, i).getContents().trim());
				values.put("longitude", series.getCell(5, i).getContents().trim());
				db.insert("series", null, values);
			}
			// Index 2 is the city sheet; sheet 1 is not read.
			Sheet cities = workbook.getSheet(2);
			for (int i = 1; i < cities.getRows(); i++)
			{
				ContentValues values = new ContentValues();
				values.put("city", cities.getCell(0, i).getContents().trim());
				values.put("std", Integer.parseInt(cities.getCell(1, i).getContents().trim()));
				db.insert("cities", null, values);
			}
			workbook.close();
			db.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			// The exception is not rethrown, so the caller gets no signal. Because the transaction
			// was never marked successful, nothing from this run is kept.
			e.toString();
		}
		finally
		{
			// This runs on success and on failure, so the transaction always ends and the helper
			// closes its connection.
			db.endTransaction();
			helper.close();
		}
	}
}
