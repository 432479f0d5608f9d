// Replaces DBFlow 4's com.raizlabs.android.dbflow.config.FlowManager: init(Context) loads the app's generated
// GeneratedDatabaseHolder (which registers each database definition and its adapters) and opens the databases;
// then it hands out databases and adapters by class.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

public class FlowManager {

    private static final String DEFAULT_DATABASE_HOLDER_CLASSNAME =
            FlowManager.class.getPackage().getName() + ".GeneratedDatabaseHolder";

    private static Context context;

    private static DatabaseHolder databaseHolder;

    public static synchronized void init(Context context) {
        if (databaseHolder != null) {
            for (DatabaseDefinition databaseDefinition : databaseHolder.getDatabaseDefinitions()) {
                databaseDefinition.close();
            }
        }
        Context applicationContext = context.getApplicationContext();
        FlowManager.context = applicationContext != null ? applicationContext : context;
        try {
            databaseHolder = (DatabaseHolder) Class.forName(DEFAULT_DATABASE_HOLDER_CLASSNAME).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + DEFAULT_DATABASE_HOLDER_CLASSNAME, e);
        }
        for (DatabaseDefinition databaseDefinition : databaseHolder.getDatabaseDefinitions()) {
            databaseDefinition.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    private static synchronized DatabaseHolder getDatabaseHolder() {
        if (databaseHolder == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return databaseHolder;
    }

    public static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition databaseDefinition = getDatabaseHolder().getDatabase(databaseClass);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException("No database is registered for " + databaseClass.getName());
        }
        return databaseDefinition;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition databaseDefinition = getDatabaseHolder().getDatabaseForTable(table);
        if (databaseDefinition == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table or query model of any database");
        }
        return databaseDefinition;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> modelAdapter = getDatabaseForTable(modelClass).getModelAdapterForTable(modelClass);
        if (modelAdapter == null) {
            throw new IllegalArgumentException(modelClass.getName() + " is not a table");
        }
        return modelAdapter;
    }

    public static <T> QueryModelAdapter<T> getQueryModelAdapter(Class<T> queryModelClass) {
        QueryModelAdapter<T> queryModelAdapter = getDatabaseForTable(queryModelClass).getQueryModelAdapterForQueryClass(queryModelClass);
        if (queryModelAdapter == null) {
            throw new IllegalArgumentException(queryModelClass.getName() + " is not a query model");
        }
        return queryModelAdapter;
    }

    /** The table's quoted name, e.g. `x2_user_answer`. */
    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }
}
