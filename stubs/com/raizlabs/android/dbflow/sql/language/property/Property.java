// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.property.Property: a table column and the
// conditions made from it (eq, notEq, like, in), each written as SQL with its values bound.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

import java.util.Collection;

public class Property<T> implements IProperty<Property<T>> {

    private final Class<?> table;

    private final String columnName;

    private final String tableName;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, null);
    }

    private Property(Class<?> table, String columnName, String tableName) {
        this.table = table;
        this.columnName = columnName;
        this.tableName = tableName;
    }

    /** All the columns of a table: `table`.* */
    public static Property<String> allProperty(Class<?> table) {
        return new Property<String>(table, "*").withTable();
    }

    @Override
    public Property<T> withTable() {
        return new Property<>(table, columnName, FlowManager.getTableName(table));
    }

    @Override
    public String getQuery() {
        String column = QueryBuilder.quoteIfNeeded(columnName);
        return tableName == null ? column : tableName + "." + column;
    }

    public SQLOperator eq(T value) {
        return compare("=", "IS", value);
    }

    public SQLOperator eq(IProperty property) {
        return queryBuilder -> queryBuilder.append(getQuery()).append(" = ").append(property.getQuery());
    }

    public SQLOperator notEq(T value) {
        return compare("!=", "IS NOT", value);
    }

    public SQLOperator like(String value) {
        return compare("LIKE", "IS", value);
    }

    public SQLOperator in(Collection<T> values) {
        return queryBuilder -> {
            queryBuilder.append(getQuery()).append(" IN (");
            boolean first = true;
            for (T value : values) {
                if (!first) {
                    queryBuilder.append(',');
                }
                queryBuilder.appendArgument(value);
                first = false;
            }
            queryBuilder.append(')');
        };
    }

    private SQLOperator compare(String operation, String nullOperation, Object value) {
        return queryBuilder -> {
            queryBuilder.append(getQuery()).append(' ');
            if (value == null) {
                queryBuilder.append(nullOperation).append(" NULL");
            } else {
                queryBuilder.append(operation).append(' ').appendArgument(value);
            }
        };
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
