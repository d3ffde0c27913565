/*
 * Runs SettingsStore under Robolectric on the application context. It checks the defaults on an
 * unwritten preferences file, and that each setter reaches the XML file before it returns. A
 * second store then reads every changed value back. The defaults test expects nothing stored yet,
 * so it depends on the preferences file being empty when that test starts.
 */
package com.zenleno.ringtones_khalijia_ranat.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest
{
	private final Context context = RuntimeEnvironment.getApplication();
	
	/**
	 * Reads the raw preferences XML under the app data directory. If no setter has written it yet,
	 * readAllBytes throws instead of returning an empty string.
	 */
	private String onDisk() throws Exception
	{
		File file = new File(context.getDataDir(), "shared_prefs/com.zenleno.ringtones_khalijia_ranat.xml");
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}
	
	@Test
	public void freshFileReadsDefaults()
	{
		SettingsStore store = new SettingsStore(context);
		assertTrue(store.getCountdownOnMode());
		assertTrue(store.getScreenOnMode());
		assertFalse(store.getVibrateMode());
		assertTrue(store.getShowOtherApps());
		assertEquals(0, store.getLastAudio());
		// Unlike the splash counter, the main counter defaults to 6 rather than 0.
		assertEquals(6, store.getTotalItemClickInMain());
		assertEquals(0, store.getTotalItemClickInSplash());
	}
	
	@Test
	public void eachSetterCommitsAtOnce() throws Exception
	{
		SettingsStore store = new SettingsStore(context);
		store.setCountdownOnMode(false);
		// The file is read right after the setter with no wait, so the assertion only passes if
		// the value was written synchronously.
		assertTrue(onDisk().contains("<boolean name=\"COUNTDOWN_ON_MODE\" value=\"false\" />"));
		store.setScreenOnMode(false);
		assertTrue(onDisk().contains("<boolean name=\"SCREEN_ON_MODE\" value=\"false\" />"));
		store.setVibrateMode(true);
		assertTrue(onDisk().contains("<boolean name=\"VIBRATE_MODE\" value=\"true\" />"));
		store.setShowOtherApps(false);
		assertTrue(onDisk().contains("<boolean name=\"SHOW_OTHER_APPS\" value=\"false\" />"));
		store.setLastAudio(12);
		assertTrue(onDisk().contains("<int name=\"LAST_AUDIO\" value=\"12\" />"));
		store.setTotalItemClickInMain(3);
		assertTrue(onDisk().contains("<int name=\"TOTAL_ITEM_CLICK_IN_MAIN\" value=\"3\" />"));
		store.setTotalItemClickInSplash(4);
		assertTrue(onDisk().contains("<int name=\"TOTAL_ITEM_CLICK_IN_SPLASH\" value=\"4\" />"));
		
		// Every stored value differs from its default (for example 12 against 0), so a getter that
		// ignored the file and returned its default would fail here.
		SettingsStore reopened = new SettingsStore(context);
		assertFalse(reopened.getCountdownOnMode());
		assertFalse(reopened.getScreenOnMode());
		assertTrue(reopened.getVibrateMode());
		assertFalse(reopened.getShowOtherApps());
		assertEquals(12, reopened.getLastAudio());
		assertEquals(3, reopened.getTotalItemClickInMain());
		assertEquals(4, reopened.getTotalItemClickInSplash());
	}
}
