// Replaces DBFlow 4's com.raizlabs.android.dbflow.sql.Query: a statement head (SELECT ..., DELETE) as SQL text.
package com.raizlabs.android.dbflow.sql;

public interface Query {

    String getQuery();
}
