/*
 * Stores a few app settings (last audio, click counters and on/off flags) in one private
 * SharedPreferences file. Getters return a fixed default for any key never written. Setters put
 * through a shared editor and commit at once, so the next getter sees the new value.
 */
package com.zenleno.ringtones_khalijia_ranat.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore
{
	private SharedPreferences prefs;
	
	/**
	 * Made once in the constructor and shared by every setter; since each setter commits right
	 * after its put, no change waits for a later call.
	 */
	private SharedPreferences.Editor editor;
	
	public SettingsStore(Context context)
	{
		prefs = context.getSharedPreferences("com.zenleno.ringtones_khalijia_ranat", Context.MODE_PRIVATE);
		editor = prefs.edit();
	}
	
	public int getLastAudio()
	{
		return prefs.getInt("LAST_AUDIO", 0);
	}
	
	public void setLastAudio(int lastAudio)
	{
		editor.putInt("LAST_AUDIO", lastAudio);
		editor.commit();
	}
	
	public void setCountdownOnMode(boolean countdownOnMode)
	{
		editor.putBoolean("COUNTDOWN_ON_MODE", countdownOnMode);
		editor.commit();
	}
	
	public int getTotalItemClickInMain()
	{
		// The splash counter starts at 0, but this one reads as 6 until a value is stored.
		return prefs.getInt("TOTAL_ITEM_CLICK_IN_MAIN", 6);
	}
	
	public void setTotalItemClickInMain(int _tot)
	{
		editor.putInt("TOTAL_ITEM_CLICK_IN_MAIN", _tot);
		editor.commit();
	}
	
	public void setScreenOnMode(boolean screenOnMode)
	{
		editor.putBoolean("SCREEN_ON_MODE", screenOnMode);
		editor.commit();
	}
	
	public int getTotalItemClickInSplash()
	{
		return prefs.getInt("TOTAL_ITEM_CLICK_IN_SPLASH", 0);
	}
	
	public void setTotalItemClickInSplash(int _tot)
	{
		editor.putInt("TOTAL_ITEM_CLICK_IN_SPLASH", _tot);
		editor.commit();
	}
	
	public void setShowOtherApps(boolean show)
	{
		editor.putBoolean("SHOW_OTHER_APPS", show);
		editor.commit();
	}
	
	public void setVibrateMode(boolean vibrateMode)
	{
		editor.putBoolean("VIBRATE_MODE", vibrateMode);
		editor.commit();
	}
	
	public boolean getShowOtherApps()
	{
		return prefs.getBoolean("SHOW_OTHER_APPS", true);
	}
	
	public boolean getCountdownOnMode()
	{
		return prefs.getBoolean("COUNTDOWN_ON_MODE", true);
	}
	
	public boolean getScreenOnMode()
	{
		return prefs.getBoolean("SCREEN_ON_MODE", true);
	}
	
	public boolean getVibrateMode()
	{
		// Vibrate is the only flag that defaults to off; the other three read true until set.
		return prefs.getBoolean("VIBRATE_MODE", false);
	}
}
