/*
 * Maps X2_question_library objects to rows of the seven-column x2_question_library SQLite table
 * for DBFlow, which calls these methods to create the table and to save, update, delete, look up
 * and load models. The column order is repeated in four places: the CREATE statement, the SQL
 * strings with their ? placeholders, the bind methods that fill those placeholders by position,
 * and ALL_COLUMN_PROPERTIES. A column change must touch each of them. id is the auto-increment
 * key: inserts leave it out and receive it through updateAutoIncrement, and update, delete and
 * exists select the row by it.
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

public final class X2_question_library_Table extends ModelAdapter<X2_question_library> {
    public static final Property<Integer> id = new Property<>(X2_question_library.class, "id");
    public static final Property<Integer> catId = new Property<>(X2_question_library.class, "catId");
    public static final Property<Integer> sourceId = new Property<>(X2_question_library.class, "sourceId");
    public static final Property<Integer> knowId = new Property<>(X2_question_library.class, "knowId");
    public static final Property<Integer> type = new Property<>(X2_question_library.class, "type");
    public static final Property<Long> createTime = new Property<>(X2_question_library.class, "createTime");
    public static final Property<String> name = new Property<>(X2_question_library.class, "name");
    /**
     * Holds the seven column properties in the table's column order; it is filled in the static
     * block at the end of the class and getAllColumnProperties hands out this same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES;

    /**
     * Insert form that also writes id, with seven placeholders; bindToStatement fills it, binding
     * id at position 1 and the other six columns at 2 to 7.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `x2_question_library`(`id`,`catId`,`sourceId`,`knowId`,`type`,`createTime`,`name`) VALUES (?,?,?,?,?,?,?)";
    }

    public final Property getProperty(String str) {
        // Wraps a bare name in backticks so that both "catId" and "`catId`" reach the same case;
        // the string switch compares with equals, so the match is case-sensitive, and any other
        // name falls to the exception below.
        String str2 = QueryBuilder.quoteIfNeeded(str);
        switch (str2) {
            case "`catId`":
                return catId;
            case "`name`":
                return name;
            case "`type`":
                return type;
            case "`createTime`":
                return createTime;
            case "`knowId`":
                return knowId;
            case "`id`":
                return id;
            case "`sourceId`":
                return sourceId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table and its rows untouched, so editing this schema
        // does not alter a table that was already created.
        return "CREATE TABLE IF NOT EXISTS `x2_question_library`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `catId` INTEGER, `sourceId` INTEGER, `knowId` INTEGER, `type` INTEGER, `createTime` INTEGER, `name` TEXT)";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `x2_question_library` WHERE `id`=?";
    }

    /**
     * Leaves id out so that SQLite's AUTOINCREMENT assigns the key; bindToInsertStatement with
     * offset 0 fills its six placeholders, catId at 1 through name at 6.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `x2_question_library`(`catId`,`sourceId`,`knowId`,`type`,`createTime`,`name`) VALUES (?,?,?,?,?,?)";
    }

    public final String getTableName() {
        return "`x2_question_library`";
    }

    /**
     * Eight placeholders: id appears in the SET list at 1 and again in the WHERE clause at 8, so
     * bindToUpdateStatement binds it twice and the row keeps its key when updated.
     */
    public final String getUpdateStatementQuery() {
        return "UPDATE `x2_question_library` SET `id`=?,`catId`=?,`sourceId`=?,`knowId`=?,`type`=?,`createTime`=?,`name`=? WHERE `id`=?";
    }

    public X2_question_library_Table(DatabaseDefinition definition) {
        super(definition);
    }

    public final Class<X2_question_library> getModelClass() {
        return X2_question_library.class;
    }

    public final X2_question_library newInstance() {
        return new X2_question_library();
    }

    /**
     * Receives the row id produced by an insert and stores it in the model; intValue keeps only
     * the low 32 bits, so a key above Integer.MAX_VALUE would not come back unchanged.
     */
    public final void updateAutoIncrement(X2_question_library x2_question_library, Number number) {
        x2_question_library.setId(number.intValue());
    }

    public final Number getAutoIncrementingId(X2_question_library x2_question_library) {
        return x2_question_library.getId();
    }

    /**
     * Gives each save the auto-increment saver, which writes back the key SQLite assigns on insert
     * through updateAutoIncrement.
     */
    public final ModelSaver<X2_question_library> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final void bindToInsertValues(ContentValues contentValues, X2_question_library x2_question_library) {
        contentValues.put("`catId`", Integer.valueOf(x2_question_library.getCatId()));
        contentValues.put("`sourceId`", Integer.valueOf(x2_question_library.getSourceId()));
        contentValues.put("`knowId`", Integer.valueOf(x2_question_library.getKnowId()));
        contentValues.put("`type`", Integer.valueOf(x2_question_library.getType()));
        contentValues.put("`createTime`", Long.valueOf(x2_question_library.getCreateTime()));
        contentValues.put("`name`", x2_question_library.getName());
    }

    /**
     * Full value set including id; the other six columns come from bindToInsertValues, so both
     * methods stay in step.
     */
    public final void bindToContentValues(ContentValues contentValues, X2_question_library x2_question_library) {
        contentValues.put("`id`", Integer.valueOf(x2_question_library.getId()));
        bindToInsertValues(contentValues, x2_question_library);
    }

    /**
     * i is the number of placeholders already used before these columns: 0 for the insert query
     * and 1 for the compiled query, where id takes the first slot; bindStringOrNull binds SQL NULL
     * for a null name.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, X2_question_library x2_question_library, int i) {
        databaseStatement.bindLong(i + 1, x2_question_library.getCatId());
        databaseStatement.bindLong(i + 2, x2_question_library.getSourceId());
        databaseStatement.bindLong(i + 3, x2_question_library.getKnowId());
        databaseStatement.bindLong(i + 4, x2_question_library.getType());
        databaseStatement.bindLong(i + 5, x2_question_library.getCreateTime());
        databaseStatement.bindStringOrNull(i + 6, x2_question_library.getName());
    }

    /**
     * Example: for a model with id 5 and catId 3, id 5 goes to placeholder 1 and, with offset 1,
     * catId 3 goes to placeholder 2, matching the column list of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, X2_question_library x2_question_library) {
        databaseStatement.bindLong(1, x2_question_library.getId());
        bindToInsertStatement(databaseStatement, x2_question_library, 1);
    }

    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, X2_question_library x2_question_library) {
        databaseStatement.bindLong(1, x2_question_library.getId());
        databaseStatement.bindLong(2, x2_question_library.getCatId());
        databaseStatement.bindLong(3, x2_question_library.getSourceId());
        databaseStatement.bindLong(4, x2_question_library.getKnowId());
        databaseStatement.bindLong(5, x2_question_library.getType());
        databaseStatement.bindLong(6, x2_question_library.getCreateTime());
        databaseStatement.bindStringOrNull(7, x2_question_library.getName());
        databaseStatement.bindLong(8, x2_question_library.getId());
    }

    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, X2_question_library x2_question_library) {
        databaseStatement.bindLong(1, x2_question_library.getId());
    }

    /**
     * Reads by column name, not position, so the order of columns in the query does not matter; a
     * column missing from the cursor or holding NULL gives the type's default rather than an
     * exception.
     */
    public final void loadFromCursor(FlowCursor flowCursor, X2_question_library x2_question_library) {
        x2_question_library.setId(flowCursor.getIntOrDefault("id"));
        x2_question_library.setCatId(flowCursor.getIntOrDefault("catId"));
        x2_question_library.setSourceId(flowCursor.getIntOrDefault("sourceId"));
        x2_question_library.setKnowId(flowCursor.getIntOrDefault("knowId"));
        x2_question_library.setType(flowCursor.getIntOrDefault("type"));
        x2_question_library.setCreateTime(flowCursor.getLongOrDefault("createTime"));
        x2_question_library.setName(flowCursor.getStringOrDefault("name"));
    }

    /**
     * An id of 0 or below counts as never saved and returns false without touching the database;
     * otherwise a COUNT query on the primary key decides.
     */
    public final boolean exists(X2_question_library x2_question_library, DatabaseWrapper databaseWrapper) {
        return x2_question_library.getId() > 0 && SQLite.selectCountOf().from(X2_question_library.class).where(getPrimaryConditionClause(x2_question_library)).hasData(databaseWrapper);
    }

    public final OperatorGroup getPrimaryConditionClause(X2_question_library x2_question_library) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Integer.valueOf(x2_question_library.getId())));
        return clause;
    }

    static {
        IProperty[] propertyArr = new IProperty[]{id, catId, sourceId, knowId, type, createTime, name};
        ALL_COLUMN_PROPERTIES = propertyArr;
    }
}
