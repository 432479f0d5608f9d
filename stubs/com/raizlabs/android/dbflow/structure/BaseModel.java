// Replaces DBFlow 4's com.raizlabs.android.dbflow.structure.BaseModel: a table model that saves, inserts,
// updates and deletes itself through its table's ModelAdapter. It has no fields, so Gson sees only the model's.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /** Updates the row when it exists, inserts it otherwise. */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public long insert() {
        return getModelAdapter().insert(this);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }
}
