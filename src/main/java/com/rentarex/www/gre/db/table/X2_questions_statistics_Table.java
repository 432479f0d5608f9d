/*
 * Maps X2_questions_statistics objects to and from rows of the x2_questions_statistics SQLite
 * table through DBFlow's ModelAdapter contract, with one Property per column. Writes go through
 * the bind methods, and each one must fill its values in the exact placeholder order of its
 * matching SQL string. Reads go through loadFromCursor, which fetches columns by name. Rows are
 * identified only by the auto-incremented id: saving uses an AutoIncrementModelSaver and copies
 * the id the database assigns back into the model, and updates, deletes and existence checks all
 * match on that id.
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

/**
 * Adapter for one entity type, and it keeps no state of its own. Each method either returns fixed
 * SQL or metadata, or copies values between a model and a statement, ContentValues or cursor.
 * Adding a column means changing the field list, the switch, every bind method, loadFromCursor and
 * every SQL string together.
 */
public final class X2_questions_statistics_Table extends ModelAdapter<X2_questions_statistics> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(X2_questions_statistics.class, "id");

  public static final Property<Integer> uid = new Property<Integer>(X2_questions_statistics.class, "uid");

  public static final Property<Integer> libraryId = new Property<Integer>(X2_questions_statistics.class, "libraryId");

  public static final Property<Integer> doNum = new Property<Integer>(X2_questions_statistics.class, "doNum");

  public static final Property<Integer> totalNum = new Property<Integer>(X2_questions_statistics.class, "totalNum");

  public static final Property<Long> startTime = new Property<Long>(X2_questions_statistics.class, "startTime");

  public static final Property<Long> interruptTime = new Property<Long>(X2_questions_statistics.class, "interruptTime");

  public static final Property<Long> endTime = new Property<Long>(X2_questions_statistics.class, "endTime");

  public static final Property<Integer> state = new Property<Integer>(X2_questions_statistics.class, "state");

  public static final Property<Integer> correctRate = new Property<Integer>(X2_questions_statistics.class, "correctRate");

  public static final Property<Integer> isup = new Property<Integer>(X2_questions_statistics.class, "isup");

  public static final Property<Integer> totalTime = new Property<Integer>(X2_questions_statistics.class, "totalTime");

  public static final Property<Integer> middleTime = new Property<Integer>(X2_questions_statistics.class, "middleTime");

  public static final Property<String> questionAnswer = new Property<String>(X2_questions_statistics.class, "questionAnswer");

  public static final Property<Integer> is_change = new Property<Integer>(X2_questions_statistics.class, "is_change");

  /**
   * Listed in the same order as the columns in getCreationQuery and getCompiledStatementQuery, so
   * code that walks this array sees the columns in table order.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,uid,libraryId,doNum,totalNum,startTime,interruptTime,endTime,state,correctRate,isup,totalTime,middleTime,questionAnswer,is_change};

  public X2_questions_statistics_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_questions_statistics> getModelClass() {
    return X2_questions_statistics.class;
  }

  @Override
  public final X2_questions_statistics newInstance() {
    return new X2_questions_statistics();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Wraps a bare name in backticks so that both "uid" and "`uid`" reach the "`uid`" case. The
    // switch compares only the backticked forms.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`uid`": {
        return uid;
      }
      case "`libraryId`": {
        return libraryId;
      }
      case "`doNum`": {
        return doNum;
      }
      case "`totalNum`": {
        return totalNum;
      }
      case "`startTime`": {
        return startTime;
      }
      case "`interruptTime`": {
        return interruptTime;
      }
      case "`endTime`": {
        return endTime;
      }
      case "`state`": {
        return state;
      }
      case "`correctRate`": {
        return correctRate;
      }
      case "`isup`": {
        return isup;
      }
      case "`totalTime`": {
        return totalTime;
      }
      case "`middleTime`": {
        return middleTime;
      }
      case "`questionAnswer`": {
        return questionAnswer;
      }
      case "`is_change`": {
        return is_change;
      }
      default: {
        // Any name that is not one of the fifteen columns, including a name that differs only in
        // case, ends here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(X2_questions_statistics model, Number id) {
    // Called after an insert with the row id from the database. Storing it in the model lets later
    // updates and deletes, which match on id, find the new row.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_questions_statistics model) {
    // An id of 0 here means the model has not been inserted yet. exists depends on this and skips
    // the query for it.
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the names used in the SQL strings and ContentValues keys.
    return "id";
  }

  @Override
  public final ModelSaver<X2_questions_statistics> createSingleModelSaver() {
    return new AutoIncrementModelSaver<X2_questions_statistics>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_questions_statistics model) {
    // id is left out so that SQLite's AUTOINCREMENT assigns it. The fourteen keys match the column
    // list in getInsertStatementQuery.
    values.put("`uid`", model.getUid());
    values.put("`libraryId`", model.getLibraryId());
    values.put("`doNum`", model.getDoNum());
    values.put("`totalNum`", model.getTotalNum());
    values.put("`startTime`", model.getStartTime());
    values.put("`interruptTime`", model.getInterruptTime());
    values.put("`endTime`", model.getEndTime());
    values.put("`state`", model.getState());
    values.put("`correctRate`", model.getCorrectRate());
    values.put("`isup`", model.getIsup());
    values.put("`totalTime`", model.getTotalTime());
    values.put("`middleTime`", model.getMiddleTime());
    values.put("`questionAnswer`", model.getQuestionAnswer());
    values.put("`is_change`", model.getIs_change());
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_questions_statistics model) {
    // Adds the id first and then reuses the insert bindings, so these values cover all fifteen
    // columns.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_questions_statistics model, int start) {
    // Every index is shifted by start. With start 0, uid goes to placeholder 1 and is_change to
    // 14, which fits the fourteen-placeholder insert query. bindToStatement passes 1, so uid moves
    // to 2, after the id.
    statement.bindLong(1 + start, model.getUid());
    statement.bindLong(2 + start, model.getLibraryId());
    statement.bindLong(3 + start, model.getDoNum());
    statement.bindLong(4 + start, model.getTotalNum());
    statement.bindLong(5 + start, model.getStartTime());
    statement.bindLong(6 + start, model.getInterruptTime());
    statement.bindLong(7 + start, model.getEndTime());
    statement.bindLong(8 + start, model.getState());
    statement.bindLong(9 + start, model.getCorrectRate());
    statement.bindLong(10 + start, model.getIsup());
    statement.bindLong(11 + start, model.getTotalTime());
    statement.bindLong(12 + start, model.getMiddleTime());
    // The only text column, and the only bind that can write SQL NULL when the answer is null.
    // Every other value is bound as a long, including the int fields.
    statement.bindStringOrNull(13 + start, model.getQuestionAnswer());
    statement.bindLong(14 + start, model.getIs_change());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_questions_statistics model) {
    // The id takes placeholder 1 of getCompiledStatementQuery, and the remaining fourteen values
    // follow at 2 to 15 through the shifted insert bindings.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_questions_statistics model) {
    // The id is bound twice. Placeholder 1 is the SET value and placeholder 16 is the WHERE match,
    // so together they keep the row's id unchanged. If either is dropped, the indexes no longer
    // line up with getUpdateStatementQuery.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUid());
    statement.bindLong(3, model.getLibraryId());
    statement.bindLong(4, model.getDoNum());
    statement.bindLong(5, model.getTotalNum());
    statement.bindLong(6, model.getStartTime());
    statement.bindLong(7, model.getInterruptTime());
    statement.bindLong(8, model.getEndTime());
    statement.bindLong(9, model.getState());
    statement.bindLong(10, model.getCorrectRate());
    statement.bindLong(11, model.getIsup());
    statement.bindLong(12, model.getTotalTime());
    statement.bindLong(13, model.getMiddleTime());
    statement.bindStringOrNull(14, model.getQuestionAnswer());
    statement.bindLong(15, model.getIs_change());
    statement.bindLong(16, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_questions_statistics model) {
    // Binds the single placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_questions_statistics model) {
    // Each column is read by name. A column that is missing from the cursor or holds NULL yields 0
    // for the numeric getters and null for questionAnswer, so a partial projection still loads
    // without an exception.
    model.setId(cursor.getIntOrDefault("id"));
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setLibraryId(cursor.getIntOrDefault("libraryId"));
    model.setDoNum(cursor.getIntOrDefault("doNum"));
    model.setTotalNum(cursor.getIntOrDefault("totalNum"));
    model.setStartTime(cursor.getLongOrDefault("startTime"));
    model.setInterruptTime(cursor.getLongOrDefault("interruptTime"));
    model.setEndTime(cursor.getLongOrDefault("endTime"));
    model.setState(cursor.getIntOrDefault("state"));
    model.setCorrectRate(cursor.getIntOrDefault("correctRate"));
    model.setIsup(cursor.getIntOrDefault("isup"));
    model.setTotalTime(cursor.getIntOrDefault("totalTime"));
    model.setMiddleTime(cursor.getIntOrDefault("middleTime"));
    model.setQuestionAnswer(cursor.getStringOrDefault("questionAnswer"));
    model.setIs_change(cursor.getIntOrDefault("is_change"));
  }

  @Override
  public final boolean exists(X2_questions_statistics model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative counts as not stored without any query being run.
    // Otherwise a count restricted to the primary key decides.
    return model.getId() > 0 && SQLite.selectCountOf()
        .from(X2_questions_statistics.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_questions_statistics model) {
    // The condition uses only id, because the id column alone is the primary key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run on every startup without failing once the table exists.
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `x2_questions_statistics`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `libraryId` INTEGER, `doNum` INTEGER, `totalNum` INTEGER, `startTime` INTEGER, `interruptTime` INTEGER, `endTime` INTEGER, `state` INTEGER, `correctRate` INTEGER, `isup` INTEGER, `totalTime` INTEGER, `middleTime` INTEGER, `questionAnswer` TEXT, `is_change` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Fourteen placeholders with no id column. Its order must match bindToInsertStatement when
    // start is 0.
    return "INSERT INTO `x2_questions_statistics`(`uid`,`libraryId`,`doNum`,`totalNum`,`startTime`,`interruptTime`,`endTime`,`state`,`correctRate`,`isup`,`totalTime`,`middleTime`,`questionAnswer`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fifteen placeholders, with the id first. This pairs with bindToStatement, which binds the id
    // explicitly.
    return "INSERT INTO `x2_questions_statistics`(`id`,`uid`,`libraryId`,`doNum`,`totalNum`,`startTime`,`interruptTime`,`endTime`,`state`,`correctRate`,`isup`,`totalTime`,`middleTime`,`questionAnswer`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders: fifteen SET values followed by the WHERE id. This is the order
    // bindToUpdateStatement follows.
    return "UPDATE `x2_questions_statistics` SET `id`=?,`uid`=?,`libraryId`=?,`doNum`=?,`totalNum`=?,`startTime`=?,`interruptTime`=?,`endTime`=?,`state`=?,`correctRate`=?,`isup`=?,`totalTime`=?,`middleTime`=?,`questionAnswer`=?,`is_change`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_questions_statistics` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    // Includes the backticks, so the name can be dropped straight into SQL text.
    return "`x2_questions_statistics`";
  }
}
