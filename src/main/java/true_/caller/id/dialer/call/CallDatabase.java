/*
 * Keeps blocked numbers and a call log in two SQLite tables, reached through a DatabaseHelper
 * built in the context constructor. Callers must call open before any insert, delete or query,
 * because only open assigns the database field those methods use; close then closes the helper.
 * Block rows are keyed by an autoincrement rowid, while log rows hold contact name, number and
 * time, all as non-null text.
 */
package true_.caller.id.dialer.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase 
{
	
	// column, table and database names
	public static final String rowId="rowid";
	public static  final String personName="personname";
	public static  final String mobileNumber="mobilenumber";
	public static  final String contactName="contactname";
	public static  final String contactNumber="contactnumber";
	public static  final String time="time";
	
	public static final int databaseVersion=1;
	public static final String callBlocking="callblocking";
	public static final String blockTableName="callblocktable";
	public static final String logTableName="calllogtable";
	/**
	 * Block rows get their rowid from autoincrement, so insertBlock supplies only the name and
	 * number.
	 */
	String createBlockTableSql = "create table "+blockTableName+"(rowid integer primary key autoincrement,personname text not null," + 
	                    	"mobilenumber text not null)";
	String createLogTableSql = "create table "+logTableName+"(contactname text not null," + 
            	"contactnumber text not null,time text not null)";
	DatabaseHelper helper;
	Context context;
	SQLiteDatabase database;
	
	public CallDatabase(Context context)//constructer with one parameter
	{
		this.context=context;
	     helper= new DatabaseHelper(this, this.context);
	}
	public CallDatabase(Photo_BlockCall photo_BlockCall) 
	{
	}
	//insert
	long insertBlock(String p_name,String m_number)
	{
	 
	 ContentValues values= new  ContentValues();
     values.put(personName,p_name);
     values.put(mobileNumber,m_number);
     // SQLiteDatabase.insert returns the new row id, or -1 when the row cannot be inserted, such
     // as when a not-null column receives null.
     return database.insert(blockTableName, null, values);
     
	}
	long insertLog(String c_name,String c_number,String t)
	{
	 
		ContentValues values= new  ContentValues();
		values.put(contactName,c_name);
		values.put(contactNumber,c_number);
		values.put(time, t);
		return database.insert(logTableName, null, values);
     
	}
	//open
	CallDatabase open()
	{
		database =helper.getWritableDatabase();
		return this;
	}
	
	
	
	//delete
	
	void deleteBlock(String id)
	{
		// The where clause is built as id=rowid, so an id of "7" deletes the row whose rowid is 7.
		database.delete(blockTableName,id+"="+rowId,null);
		
	}

	void close()
	{
		helper.close();
		
	}
	
	//query
	
	Cursor queryBlocks()
	{
		return database.query(blockTableName,new String[]{rowId,personName,mobileNumber},null,null,null,null,null);
	}
	Cursor queryLogs()
	{
		return database.query(logTableName,new String[]{contactName,contactNumber,time},null,null,null,null,null);
	}
}
