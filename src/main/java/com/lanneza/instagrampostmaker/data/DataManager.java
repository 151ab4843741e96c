/*
 * Combines the network, database and preference helper contracts into one type, which
 * AppDataManager implements.
 */
package com.lanneza.instagrampostmaker.data;

import com.lanneza.instagrampostmaker.data.db.DbHelper;
import com.lanneza.instagrampostmaker.data.network.ApiHelper;
import com.lanneza.instagrampostmaker.data.prefs.PreferencesHelper;

public interface DataManager extends ApiHelper, DbHelper, PreferencesHelper{
}
