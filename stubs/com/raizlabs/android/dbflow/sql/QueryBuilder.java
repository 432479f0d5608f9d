// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.QueryBuilder (DBFlow is not served here):
// builds an SQL string and keeps the values bound to its '?' placeholders, in order.
package com.raizlabs.android.dbflow.sql;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {

    private final StringBuilder query = new StringBuilder();

    private final List<Object> arguments = new ArrayList<>();

    public QueryBuilder append(Object object) {
        query.append(object);
        return this;
    }

    /** Appends a placeholder bound to the given value. */
    public QueryBuilder appendArgument(Object value) {
        query.append('?');
        arguments.add(value);
        return this;
    }

    public String getQuery() {
        return query.toString();
    }

    public Object[] getArguments() {
        return arguments.toArray();
    }

    /** Quotes a column or table name with backticks unless it is quoted already or is "*". */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
