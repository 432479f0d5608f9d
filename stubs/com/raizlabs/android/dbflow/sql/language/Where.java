// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.Where: WHERE conditions, GROUP BY, ORDER BY,
// LIMIT and OFFSET of a query.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

public class Where<TModel> extends BaseModelQueriable<TModel> {

    private final From<TModel> from;

    private final OperatorGroup operatorGroup = OperatorGroup.nonGroupingClause();

    private final List<String> groupBys = new ArrayList<>();

    private final List<String> orderBys = new ArrayList<>();

    private int limit = -1;

    private int offset = -1;

    Where(From<TModel> from, SQLOperator... conditions) {
        super(from.getTable());
        this.from = from;
        operatorGroup.andAll(conditions);
    }

    public Where<TModel> and(SQLOperator condition) {
        operatorGroup.and(condition);
        return this;
    }

    public Where<TModel> or(SQLOperator condition) {
        operatorGroup.or(condition);
        return this;
    }

    public Where<TModel> groupBy(IProperty... properties) {
        for (IProperty property : properties) {
            groupBys.add(property.getQuery());
        }
        return this;
    }

    public Where<TModel> orderBy(IProperty property, boolean ascending) {
        orderBys.add(property.getQuery() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    public Where<TModel> limit(int count) {
        limit = count;
        return this;
    }

    public Where<TModel> offset(int offset) {
        this.offset = offset;
        return this;
    }

    @Override
    Query getQueryBase() {
        return from.getQueryBase();
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder) {
        from.appendQuery(queryBuilder);
        if (!operatorGroup.isEmpty()) {
            queryBuilder.append(" WHERE ");
            operatorGroup.appendConditionToQuery(queryBuilder);
        }
        if (!groupBys.isEmpty()) {
            queryBuilder.append(" GROUP BY ").append(String.join(", ", groupBys));
        }
        if (!orderBys.isEmpty()) {
            queryBuilder.append(" ORDER BY ").append(String.join(", ", orderBys));
        }
        if (limit >= 0 || offset >= 0) {
            queryBuilder.append(" LIMIT ").append(limit);
        }
        if (offset >= 0) {
            queryBuilder.append(" OFFSET ").append(offset);
        }
    }
}
