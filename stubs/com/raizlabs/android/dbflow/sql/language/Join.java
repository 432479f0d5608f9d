// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.Join: a LEFT OUTER / INNER JOIN and its ON conditions.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Join<TModel, TFromModel> {

    private final From<TFromModel> from;

    private final String type;

    private final Class<TModel> table;

    private final OperatorGroup onGroup = OperatorGroup.nonGroupingClause();

    Join(From<TFromModel> from, String type, Class<TModel> table) {
        this.from = from;
        this.type = type;
        this.table = table;
    }

    public From<TFromModel> on(SQLOperator... conditions) {
        onGroup.andAll(conditions);
        return from;
    }

    void appendQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(' ').append(type).append(' ').append(FlowManager.getTableName(table));
        if (!onGroup.isEmpty()) {
            queryBuilder.append(" ON ");
            onGroup.appendConditionToQuery(queryBuilder);
        }
    }
}
