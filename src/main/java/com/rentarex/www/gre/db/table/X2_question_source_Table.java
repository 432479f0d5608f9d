/*
 * Maps X2_question_source objects to the four-column x2_question_source table for DBFlow: id as an
 * auto-increment key, name and alias as text, sort as an integer. The SQL strings, the positional
 * bind methods and ALL_COLUMN_PROPERTIES all list the columns as id, name, alias, sort, so they
 * must change together. getProperty and the field declarations use another order. Inserts omit id
 * and learn it through updateAutoIncrement, while update, delete and exists find the row by id.
 */
package com.rentarex.www.gre.db.table;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class X2_question_source_Table extends ModelAdapter<X2_question_source> {
    public static final Property<String> alias = new Property<>(X2_question_source.class, "alias");
    public static final Property<Integer> id = new Property<>(X2_question_source.class, "id");
    public static final Property<String> name = new Property<>(X2_question_source.class, "name");
    /**
     * Declared before sort, yet built in the static block at the bottom, which runs after every
     * field initializer above it, so the array's sort entry is not null.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;
    public static final Property<Integer> sort = new Property<>(X2_question_source.class, "sort");

    public final String getCompiledStatementQuery() {
        return "INSERT INTO `x2_question_source`(`id`,`name`,`alias`,`sort`) VALUES (?,?,?,?)";
    }

    public final Property getProperty(String str) {
        // Accepts a column name with or without backticks; the switch then compares the quoted
        // form exactly.
        String str2 = QueryBuilder.quoteIfNeeded(str);
        switch (str2) {
            case "`alias`":
                return alias;
            case "`name`":
                return name;
            case "`sort`":
                return sort;
            case "`id`":
                return id;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final String getCreationQuery() {
        // sort is stored as INTEGER and name and alias as TEXT; no column carries NOT NULL, so any
        // of them may hold NULL in the table.
        return "CREATE TABLE IF NOT EXISTS `x2_question_source`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `alias` TEXT, `sort` INTEGER)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `x2_question_source` WHERE `id`=?";
    }

    public final String getInsertStatementQuery() {
        // Three placeholders, for name, alias and sort, are filled by bindToInsertStatement with
        // offset 0; the key is left to AUTOINCREMENT.
        return "INSERT INTO `x2_question_source`(`name`,`alias`,`sort`) VALUES (?,?,?)";
    }

    public final String getTableName() {
        return "`x2_question_source`";
    }

    public final String getUpdateStatementQuery() {
        // id is bound at position 1 for SET and at 5 for WHERE, so the row is found and keeps the
        // same key.
        return "UPDATE `x2_question_source` SET `id`=?,`name`=?,`alias`=?,`sort`=? WHERE `id`=?";
    }

    public X2_question_source_Table(DatabaseDefinition definition) {
        super(definition);
    }

    public final Class<X2_question_source> getModelClass() {
        return X2_question_source.class;
    }

    public final X2_question_source newInstance() {
        return new X2_question_source();
    }

    public final void updateAutoIncrement(X2_question_source x2_question_source, Number number) {
        // Stores the key produced by an insert; a value beyond the int range is cut to its low 32
        // bits by intValue.
        x2_question_source.setId(number.intValue());
    }

    public final Number getAutoIncrementingId(X2_question_source x2_question_source) {
        return x2_question_source.getId();
    }

    public final ModelSaver<X2_question_source> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, X2_question_source x2_question_source) {
        // A null name or alias is put as null, which ContentValues stores as SQL NULL.
        contentValues.put("`name`", x2_question_source.getName());
        contentValues.put("`alias`", x2_question_source.getAlias());
        contentValues.put("`sort`", Integer.valueOf(x2_question_source.getSort()));
    }

    public final void bindToContentValues(ContentValues contentValues, X2_question_source x2_question_source) {
        contentValues.put("`id`", Integer.valueOf(x2_question_source.getId()));
        bindToInsertValues(contentValues, x2_question_source);
    }

    /**
     * Example with offset 1, as bindToStatement calls it: name goes to placeholder 2, alias to 3
     * and sort to 4, after id at 1 in the compiled insert.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, X2_question_source x2_question_source, int i) {
        databaseStatement.bindStringOrNull(i + 1, x2_question_source.getName());
        databaseStatement.bindStringOrNull(i + 2, x2_question_source.getAlias());
        databaseStatement.bindLong(i + 3, x2_question_source.getSort());
    }

    public final void bindToStatement(DatabaseStatement databaseStatement, X2_question_source x2_question_source) {
        databaseStatement.bindLong(1, x2_question_source.getId());
        bindToInsertStatement(databaseStatement, x2_question_source, 1);
    }

    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, X2_question_source x2_question_source) {
        databaseStatement.bindLong(1, x2_question_source.getId());
        databaseStatement.bindStringOrNull(2, x2_question_source.getName());
        databaseStatement.bindStringOrNull(3, x2_question_source.getAlias());
        databaseStatement.bindLong(4, x2_question_source.getSort());
        databaseStatement.bindLong(5, x2_question_source.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, X2_question_source x2_question_source) {
        databaseStatement.bindLong(1, x2_question_source.getId());
    }

    /**
     * Columns are looked up by name; for a missing or NULL column the string getters give null and
     * the int getter gives its default, so sort reads back as 0 when empty.
     */
    public final void loadFromCursor(FlowCursor flowCursor, X2_question_source x2_question_source) {
        x2_question_source.setId(flowCursor.getIntOrDefault("id"));
        x2_question_source.setName(flowCursor.getStringOrDefault("name"));
        x2_question_source.setAlias(flowCursor.getStringOrDefault("alias"));
        x2_question_source.setSort(flowCursor.getIntOrDefault("sort"));
    }

    /**
     * Skips the query for any id of 0 or below, treating such a model as not yet stored; otherwise
     * it counts rows matching getPrimaryConditionClause.
     */
    public final boolean exists(X2_question_source x2_question_source, DatabaseWrapper databaseWrapper) {
        return x2_question_source.getId() > 0 && SQLite.selectCountOf().from(X2_question_source.class).where(getPrimaryConditionClause(x2_question_source)).hasData(databaseWrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(X2_question_source x2_question_source) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Integer.valueOf(x2_question_source.getId())));
        return clause;
    }

    static {
        IProperty[] propertyArr = new IProperty[]{id, name, alias, sort};
        ALL_COLUMN_PROPERTIES = propertyArr;
    }
}
