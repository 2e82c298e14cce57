/*
 * Wraps one private SharedPreferences file named "Preference" behind a process-wide singleton
 * created on the first call to with(Context). Writes go through a single shared Editor and are
 * applied with apply(), so a read right afterwards sees the new value in memory while the disk
 * write finishes in the background. Reads go straight to SharedPreferences with the caller's
 * default for missing keys. Builder turns the given context into the application context before
 * the instance is built.
 */
package com.lanrorel.genie.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class Preference {
    private static Preference singleton;
    private static final String TAG ="Preference" ;
    private static SharedPreferences sharedPreferences;
    /**
     * One editor serves every save; each save calls apply at once, so no edits stay pending
     * between calls.
     */
    private static SharedPreferences.Editor editors;

    private Preference(Context context){
        sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        editors = sharedPreferences.edit();
    }

    /**
     * Only the first call's context is used, and later calls return the cached instance whatever
     * context they pass. A null context on that first call makes Builder throw
     * IllegalArgumentException.
     */
    public static Preference with(Context context){
        if (singleton == null) {
            singleton = new Builder(context).build();
        }
        return singleton;
    }

    public void save(String keys, boolean value){
        editors.putBoolean(keys, value).apply();
    }

    public void save(String keys, String value){
        editors.putString(keys, value).apply();
    }

    public void save(String keys, int value){
        editors.putInt(keys, value).apply();
    }

    public void save(String keys, float value){
        editors.putFloat(keys, value).apply();
    }

    public void save(String keys, long value){
        editors.putLong(keys, value).apply();
    }

    public void save(String keys, Set<String> value){
        editors.putStringSet(keys, value).apply();
    }

    public boolean getBoolean(String keys, boolean defaultValue){
        return sharedPreferences.getBoolean(keys,defaultValue);
    }

    public String getString(String keys, String defaultValue){
        return sharedPreferences.getString(keys,defaultValue);
    }

    public int getInt(String keys, int defaultValue){
        return sharedPreferences.getInt(keys,defaultValue);
    }

    public float getFloat(String keys, float defaultValue){
        return sharedPreferences.getFloat(keys,defaultValue);
    }

    public long getLong(String keys, long defaultValue){
        return sharedPreferences.getLong(keys,defaultValue);
    }

    /**
     * Same lookup as getStringSet.
     */
    public Set<String> getStringset(String keys, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(keys, defaultValue);
    }

    public Set<String> getStringSet(String keys, Set<String> defaultValue) {
        return sharedPreferences.getStringSet(keys, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    public void remove(String keys) {
        editors.remove(keys).apply();
    }

    /**
     * clear() only marks every key for removal; nothing is removed until apply() runs.
     */
    public void clearAll() {
        editors.clear();
        editors.apply();
    }

    private static class Builder{
        private final Context context;

        public Builder(Context mContext) {
            if (mContext == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            // Keeping the application context means the static singleton holds no reference to a
            // short-lived Activity.
            this.context = mContext.getApplicationContext();
        }

        public Preference build() {
            return new Preference(context);
        }
    }
}
