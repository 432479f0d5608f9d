/*
 * Maps X2_user_answer objects to the SQLite table `x2_user_answer` for DBFlow's ModelAdapter. It
 * provides the table's SQL and binds the eleven columns into insert, update and delete statements
 * or ContentValues. It also reads a cursor row back into a model. The bind methods and SQL strings
 * depend on one shared column order, with `id` first and `is_change` last. Because `id` is an
 * autoincrement key, inserts either omit it and receive it back through updateAutoIncrement, or
 * bind it explicitly. Update, delete and existence checks all match on `id` alone.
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

public final class X2_user_answer_Table extends ModelAdapter<X2_user_answer> {

    /**
     * These static Property objects name the columns used when building conditions for this table,
     * as id is in getPrimaryConditionClause.
     */
    public final static Property<Integer> id = new Property<Integer>(X2_user_answer.class, "id");

    public final static Property<Integer> uid = new Property<Integer>(X2_user_answer.class, "uid");

    public final static Property<Integer> questionId = new Property<Integer>(X2_user_answer.class, "questionId");

    public final static Property<Integer> libId = new Property<Integer>(X2_user_answer.class, "libId");

    public final static Property<Integer> useTime = new Property<Integer>(X2_user_answer.class, "useTime");

    public final static Property<Long> createTime = new Property<Long>(X2_user_answer.class, "createTime");

    public final static Property<Integer> correct = new Property<Integer>(X2_user_answer.class, "correct");

    public final static Property<Integer> answerType = new Property<Integer>(X2_user_answer.class, "answerType");

    public final static Property<Integer> isup = new Property<Integer>(X2_user_answer.class, "isup");

    public final static Property<String> answer = new Property<String>(X2_user_answer.class, "answer");

    public final static Property<Integer> is_change = new Property<Integer>(X2_user_answer.class, "is_change");

    /**
     * The array order equals the column order in getCreationQuery and getCompiledStatementQuery,
     * starting with id and ending with is_change.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, uid, questionId, libId, useTime, createTime, correct, answerType, isup, answer, is_change};

    public X2_user_answer_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<X2_user_answer> getModelClass() {
        return X2_user_answer.class;
    }

    @Override
    public final X2_user_answer newInstance() {
        return new X2_user_answer();
    }

    @Override
    public final Property getProperty(String str) {
        // quoteIfNeeded wraps a bare name in backticks and keeps an already quoted one, so "libId"
        // and "`libId`" return the same Property.
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(str);
        switch (quoteIfNeeded) {
            case "`id`":
                return id;

            case "`uid`":
                return uid;

            case "`questionId`":
                return questionId;

            case "`libId`":
                return libId;

            case "`useTime`":
                return useTime;

            case "`createTime`":
                return createTime;

            case "`correct`":
                return correct;

            case "`answerType`":
                return answerType;

            case "`isup`":
                return isup;

            case "`answer`":
                return answer;

            case "`is_change`":
                return is_change;

            default:
                // A name outside these eleven columns throws instead of returning null, which
                // surfaces a column belonging to another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(X2_user_answer model, Number id) {
        // The id handed back after an insert is a Number, and intValue narrows it to the int the
        // model holds.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(X2_user_answer model) {
        return model.getId();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement harmless when the table is already there. `answer` is
        // the only TEXT column, and createTime is an INTEGER that holds a long.
        return "CREATE TABLE IF NOT EXISTS `x2_user_answer`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `questionId` INTEGER, `libId` INTEGER, `useTime` INTEGER, `createTime` INTEGER, `correct` INTEGER, `answerType` INTEGER, `isup` INTEGER, `answer` TEXT, `is_change` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, X2_user_answer model, int start) {
        // The offset start selects the layout. With 0, the ten values fill getInsertStatementQuery
        // slots 1 to 10 and id is omitted. With 1, they occupy slots 2 to 11 behind the id. A null
        // answer is bound as SQL NULL.
        sqLiteStatement.bindLong(1 + start, model.getUid());
        sqLiteStatement.bindLong(2 + start, model.getQuestionId());
        sqLiteStatement.bindLong(3 + start, model.getLibId());
        sqLiteStatement.bindLong(4 + start, model.getUseTime());
        sqLiteStatement.bindLong(5 + start, model.getCreateTime());
        sqLiteStatement.bindLong(6 + start, model.getCorrect());
        sqLiteStatement.bindLong(7 + start, model.getAnswerType());
        sqLiteStatement.bindLong(8 + start, model.getIsup());
        sqLiteStatement.bindStringOrNull(9 + start, model.getAnswer());
        sqLiteStatement.bindLong(10 + start, model.getIs_change());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, X2_user_answer model) {
        // Adds the id before delegating, so these ContentValues cover all eleven columns, whereas
        // bindToInsertValues leaves id for SQLite to assign.
        contentValues.put("`id`", model.getId());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, X2_user_answer model) {
        contentValues.put("`uid`", model.getUid());
        contentValues.put("`questionId`", model.getQuestionId());
        contentValues.put("`libId`", model.getLibId());
        contentValues.put("`useTime`", model.getUseTime());
        contentValues.put("`createTime`", model.getCreateTime());
        contentValues.put("`correct`", model.getCorrect());
        contentValues.put("`answerType`", model.getAnswerType());
        contentValues.put("`isup`", model.getIsup());
        contentValues.put("`answer`", model.getAnswer());
        contentValues.put("`is_change`", model.getIs_change());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, X2_user_answer model) {
        // Slot 1 gets the id and the remaining ten values shift to slots 2 to 11, giving the
        // eleven placeholders of getCompiledStatementQuery.
        sqLiteStatement.bindLong(1, model.getId());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, X2_user_answer model) {
        // Slots 1 to 11 match the SET list in order and slot 12 is the WHERE key. Binding the same
        // id to slots 1 and 12 means a model with id 5 rewrites row 5 and leaves its key at 5.
        sqLiteStatement.bindLong(1, model.getId());
        sqLiteStatement.bindLong(2, model.getUid());
        sqLiteStatement.bindLong(3, model.getQuestionId());
        sqLiteStatement.bindLong(4, model.getLibId());
        sqLiteStatement.bindLong(5, model.getUseTime());
        sqLiteStatement.bindLong(6, model.getCreateTime());
        sqLiteStatement.bindLong(7, model.getCorrect());
        sqLiteStatement.bindLong(8, model.getAnswerType());
        sqLiteStatement.bindLong(9, model.getIsup());
        sqLiteStatement.bindStringOrNull(10, model.getAnswer());
        sqLiteStatement.bindLong(11, model.getIs_change());
        sqLiteStatement.bindLong(12, model.getId());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, X2_user_answer model) {
        // The only placeholder in getDeleteStatementQuery is the id.
        sqLiteStatement.bindLong(1, model.getId());
    }

    @Override
    public final String getTableName() {
        return "`x2_user_answer`";
    }

    @Override
    public final ModelSaver<X2_user_answer> createSingleModelSaver() {
        // The saver decides from getAutoIncrementingId whether to insert with or without id. After
        // an insert without an id, it writes the assigned id back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `x2_user_answer`(`id`,`uid`,`questionId`,`libId`,`useTime`,`createTime`,`correct`,`answerType`,`isup`,`answer`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `x2_user_answer`(`uid`,`questionId`,`libId`,`useTime`,`createTime`,`correct`,`answerType`,`isup`,`answer`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `x2_user_answer` SET `id`=?,`uid`=?,`questionId`=?,`libId`=?,`useTime`=?,`createTime`=?,`correct`=?,`answerType`=?,`isup`=?,`answer`=?,`is_change`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `x2_user_answer` WHERE `id`=?";
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, X2_user_answer model) {
        // Each column is fetched by name, so a cursor with a different column order or a subset of
        // columns still loads. Absent or NULL columns fall back to a default.
        model.setId(flowCursor.getIntOrDefault("id"));
        model.setUid(flowCursor.getIntOrDefault("uid"));
        model.setQuestionId(flowCursor.getIntOrDefault("questionId"));
        model.setLibId(flowCursor.getIntOrDefault("libId"));
        model.setUseTime(flowCursor.getIntOrDefault("useTime"));
        model.setCreateTime(flowCursor.getLongOrDefault("createTime"));
        model.setCorrect(flowCursor.getIntOrDefault("correct"));
        // Unlike the other integer columns, answerType passes its fallback of 0 explicitly.
        model.setAnswerType(flowCursor.getIntOrDefault("answerType", 0));
        model.setIsup(flowCursor.getIntOrDefault("isup"));
        model.setAnswer(flowCursor.getStringOrDefault("answer"));
        model.setIs_change(flowCursor.getIntOrDefault("is_change"));
    }

    @Override
    public final boolean exists(X2_user_answer model, DatabaseWrapper databaseWrapper) {
        // Models with id 0 or negative are reported as absent without a query, since an unsaved
        // model has no assigned id. For id 3, a count WHERE `id`=3 decides the result.
        return model.getId() > 0 && SQLite.selectCountOf()
            .from(X2_user_answer.class)
            .where(getPrimaryConditionClause(model))
            .hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(X2_user_answer model) {
        // The clause holds only the id equality, so exists matches rows by key and ignores every
        // other field.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }
}
