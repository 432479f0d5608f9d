// Replaces DBFlow 4's com.raizlabs.android.dbflow.structure.ModelAdapter: what a generated _Table class tells
// about its table (name, creation and statement SQL, how a model binds to statements and loads from a row),
// and save / insert / update / delete / exists of a model through the table's ModelSaver.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public abstract class ModelAdapter<TModel> extends RetrievalAdapter<TModel> {

    private ModelSaver<TModel> modelSaver;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /** The quoted table name, e.g. `x2_user_answer`. */
    public abstract String getTableName();

    public abstract Property getProperty(String columnName);

    public IProperty[] getAllColumnProperties() {
        return new IProperty[0];
    }

    public abstract String getCreationQuery();

    /** INSERT of every column, the key included. */
    public abstract String getCompiledStatementQuery();

    /** INSERT without the auto-increment key; tables without one insert every column. */
    public String getInsertStatementQuery() {
        return getCompiledStatementQuery();
    }

    public abstract String getUpdateStatementQuery();

    public abstract String getDeleteStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, TModel model);

    public void bindToContentValues(ContentValues values, TModel model) {
        bindToInsertValues(values, model);
    }

    public abstract void bindToInsertStatement(DatabaseStatement statement, TModel model, int start);

    public void bindToInsertStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    /** Binds the compiled (all-column) insert statement. */
    public void bindToStatement(DatabaseStatement statement, TModel model) {
        bindToInsertStatement(statement, model, 0);
    }

    public abstract void bindToUpdateStatement(DatabaseStatement statement, TModel model);

    public abstract void bindToDeleteStatement(DatabaseStatement statement, TModel model);

    public abstract boolean exists(TModel model, DatabaseWrapper databaseWrapper);

    public abstract OperatorGroup getPrimaryConditionClause(TModel model);

    public void updateAutoIncrement(TModel model, Number id) {
    }

    public Number getAutoIncrementingId(TModel model) {
        throw new IllegalStateException(getTableName() + " has no auto-increment column");
    }

    public String getAutoIncrementingColumnName() {
        throw new IllegalStateException(getTableName() + " has no auto-increment column");
    }

    /** True when the model already carries its auto-increment key (so it is inserted with it). */
    public boolean hasAutoIncrement(TModel model) {
        Number id = getAutoIncrementingId(model);
        return id != null && id.longValue() > 0;
    }

    public ModelSaver<TModel> createSingleModelSaver() {
        return new ModelSaver<>();
    }

    public synchronized ModelSaver<TModel> getModelSaver() {
        if (modelSaver == null) {
            modelSaver = createSingleModelSaver();
            modelSaver.setModelAdapter(this);
        }
        return modelSaver;
    }

    public boolean save(TModel model) {
        return getModelSaver().save(model, getWritableDatabase());
    }

    public long insert(TModel model) {
        return getModelSaver().insert(model, getWritableDatabase());
    }

    public boolean update(TModel model) {
        return getModelSaver().update(model, getWritableDatabase());
    }

    public boolean delete(TModel model) {
        return getModelSaver().delete(model, getWritableDatabase());
    }

    public boolean exists(TModel model) {
        return exists(model, getWritableDatabase());
    }

    private DatabaseWrapper getWritableDatabase() {
        return getDatabaseDefinition().getWritableDatabase();
    }
}
