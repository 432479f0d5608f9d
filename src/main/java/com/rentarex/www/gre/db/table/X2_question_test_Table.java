/*
 * Maps rows of the SQLite table `x2_questions_test` to and from X2_question_test objects for
 * DBFlow. The static Property constants name the eighteen columns for building queries, and
 * getProperty turns a column name back into one of them. Each bind method fills the placeholders
 * of one SQL string below, so column order must agree between them. The plain insert leaves id for
 * AUTOINCREMENT to assign, the compiled insert binds id first, and the update binds id first and
 * again for its WHERE clause. loadFromCursor goes the other way, copying a result row into a model
 * by column name.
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
 * This is generated code. Please do not modify
 */
public final class X2_question_test_Table extends ModelAdapter<X2_question_test> {

  /**
   * Typed column handles for query conditions such as id.eq(5); each wraps the same column name
   * that appears in the SQL strings at the end of the class.
   */
  public static final Property<Integer> id = new Property<Integer>(X2_question_test.class, "id");

  public static final Property<String> inputUser = new Property<String>(X2_question_test.class, "inputUser");

  public static final Property<Integer> catId = new Property<Integer>(X2_question_test.class, "catId");

  public static final Property<Integer> typeId = new Property<Integer>(X2_question_test.class, "typeId");

  public static final Property<Integer> knowId = new Property<Integer>(X2_question_test.class, "knowId");

  public static final Property<String> stem = new Property<String>(X2_question_test.class, "stem");

  public static final Property<String> details = new Property<String>(X2_question_test.class, "details");

  public static final Property<String> quantityA = new Property<String>(X2_question_test.class, "quantityA");

  public static final Property<String> quantityB = new Property<String>(X2_question_test.class, "quantityB");

  public static final Property<String> answer = new Property<String>(X2_question_test.class, "answer");

  public static final Property<String> optionA = new Property<String>(X2_question_test.class, "optionA");

  public static final Property<String> optionB = new Property<String>(X2_question_test.class, "optionB");

  public static final Property<String> optionC = new Property<String>(X2_question_test.class, "optionC");

  public static final Property<String> readArticle = new Property<String>(X2_question_test.class, "readArticle");

  public static final Property<String> readStem = new Property<String>(X2_question_test.class, "readStem");

  public static final Property<Integer> levelId = new Property<Integer>(X2_question_test.class, "levelId");

  public static final Property<Long> createTime = new Property<Long>(X2_question_test.class, "createTime");

  public static final Property<Long> updateTime = new Property<Long>(X2_question_test.class, "updateTime");

