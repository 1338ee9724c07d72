/*
 * Runs RecordStoreSettings once at startup by saving two keys, saving one of them again, and
 * printing what each save returns and what each read gives back, including a key that was never
 * saved. Then it ends itself.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

// Example MIDlet: saves, overwrites and reads back settings through RecordStoreSettings.
public class SettingsExample extends MIDlet
{

	protected void startApp()
	{
		System.out.println("save volume: \"" + RecordStoreSettings.setValue("volume", "5") + "\"");
		System.out.println("save name: \"" + RecordStoreSettings.setValue("name", "player") + "\"");
		System.out.println("save volume again: \"" + RecordStoreSettings.setValue("volume", "8") + "\"");
		System.out.println("volume = " + RecordStoreSettings.getValue("volume"));
		System.out.println("name = " + RecordStoreSettings.getValue("name"));
		// Level is never saved, so this line shows what a read of a missing key gives back.
		System.out.println("level = \"" + RecordStoreSettings.getValue("level") + "\"");
		notifyDestroyed();
	}
	
	protected void pauseApp()
	{
	}
	
	protected void destroyApp(boolean unconditional)
	{
	}
	
}
