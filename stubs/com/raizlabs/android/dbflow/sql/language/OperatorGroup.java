// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.language.OperatorGroup: conditions joined by AND / OR,
// in parentheses when made by clause().
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    private final List<String> separators = new ArrayList<>();

    private final boolean useParenthesis;

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    static OperatorGroup nonGroupingClause() {
        return new OperatorGroup(false);
    }

    private OperatorGroup(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
    }

    public OperatorGroup and(SQLOperator condition) {
        return operator("AND", condition);
    }

    public OperatorGroup or(SQLOperator condition) {
        return operator("OR", condition);
    }

    public OperatorGroup andAll(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            and(condition);
        }
        return this;
    }

    private OperatorGroup operator(String separator, SQLOperator condition) {
        conditions.add(condition);
        separators.add(separator);
        return this;
    }

    public boolean isEmpty() {
        for (SQLOperator condition : conditions) {
            if (!(condition instanceof OperatorGroup) || !((OperatorGroup) condition).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void appendConditionToQuery(QueryBuilder queryBuilder) {
        if (isEmpty()) {
            return;
        }
        if (useParenthesis) {
            queryBuilder.append('(');
        }
        boolean first = true;
        for (int i = 0; i < conditions.size(); i++) {
            SQLOperator condition = conditions.get(i);
            if (condition instanceof OperatorGroup && ((OperatorGroup) condition).isEmpty()) {
                continue;
            }
            if (!first) {
                queryBuilder.append(' ').append(separators.get(i)).append(' ');
            }
            condition.appendConditionToQuery(queryBuilder);
            first = false;
        }
        if (useParenthesis) {
            queryBuilder.append(')');
        }
    }
}
