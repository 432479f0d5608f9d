// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver: a model without its key
// yet (0) is inserted without it and receives the new id; one with a key (e.g. from the server) keeps it.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<TModel> extends ModelSaver<TModel> {

    @Override
    public synchronized long insert(TModel model, DatabaseWrapper wrapper) {
        ModelAdapter<TModel> modelAdapter = getModelAdapter();
        boolean hasAutoIncrement = modelAdapter.hasAutoIncrement(model);
        DatabaseStatement statement = wrapper.compileStatement(hasAutoIncrement
                ? modelAdapter.getCompiledStatementQuery() : modelAdapter.getInsertStatementQuery());
        try {
            if (hasAutoIncrement) {
                modelAdapter.bindToStatement(statement, model);
            } else {
                modelAdapter.bindToInsertStatement(statement, model);
            }
            return executeInsert(statement, model);
        } finally {
            statement.close();
        }
    }
}
