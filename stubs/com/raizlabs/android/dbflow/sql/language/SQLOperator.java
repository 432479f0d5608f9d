// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.SQLOperator: a condition that writes itself,
// with its bound values, into a QueryBuilder.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public interface SQLOperator {

    void appendConditionToQuery(QueryBuilder queryBuilder);
}
