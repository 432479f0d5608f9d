// Replaces DBFlow 4's com.raizlabs.android.dbflow.structure.QueryModelAdapter: the adapter of a query model,
// a class that only receives the columns of a (joined) query.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public abstract class QueryModelAdapter<TQueryModel> extends RetrievalAdapter<TQueryModel> {

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
