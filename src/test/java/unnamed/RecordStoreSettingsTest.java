/*
 * Tests RecordStoreSettings inside a headless MicroEmulator that is started once before any test
 * runs. The tests use the emulator's memory record store, and one test briefly swaps in a manager
 * that reports no free space. Success for setValue is an empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;
import org.microemu.util.RecordStoreImpl;

// One test for each job of RecordStoreSettings, saving and reading a setting, in MicroEmulator.
public class RecordStoreSettingsTest
{

	@BeforeClass
	public static void startEmulator()
	{
		// Leaves MicroEmulator's memory record store in place for the tests.
		org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "unnamed.SettingsExample"});
	}
	
	private static int recordCount() throws Exception
	{
		// Opening with create true makes the store named by a single space if it is not there yet.
		// Closing it afterwards keeps the open count balanced.
		RecordStore store = RecordStore.openRecordStore(" ", true);
		int count = store.getNumRecords();
		store.closeRecordStore();
		return count;
	}
	
	@Test
	public void savingOverwritesTheKeysRecord() throws Exception
	{
		assertEquals("", RecordStoreSettings.setValue("color", "red"));
		assertEquals("red", RecordStoreSettings.getValue("color"));
		int count = recordCount();
		assertEquals("", RecordStoreSettings.setValue("color", "blue"));
		assertEquals("blue", RecordStoreSettings.getValue("color"));
		// An unchanged count shows that the second save replaced the key's record rather than
		// adding another.
		assertEquals(count, recordCount());
	}
	
	@Test
	public void savingToAFullStoreGivesItsError()
	{
		Common emulator = (Common) MIDletBridge.getMicroEmulator();
		RecordStoreManager manager = emulator.getRecordStoreManager();
		// Reporting 0 bytes available makes any record write fail as if the store were full.
		emulator.setRecordStoreManager(new MemoryRecordStoreManager()
		{
			public int getSizeAvailable(RecordStoreImpl store)
			{
				return 0;
			}
		});
		try
		{
			assertFalse("".equals(RecordStoreSettings.setValue("color", "red")));
		}
		finally
		{
			// The real manager is put back even when the assertion fails, so later tests see a
			// working store.
			emulator.setRecordStoreManager(manager);
		}
	}
	
	@Test
	public void readingGivesEachKeysValue()
	{
		RecordStoreSettings.setValue("width", "240");
		RecordStoreSettings.setValue("height", "320");
		assertEquals("240", RecordStoreSettings.getValue("width"));
		assertEquals("320", RecordStoreSettings.getValue("height"));
		// A key that was never saved reads back as an empty string.
		assertEquals("", RecordStoreSettings.getValue("depth"));
	}
	
}
