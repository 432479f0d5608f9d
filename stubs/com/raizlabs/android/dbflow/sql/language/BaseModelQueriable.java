// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.BaseModelQueriable: runs a built query on the
// table's database and loads the rows through the table's (or a query model's) adapter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.structure.RetrievalAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseModelQueriable<TModel> {

    private final Class<TModel> table;

    BaseModelQueriable(Class<TModel> table) {
        this.table = table;
    }

    public Class<TModel> getTable() {
        return table;
    }

    abstract Query getQueryBase();

    abstract void appendQuery(QueryBuilder queryBuilder);

    private QueryBuilder build() {
        QueryBuilder queryBuilder = new QueryBuilder();
        appendQuery(queryBuilder);
        FlowLog.log(FlowLog.Level.V, queryBuilder.getQuery());
        return queryBuilder;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public List<TModel> queryList() {
        return load(FlowManager.getModelAdapter(table), Integer.MAX_VALUE);
    }

    public TModel querySingle() {
        List<TModel> list = load(FlowManager.getModelAdapter(table), 1);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Loads the rows into a query model (a class made for a join's columns) through its adapter. */
    public <TQueryModel> List<TQueryModel> queryCustomList(Class<TQueryModel> queryModelClass) {
        return load(FlowManager.getQueryModelAdapter(queryModelClass), Integer.MAX_VALUE);
    }

    private <T> List<T> load(RetrievalAdapter<T> adapter, int max) {
        QueryBuilder queryBuilder = build();
        List<T> list = new ArrayList<>();
        try (FlowCursor cursor = database().rawQuery(queryBuilder.getQuery(), queryBuilder.getArguments())) {
            while (list.size() < max && cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        }
        return list;
    }

    /** The number of rows: a COUNT(...) query is run as it is, any other query is counted. */
    public long count() {
        return count(database());
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    private long count(DatabaseWrapper databaseWrapper) {
        QueryBuilder queryBuilder = build();
        String query = queryBuilder.getQuery();
        Query queryBase = getQueryBase();
        if (!(queryBase instanceof Select && ((Select) queryBase).isCount())) {
            query = "SELECT COUNT(*) FROM (" + query + ")";
        }
        try (FlowCursor cursor = databaseWrapper.rawQuery(query, queryBuilder.getArguments())) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Runs a statement that returns no rows (a DELETE). */
    public void execute() {
        QueryBuilder queryBuilder = build();
        database().execSQL(queryBuilder.getQuery(), queryBuilder.getArguments());
    }
}
