// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.From: the FROM part of a query, with its joins.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.Query;
import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class From<TModel> extends BaseModelQueriable<TModel> {

    private final Query queryBase;

    private final List<Join<?, TModel>> joins = new ArrayList<>();

    From(Query queryBase, Class<TModel> table) {
        super(table);
        this.queryBase = queryBase;
    }

    public Where<TModel> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public <TJoin> Join<TJoin, TModel> leftOuterJoin(Class<TJoin> table) {
        return join("LEFT OUTER JOIN", table);
    }

    public <TJoin> Join<TJoin, TModel> innerJoin(Class<TJoin> table) {
        return join("INNER JOIN", table);
    }

    private <TJoin> Join<TJoin, TModel> join(String type, Class<TJoin> table) {
        Join<TJoin, TModel> join = new Join<>(this, type, table);
        joins.add(join);
        return join;
    }

    @Override
    Query getQueryBase() {
        return queryBase;
    }

    @Override
    void appendQuery(QueryBuilder queryBuilder) {
        queryBuilder.append(queryBase.getQuery()).append(" FROM ").append(FlowManager.getTableName(getTable()));
        for (Join<?, TModel> join : joins) {
            join.appendQuery(queryBuilder);
        }
    }
}
