/*
 * Opens the app database under the name injected with the DatabaseInfo qualifier, using the
 * application context. Any schema handling comes from the DaoMaster.OpenHelper base class.
 */
package com.lanneza.instagrampostmaker.data.db;

import android.content.Context;

import com.lanneza.instagrampostmaker.data.model.DaoMaster;
import com.lanneza.instagrampostmaker.di.ApplicationContext;
import com.lanneza.instagrampostmaker.di.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {
    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName);

    }
}
