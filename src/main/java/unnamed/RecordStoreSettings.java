/*
 * Stores string settings as key/value entries in a record store named by storeName, opening and
 * closing the store on every call. getValue scans all records for a key. setValue rewrites
 * matching records, and calls addValue to append a record only when nothing matched.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// Each record holds one entry in the form "#key#value".
public final class RecordStoreSettings
{

	private static String storeName = " ";
	private static RecordStore recordStore;
		
	private RecordStoreSettings()
	{	
	}
	
	public static String getValue(String key)
	{
		String strResult = "";
		String str = "";
		try 
		{		
			recordStore = RecordStore.openRecordStore(storeName, true);
			// Record ids are read as running from 1 to getNumRecords; if several records match,
			// the last one scanned wins.
			for (int id = 1; id <= recordStore.getNumRecords(); id++) 
			{
				String prefix = "#" + key + "#";
				str = new String(recordStore.getRecord(id));
				if (str.indexOf(prefix) >= 0)
				{
					// Returns everything after the first "#key#", so "#volume#7" gives "7".
					strResult = str.substring(str.indexOf(prefix) + prefix.length());
				}
			}
			recordStore.closeRecordStore();
		}	
		catch (RecordStoreException re) 
		{
			return "";
		}
		return strResult;
	}
	
	public static String setValue(String key, String value)
	{
		String entry = "";
		String str = "";
		try 
		{		
			recordStore = RecordStore.openRecordStore(storeName, true);
			for (int id = 1; id <= recordStore.getNumRecords(); id++) 
			{
				String prefix = "#" + key + "#";
				str = new String(recordStore.getRecord(id));
				if (str.indexOf(prefix) >= 0)
				{
					entry = "#" + key + "#" + value;
					// Every matching record is overwritten, not just the first.
					recordStore.setRecord(id, entry.getBytes(), 0 , entry.getBytes().length);
				}
			}
			recordStore.closeRecordStore();
			// No existing record was updated, so add a new one
			if (entry == "")
				return addValue(key, value);
		}
		catch (RecordStoreException re) 
		{
			// Failures come back as the exception message, while success returns "".
			return re.getMessage();
		}
		return "";
	}
	
	private static String addValue(String key, String value)
	{
		try 
		{		
			recordStore = RecordStore.openRecordStore(storeName, true);
			String str = "#" + key + "#" + value;
			recordStore.addRecord(str.getBytes(), 0, str.getBytes().length);
			recordStore.closeRecordStore();
		}
		catch (RecordStoreException re) 
		{
			return re.getMessage();
		}
		return "";
	}
	
}
