// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.Method: an SQL function over columns
// (COUNT here), usable as a selected column.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property<Number> {

    private final String methodName;

    private final IProperty[] arguments;

    public Method(String methodName, IProperty... arguments) {
        super(null, methodName);
        this.methodName = methodName;
        this.arguments = arguments;
    }

    /** COUNT(*) without columns, else COUNT(column, ...). */
    public static Method count(IProperty... properties) {
        return new Method("COUNT", properties);
    }

    boolean isCount() {
        return "COUNT".equals(methodName);
    }

    @Override
    public String getQuery() {
        StringBuilder query = new StringBuilder(methodName).append('(');
        if (arguments.length == 0) {
            query.append('*');
        }
        for (int i = 0; i < arguments.length; i++) {
            query.append(i == 0 ? "" : ", ").append(arguments[i].getQuery());
        }
        return query.append(')').toString();
    }
}
