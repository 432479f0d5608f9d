/*
 * Maps X2_user_analysis objects to rows of the SQLite table `x2_user_analysis` through DBFlow's
 * ModelAdapter. It supplies the SQL for creating the table and for inserting, updating and
 * deleting rows. It also copies model getters into statement placeholders or ContentValues, and
 * reads cursor columns back through the setters. Placeholders are filled by position, so the
 * column order in the Property fields, the SQL strings and the bind methods must stay in step. The
 * autoincrement `id` is either left out of an insert and written back afterwards, or bound as the
 * first value, and it alone locates a row for update, delete and exists.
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

public final class X2_user_analysis_Table extends ModelAdapter<X2_user_analysis> {

    /**
     * Each Property pairs the model class with a bare column name, and conditions are built from
     * these, as getPrimaryConditionClause does with id.eq.
     */
    public final static Property<Integer> id = new Property<Integer>(X2_user_analysis.class, "id");

    public final static Property<Integer> questionId = new Property<Integer>(X2_user_analysis.class, "questionId");

    public final static Property<Integer> uid = new Property<Integer>(X2_user_analysis.class, "uid");

    public final static Property<Integer> price = new Property<Integer>(X2_user_analysis.class, "price");

    public final static Property<Long> createTime = new Property<Long>(X2_user_analysis.class, "createTime");

    public final static Property<Integer> reward = new Property<Integer>(X2_user_analysis.class, "reward");

    public final static Property<String> analysisContent = new Property<String>(X2_user_analysis.class, "analysisContent");

    public final static Property<String> type = new Property<String>(X2_user_analysis.class, "type");

    public final static Property<String> publish = new Property<String>(X2_user_analysis.class, "publish");

    public final static Property<String> audio = new Property<String>(X2_user_analysis.class, "audio");

    /**
     * Listed in the same order as the columns of getCreationQuery and getCompiledStatementQuery.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, questionId, uid, price, createTime, reward, analysisContent, type, publish, audio};

    public X2_user_analysis_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<X2_user_analysis> getModelClass() {
        return X2_user_analysis.class;
    }

    @Override
    public final X2_user_analysis newInstance() {
        return new X2_user_analysis();
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded adds backticks to a bare name and leaves a quoted one unchanged, so both
        // "price" and "`price`" reach the `price` case.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`id`":
                return id;

            case "`questionId`":
                return questionId;

            case "`uid`":
                return uid;

            case "`price`":
                return price;

            case "`createTime`":
                return createTime;

            case "`reward`":
                return reward;

            case "`analysisContent`":
                return analysisContent;

            case "`type`":
                return type;

            case "`publish`":
                return publish;

            case "`audio`":
                return audio;

            default:
                // Any name outside these ten columns, including a column of another table, throws
                // here instead of returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(X2_user_analysis model, Number id) {
        // The new row id arrives as a Number, and intValue narrows it to the model's int id.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(X2_user_analysis model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run against a database that already has the table without
        // failing. createTime is stored as INTEGER and read back as a long.
        return "CREATE TABLE IF NOT EXISTS `x2_user_analysis`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `questionId` INTEGER, `uid` INTEGER, `price` INTEGER, `createTime` INTEGER, `reward` INTEGER, `analysisContent` TEXT, `type` TEXT, `publish` TEXT, `audio` TEXT)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, X2_user_analysis model, int start) {
        // Positions are shifted by start. With start 0 the nine values fill
        // getInsertStatementQuery, where SQLite assigns id. With start 1 they fill slots 2 to 10,
        // after id. Int getters widen to long, and null strings are bound as SQL NULL.
        sqLiteStatement.bindLong(1 + start, model.getQuestionId());
        sqLiteStatement.bindLong(2 + start, model.getUid());
        sqLiteStatement.bindLong(3 + start, model.getPrice());
        sqLiteStatement.bindLong(4 + start, model.getCreateTime());
        sqLiteStatement.bindLong(5 + start, model.getReward());
        sqLiteStatement.bindStringOrNull(6 + start, model.getAnalysisContent());
        sqLiteStatement.bindStringOrNull(7 + start, model.getType());
        sqLiteStatement.bindStringOrNull(8 + start, model.getPublish());
        sqLiteStatement.bindStringOrNull(9 + start, model.getAudio());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, X2_user_analysis model) {
        // Unlike bindToInsertValues, this also puts the id, so the values describe a specific
        // existing row.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, X2_user_analysis model) {
        contentValues.put("`questionId`", model.getQuestionId());
        contentValues.put("`uid`", model.getUid());
        contentValues.put("`price`", model.getPrice());
        contentValues.put("`createTime`", model.getCreateTime());
        contentValues.put("`reward`", model.getReward());
        contentValues.put("`analysisContent`", model.getAnalysisContent());
        contentValues.put("`type`", model.getType());
        contentValues.put("`publish`", model.getPublish());
        contentValues.put("`audio`", model.getAudio());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, X2_user_analysis model) {
        // Binds id to slot 1 and shifts the other nine values to slots 2 to 10, matching the ten
        // placeholders of getCompiledStatementQuery.
        sqLiteStatement.bindLong(1, model.getId());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, X2_user_analysis model) {
        // Slots 1 to 10 follow the SET list and slot 11 is the WHERE key. Both carry the same id,
        // so for id 7 the row keeps `id` 7 while every other column is rewritten.
        sqLiteStatement.bindLong(1, model.getId());
        sqLiteStatement.bindLong(2, model.getQuestionId());
        sqLiteStatement.bindLong(3, model.getUid());
        sqLiteStatement.bindLong(4, model.getPrice());
        sqLiteStatement.bindLong(5, model.getCreateTime());
        sqLiteStatement.bindLong(6, model.getReward());
        sqLiteStatement.bindStringOrNull(7, model.getAnalysisContent());
        sqLiteStatement.bindStringOrNull(8, model.getType());
        sqLiteStatement.bindStringOrNull(9, model.getPublish());
        sqLiteStatement.bindStringOrNull(10, model.getAudio());
        sqLiteStatement.bindLong(11, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, X2_user_analysis model) {
        // Fills the single placeholder of getDeleteStatementQuery.
        sqLiteStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getTableName() {
        return "`x2_user_analysis`";
    }

    @Override
    public final ModelSaver<X2_user_analysis> createSingleModelSaver() {
        // The saver chooses between the two insert queries based on getAutoIncrementingId. After
        // an insert without an id, it stores the new row id through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `x2_user_analysis`(`id`,`questionId`,`uid`,`price`,`createTime`,`reward`,`analysisContent`,`type`,`publish`,`audio`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `x2_user_analysis`(`questionId`,`uid`,`price`,`createTime`,`reward`,`analysisContent`,`type`,`publish`,`audio`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `x2_user_analysis` SET `id`=?,`questionId`=?,`uid`=?,`price`=?,`createTime`=?,`reward`=?,`analysisContent`=?,`type`=?,`publish`=?,`audio`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `x2_user_analysis` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, X2_user_analysis model) {
        // Columns are looked up by name, so the cursor's column order does not matter. A missing
        // or NULL column yields the default value rather than an exception.
        model.setId(flowCursor.getIntOrDefault("id"));
        model.setQuestionId(flowCursor.getIntOrDefault("questionId"));
        model.setUid(flowCursor.getIntOrDefault("uid"));
        model.setPrice(flowCursor.getIntOrDefault("price"));
        model.setCreateTime(flowCursor.getLongOrDefault("createTime"));
        model.setReward(flowCursor.getIntOrDefault("reward"));
        model.setAnalysisContent(flowCursor.getStringOrDefault("analysisContent"));
        model.setType(flowCursor.getStringOrDefault("type"));
        model.setPublish(flowCursor.getStringOrDefault("publish"));
        model.setAudio(flowCursor.getStringOrDefault("audio"));
    }

    @Override
    public final boolean exists(X2_user_analysis model, DatabaseWrapper databaseWrapper) {
        // An id of 0 or below short-circuits to false without touching the database. Otherwise a
        // count runs on the primary clause, for example WHERE `id`=12 for id 12.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(X2_user_analysis.class)
            .where(getPrimaryConditionClause(model))
            .hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(X2_user_analysis model) {
        // Only id takes part, so two models with equal ids match the same row whatever their other
        // fields hold.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
