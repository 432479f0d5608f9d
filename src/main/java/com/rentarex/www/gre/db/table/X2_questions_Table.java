/*
 * Maps X2_questions objects to rows of the x2_questions SQLite table for DBFlow. Each column has a
 * static Property, and ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE strings, the
 * ContentValues and statement binders and loadFromCursor all list the same nineteen columns in the
 * same order, id first and readStem last. The library prepares the INSERT, UPDATE and DELETE
 * strings and then calls the matching bind method to fill their placeholders from the model's
 * getters; reads go the other way, from a cursor through the setters. Rows are identified only by
 * id, which getPrimaryConditionClause, exists, the update WHERE and the delete all use. Adding a
 * column means changing every one of these lists together, keeping positions aligned.
 */
package com.rentarex.www.gre.db.table;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class X2_questions_Table extends ModelAdapter<X2_questions> {

  /**
   * Typed column handles for building queries, one per persisted field, each tied to the
   * X2_questions class and its column name.
   */
  public static final Property<Integer> id = new Property<Integer>(X2_questions.class, "id");

  public static final Property<Integer> catId = new Property<Integer>(X2_questions.class, "catId");

  public static final Property<Integer> sourceId = new Property<Integer>(X2_questions.class, "sourceId");

  public static final Property<Integer> typeId = new Property<Integer>(X2_questions.class, "typeId");

  public static final Property<Integer> knowId = new Property<Integer>(X2_questions.class, "knowId");

  public static final Property<Integer> levelId = new Property<Integer>(X2_questions.class, "levelId");

  public static final Property<Long> createTime = new Property<Long>(X2_questions.class, "createTime");

  public static final Property<Long> updateTime = new Property<Long>(X2_questions.class, "updateTime");

  public static final Property<String> inputUser = new Property<String>(X2_questions.class, "inputUser");

  public static final Property<String> stem = new Property<String>(X2_questions.class, "stem");

  public static final Property<String> details = new Property<String>(X2_questions.class, "details");

  public static final Property<String> quantityA = new Property<String>(X2_questions.class, "quantityA");

  public static final Property<String> quantityB = new Property<String>(X2_questions.class, "quantityB");

  public static final Property<String> answer = new Property<String>(X2_questions.class, "answer");

  public static final Property<String> optionA = new Property<String>(X2_questions.class, "optionA");

  public static final Property<String> optionB = new Property<String>(X2_questions.class, "optionB");

  public static final Property<String> optionC = new Property<String>(X2_questions.class, "optionC");

  public static final Property<String> readArticle = new Property<String>(X2_questions.class, "readArticle");

  public static final Property<String> readStem = new Property<String>(X2_questions.class, "readStem");

  /**
   * Order here is the order of the table definition and of the INSERT and UPDATE placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,catId,sourceId,typeId,knowId,levelId,createTime,updateTime,inputUser,stem,details,quantityA,quantityB,answer,optionA,optionB,optionC,readArticle,readStem};

  /**
   * Receives the database definition the table belongs to and hands it to ModelAdapter.
   */
  public X2_questions_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_questions> getModelClass() {
    return X2_questions.class;
  }

  @Override
  public final X2_questions newInstance() {
    return new X2_questions();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when the name lacks them, so both "stem" and "`stem`"
    // reach the "`stem`" case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`catId`": {
        return catId;
      }
      case "`sourceId`": {
        return sourceId;
      }
      case "`typeId`": {
        return typeId;
      }
      case "`knowId`": {
        return knowId;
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
      case "`inputUser`": {
        return inputUser;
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
      // Any name outside these nineteen, including one from another table or one in different
      // letter case such as "STEM", throws rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_questions model) {
    // Keys carry the same backticks as the table definition; int and long getters are boxed, and
    // null strings are put as null.
    values.put("`id`", model.getId());
    values.put("`catId`", model.getCatId());
    values.put("`sourceId`", model.getSourceId());
    values.put("`typeId`", model.getTypeId());
    values.put("`knowId`", model.getKnowId());
    values.put("`levelId`", model.getLevelId());
    values.put("`createTime`", model.getCreateTime());
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`inputUser`", model.getInputUser());
    values.put("`stem`", model.getStem());
    values.put("`details`", model.getDetails());
    values.put("`quantityA`", model.getQuantityA());
    values.put("`quantityB`", model.getQuantityB());
    values.put("`answer`", model.getAnswer());
    values.put("`optionA`", model.getOptionA());
    values.put("`optionB`", model.getOptionB());
    values.put("`optionC`", model.getOptionC());
    // Stores getReadArticle's result, which has passed through HtmlUtil.SpecialChar, not the raw
    // field.
    values.put("`readArticle`", model.getReadArticle());
    values.put("`readStem`", model.getReadStem());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_questions model, int start) {
    // start shifts every slot: with start 0, id goes to placeholder 1 and readStem to 19, matching
    // the nineteen "?" of getCompiledStatementQuery; int getters widen to long for bindLong.
    statement.bindLong(1 + start, model.getId());
    statement.bindLong(2 + start, model.getCatId());
    statement.bindLong(3 + start, model.getSourceId());
    statement.bindLong(4 + start, model.getTypeId());
    statement.bindLong(5 + start, model.getKnowId());
    statement.bindLong(6 + start, model.getLevelId());
    statement.bindLong(7 + start, model.getCreateTime());
    statement.bindLong(8 + start, model.getUpdateTime());
    // bindStringOrNull binds SQL NULL for a null string, so unset text fields save as NULL.
    statement.bindStringOrNull(9 + start, model.getInputUser());
    statement.bindStringOrNull(10 + start, model.getStem());
    statement.bindStringOrNull(11 + start, model.getDetails());
    statement.bindStringOrNull(12 + start, model.getQuantityA());
    statement.bindStringOrNull(13 + start, model.getQuantityB());
    statement.bindStringOrNull(14 + start, model.getAnswer());
    statement.bindStringOrNull(15 + start, model.getOptionA());
    statement.bindStringOrNull(16 + start, model.getOptionB());
    statement.bindStringOrNull(17 + start, model.getOptionC());
    statement.bindStringOrNull(18 + start, model.getReadArticle());
    statement.bindStringOrNull(19 + start, model.getReadStem());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_questions model) {
    // Slots 1 to 19 follow the SET list of getUpdateStatementQuery in order, with no offset.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCatId());
    statement.bindLong(3, model.getSourceId());
    statement.bindLong(4, model.getTypeId());
    statement.bindLong(5, model.getKnowId());
    statement.bindLong(6, model.getLevelId());
    statement.bindLong(7, model.getCreateTime());
    statement.bindLong(8, model.getUpdateTime());
    statement.bindStringOrNull(9, model.getInputUser());
    statement.bindStringOrNull(10, model.getStem());
    statement.bindStringOrNull(11, model.getDetails());
    statement.bindStringOrNull(12, model.getQuantityA());
    statement.bindStringOrNull(13, model.getQuantityB());
    statement.bindStringOrNull(14, model.getAnswer());
    statement.bindStringOrNull(15, model.getOptionA());
    statement.bindStringOrNull(16, model.getOptionB());
    statement.bindStringOrNull(17, model.getOptionC());
    statement.bindStringOrNull(18, model.getReadArticle());
    statement.bindStringOrNull(19, model.getReadStem());
    // Slot 20 is the WHERE id; it is the same getId value as slot 1, so an update rewrites the row
    // whose id the model holds and never moves it to another key.
    statement.bindLong(20, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_questions model) {
    // Fills the single id placeholder of the DELETE string.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_questions model) {
    // Each getter finds its column by name, so cursor column order does not matter; a missing or
    // NULL column yields 0 for numbers and null for text.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCatId(cursor.getIntOrDefault("catId"));
    model.setSourceId(cursor.getIntOrDefault("sourceId"));
    model.setTypeId(cursor.getIntOrDefault("typeId"));
    model.setKnowId(cursor.getIntOrDefault("knowId"));
    model.setLevelId(cursor.getIntOrDefault("levelId"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setInputUser(cursor.getStringOrDefault("inputUser"));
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
  }

  @Override
  public final boolean exists(X2_questions model, DatabaseWrapper wrapper) {
    // Counts rows matching the primary key clause; true when a row with the model's id is present.
    return SQLite.selectCountOf()
    .from(X2_questions.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_questions model) {
    OperatorGroup clause = OperatorGroup.clause();
    // id alone forms the key, matching PRIMARY KEY(`id`) in the table definition.
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps a repeat run from failing on an existing table; id has no AUTOINCREMENT,
    // so the id the model carries is what gets stored, and inserting a second row with the same id
    // breaks the key constraint. INTEGER columns also hold the long timestamps.
    return "CREATE TABLE IF NOT EXISTS `x2_questions`(`id` INTEGER, `catId` INTEGER, `sourceId` INTEGER, `typeId` INTEGER, `knowId` INTEGER, `levelId` INTEGER, `createTime` INTEGER, `updateTime` INTEGER, `inputUser` TEXT, `stem` TEXT, `details` TEXT, `quantityA` TEXT, `quantityB` TEXT, `answer` TEXT, `optionA` TEXT, `optionB` TEXT, `optionC` TEXT, `readArticle` TEXT, `readStem` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nineteen placeholders, filled by bindToInsertStatement at slots start+1 to start+19.
    return "INSERT INTO `x2_questions`(`id`,`catId`,`sourceId`,`typeId`,`knowId`,`levelId`,`createTime`,`updateTime`,`inputUser`,`stem`,`details`,`quantityA`,`quantityB`,`answer`,`optionA`,`optionB`,`optionC`,`readArticle`,`readStem`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, as in every statement string here.
    return "`x2_questions`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twenty placeholders: nineteen SET values, then the WHERE id, all filled by
    // bindToUpdateStatement.
    return "UPDATE `x2_questions` SET `id`=?,`catId`=?,`sourceId`=?,`typeId`=?,`knowId`=?,`levelId`=?,`createTime`=?,`updateTime`=?,`inputUser`=?,`stem`=?,`details`=?,`quantityA`=?,`quantityB`=?,`answer`=?,`optionA`=?,`optionB`=?,`optionC`=?,`readArticle`=?,`readStem`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // One placeholder, filled by bindToDeleteStatement.
    return "DELETE FROM `x2_questions` WHERE `id`=?";
  }
}
