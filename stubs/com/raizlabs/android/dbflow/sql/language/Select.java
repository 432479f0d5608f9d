// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.Select: the SELECT head of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select implements Query {

    private final IProperty[] properties;

    private boolean distinct;

    public Select(IProperty... properties) {
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <TModel> From<TModel> from(Class<TModel> table) {
        return new From<>(this, table);
    }

    /** True when the query selects a single COUNT(...), whose first column is then the count. */
    boolean isCount() {
        return properties.length == 1 && properties[0] instanceof Method && ((Method) properties[0]).isCount();
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder("SELECT ");
        if (distinct) {
            query.append("DISTINCT ");
        }
        if (properties.length == 0) {
            query.append('*');
        }
        for (int i = 0; i < properties.length; i++) {
            query.append(i == 0 ? "" : ", ").append(properties[i].getQuery());
        }
        return query.toString();
    }
}