  /**
   * Lists the columns in the order of getCreationQuery and getCompiledStatementQuery;
   * getAllColumnProperties hands out this same array instance, so writing into it affects every
   * later caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, inputUser, catId, typeId, knowId, stem, details, quantityA, quantityB, answer, optionA, optionB, optionC, readArticle, readStem, levelId, createTime, updateTime};

  public X2_question_test_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_question_test> getModelClass() {
    return X2_question_test.class;
  }

  @Override
  public final String getTableName() {
    return "`x2_questions_test`";
  }

  @Override
  public final X2_question_test newInstance() {
    return new X2_question_test();
  }

  @Override
  public final Property getProperty(String name) {
    // Adds backticks when they are missing, so "id" and "`id`" reach the same case; any other
    // name, such as a column of another table, ends in IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`inputUser`": {
        return inputUser;
      }
      case "`catId`": {
        return catId;
      }
      case "`typeId`": {
        return typeId;
      }
      case "`knowId`": {
        return knowId;
      }
      case "`stem`": {
        return stem;
      }
      case "`details`": {
        return details;
      }
      case "`quantityA`": {
        return quantityA;
      }
      case "`quantityB`": {
        return quantityB;
      }
      case "`answer`": {
        return answer;
      }
      case "`optionA`": {
        return optionA;
      }
      case "`optionB`": {
        return optionB;
      }
      case "`optionC`": {
        return optionC;
      }
      case "`readArticle`": {
        return readArticle;
      }
      case "`readStem`": {
        return readStem;
      }
      case "`levelId`": {
        return levelId;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`updateTime`": {
        return updateTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(X2_question_test model, Number id) {
    // Receives the row id the database assigned on insert; intValue narrows the Number to the int
    // the model holds.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_question_test model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<X2_question_test> createSingleModelSaver() {
    // Uses the auto-increment save path, which this adapter supports with getInsertStatementQuery
    // (no id column), updateAutoIncrement and getAutoIncrementingId.
    return new AutoIncrementModelSaver<X2_question_test>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_question_test model) {
    // Leaves id out so an insert built from these values lets SQLite pick the next AUTOINCREMENT
    // id; bindToContentValues adds id when it must be written.
    values.put("`inputUser`", model.getInputUser());
    values.put("`catId`", model.getCatId());
    values.put("`typeId`", model.getTypeId());
    values.put("`knowId`", model.getKnowId());
    values.put("`stem`", model.getStem());
    values.put("`details`", model.getDetails());
    values.put("`quantityA`", model.getQuantityA());
    values.put("`quantityB`", model.getQuantityB());
    values.put("`answer`", model.getAnswer());
    values.put("`optionA`", model.getOptionA());
    values.put("`optionB`", model.getOptionB());
    values.put("`optionC`", model.getOptionC());
    values.put("`readArticle`", model.getReadArticle());
    values.put("`readStem`", model.getReadStem());
    values.put("`levelId`", model.getLevelId());
    values.put("`createTime`", model.getCreateTime());
    values.put("`updateTime`", model.getUpdateTime());
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_question_test model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_question_test model, int start) {
    // Indexes are 1-based and shifted by start: with start 0 they fill the 17 placeholders of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) they fill positions 2 to 18
    // after id. Text fields go through bindStringOrNull, so a null field is stored as NULL;
    // numeric fields use bindLong.
    statement.bindStringOrNull(1 + start, model.getInputUser());
    statement.bindLong(2 + start, model.getCatId());
    statement.bindLong(3 + start, model.getTypeId());
    statement.bindLong(4 + start, model.getKnowId());
    statement.bindStringOrNull(5 + start, model.getStem());
    statement.bindStringOrNull(6 + start, model.getDetails());
    statement.bindStringOrNull(7 + start, model.getQuantityA());
    statement.bindStringOrNull(8 + start, model.getQuantityB());
    statement.bindStringOrNull(9 + start, model.getAnswer());
    statement.bindStringOrNull(10 + start, model.getOptionA());
    statement.bindStringOrNull(11 + start, model.getOptionB());
    statement.bindStringOrNull(12 + start, model.getOptionC());
    statement.bindStringOrNull(13 + start, model.getReadArticle());
    statement.bindStringOrNull(14 + start, model.getReadStem());
    statement.bindLong(15 + start, model.getLevelId());
    statement.bindLong(16 + start, model.getCreateTime());
    statement.bindLong(17 + start, model.getUpdateTime());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_question_test model) {
    // Fills getCompiledStatementQuery: id takes placeholder 1, so every other column moves up by
    // one, for example inputUser to 1 + 1 = 2 and updateTime to 17 + 1 = 18.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model,  1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_question_test model) {
    // Placeholders 1 to 18 follow the SET list of getUpdateStatementQuery, which also writes id
    // back to its current value; placeholder 19 is the WHERE id. Both get the same id, so only
    // that one row changes.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getInputUser());
    statement.bindLong(3, model.getCatId());
    statement.bindLong(4, model.getTypeId());
    statement.bindLong(5, model.getKnowId());
    statement.bindStringOrNull(6, model.getStem());
    statement.bindStringOrNull(7, model.getDetails());
    statement.bindStringOrNull(8, model.getQuantityA());
    statement.bindStringOrNull(9, model.getQuantityB());
    statement.bindStringOrNull(10, model.getAnswer());
    statement.bindStringOrNull(11, model.getOptionA());
    statement.bindStringOrNull(12, model.getOptionB());
    statement.bindStringOrNull(13, model.getOptionC());
    statement.bindStringOrNull(14, model.getReadArticle());
    statement.bindStringOrNull(15, model.getReadStem());
    statement.bindLong(16, model.getLevelId());
    statement.bindLong(17, model.getCreateTime());
    statement.bindLong(18, model.getUpdateTime());
    statement.bindLong(19, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_question_test model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_question_test model) {
    // Reads each column by name rather than by position, so the column order of the query does not
    // matter; a missing or NULL column gives the cursor's default value.
    model.setId(cursor.getIntOrDefault("id"));
    model.setInputUser(cursor.getStringOrDefault("inputUser"));
    model.setCatId(cursor.getIntOrDefault("catId"));
    model.setTypeId(cursor.getIntOrDefault("typeId"));
    model.setKnowId(cursor.getIntOrDefault("knowId"));
    model.setStem(cursor.getStringOrDefault("stem"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setQuantityA(cursor.getStringOrDefault("quantityA"));
    model.setQuantityB(cursor.getStringOrDefault("quantityB"));
    model.setAnswer(cursor.getStringOrDefault("answer"));
    model.setOptionA(cursor.getStringOrDefault("optionA"));
    model.setOptionB(cursor.getStringOrDefault("optionB"));
    model.setOptionC(cursor.getStringOrDefault("optionC"));
    model.setReadArticle(cursor.getStringOrDefault("readArticle"));
    model.setReadStem(cursor.getStringOrDefault("readStem"));
    model.setLevelId(cursor.getIntOrDefault("levelId"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
  }

  @Override
  public final boolean exists(X2_question_test model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and returns false without a query, since
    // AUTOINCREMENT ids start at 1. Any other id is looked up with a count query on the primary
    // key clause.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(X2_question_test.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_question_test model) {
    // Matches on id alone, the table's only primary key column; exists builds its lookup from this
    // clause.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery this names id, giving 18 placeholders in the order
    // bindToStatement fills them.
    return "INSERT INTO `x2_questions_test`(`id`,`inputUser`,`catId`,`typeId`,`knowId`,`stem`,`details`,`quantityA`,`quantityB`,`answer`,`optionA`,`optionB`,`optionC`,`readArticle`,`readStem`,`levelId`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes a repeat call leave an existing table untouched; TEXT columns correspond
    // to the bindStringOrNull calls and INTEGER columns to bindLong.
    return "CREATE TABLE IF NOT EXISTS `x2_questions_test`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `inputUser` TEXT, `catId` INTEGER, `typeId` INTEGER, `knowId` INTEGER, `stem` TEXT, `details` TEXT, `quantityA` TEXT, `quantityB` TEXT, `answer` TEXT, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `readArticle` TEXT, `readStem` TEXT, `levelId` INTEGER, `createTime` INTEGER, `updateTime` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_questions_test` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite assigns it; the 17 placeholders line up with bindToInsertStatement called
    // with start 0.
    return "INSERT INTO `x2_questions_test`(`inputUser`,`catId`,`typeId`,`knowId`,`stem`,`details`,`quantityA`,`quantityB`,`answer`,`optionA`,`optionB`,`optionC`,`readArticle`,`readStem`,`levelId`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_questions_test` SET `id`=?,`inputUser`=?,`catId`=?,`typeId`=?,`knowId`=?,`stem`=?,`details`=?,`quantityA`=?,`quantityB`=?,`answer`=?,`optionA`=?,`optionB`=?,`optionC`=?,`readArticle`=?,`readStem`=?,`levelId`=?,`createTime`=?,`updateTime`=? WHERE `id`=?";
  }
}
