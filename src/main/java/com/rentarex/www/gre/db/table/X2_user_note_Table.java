/*
 * Maps X2_user_note objects to the `x2_user_note` SQLite table for DBFlow. It does this through
 * typed Property columns, SQL text for create, insert, update and delete, and methods that bind
 * model fields to statement parameters or read them back from a cursor. The id column is an
 * autoincrement primary key. The insert query leaves id out, and the AutoIncrementModelSaver
 * writes the generated key back through updateAutoIncrement, while update, delete and exists all
 * match rows by id. Each bind method must fill parameters in the same column order as the query
 * string it pairs with.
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

public final class X2_user_note_Table extends ModelAdapter<X2_user_note> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(X2_user_note.class, "id");

  public static final Property<Integer> questionId = new Property<Integer>(X2_user_note.class, "questionId");

  public static final Property<Integer> uid = new Property<Integer>(X2_user_note.class, "uid");

  public static final Property<Long> createTime = new Property<Long>(X2_user_note.class, "createTime");

  public static final Property<Long> updateTime = new Property<Long>(X2_user_note.class, "updateTime");

  public static final Property<String> noteContent = new Property<String>(X2_user_note.class, "noteContent");

  public static final Property<Integer> isup = new Property<Integer>(X2_user_note.class, "isup");

  public static final Property<Integer> is_change = new Property<Integer>(X2_user_note.class, "is_change");

  /**
   * Same column order as the creation query and getCompiledStatementQuery, with id first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, questionId, uid, createTime, updateTime, noteContent, isup, is_change};

  public X2_user_note_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_user_note> getModelClass() {
    return X2_user_note.class;
  }

  @Override
  public final String getTableName() {
    return "`x2_user_note`";
  }

  @Override
  public final X2_user_note newInstance() {
    return new X2_user_note();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets callers pass either "id" or "`id`", and both reach the same case label.
    // Any name that is not one of the eight columns throws IllegalArgumentException rather than
    // returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`questionId`": {
        return questionId;
      }
      case "`uid`": {
        return uid;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`updateTime`": {
        return updateTime;
      }
      case "`noteContent`": {
        return noteContent;
      }
      case "`isup`": {
        return isup;
      }
      case "`is_change`": {
        return is_change;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(X2_user_note model, Number id) {
    // Called after an insert to store the row id the database assigned, narrowed to the model's
    // int id.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_user_note model) {
    return model.getId();
  }

  /**
   * Plain name without backticks, unlike the quoted names used in ContentValues and getProperty.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `x2_user_note`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `questionId` INTEGER, `uid` INTEGER, `createTime` INTEGER, `updateTime` INTEGER, `noteContent` TEXT, `isup` INTEGER, `is_change` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_user_note model, int start) {
    // Slots are relative to start. With start 0 (the seven-placeholder insert query), questionId
    // goes in slot 1 and is_change in slot 7. With start 1 (bindToStatement and the compiled
    // query), id takes slot 1 and these shift to slots 2 through 8.
    statement.bindLong(start + 1, model.getQuestionId());
    statement.bindLong(start + 2, model.getUid());
    statement.bindLong(start + 3, model.getCreateTime());
    statement.bindLong(start + 4, model.getUpdateTime());
    // noteContent is the one column bound with bindStringOrNull, so a null note is stored as SQL
    // NULL.
    statement.bindStringOrNull(start + 5, model.getNoteContent());
    statement.bindLong(start + 6, model.getIsup());
    statement.bindLong(start + 7, model.getIs_change());
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_user_note model) {
    // Only this variant writes id. bindToInsertValues leaves it out so the database can assign the
    // key.
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_user_note model) {
    values.put("`questionId`", model.getQuestionId());
    values.put("`uid`", model.getUid());
    values.put("`createTime`", model.getCreateTime());
    values.put("`updateTime`", model.getUpdateTime());
    values.put("`noteContent`", model.getNoteContent());
    values.put("`isup`", model.getIsup());
    values.put("`is_change`", model.getIs_change());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_user_note model) {
    // id fills slot 1 and the remaining columns start at offset 1, matching the eight placeholders
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_user_note model) {
    // Nine parameters for getUpdateStatementQuery. Slots 1 to 8 SET every column, including id,
    // and slot 9 is the WHERE key. Both take the model's current id, so the row key is rewritten
    // with its own value.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getQuestionId());
    statement.bindLong(3, model.getUid());
    statement.bindLong(4, model.getCreateTime());
    statement.bindLong(5, model.getUpdateTime());
    statement.bindStringOrNull(6, model.getNoteContent());
    statement.bindLong(7, model.getIsup());
    statement.bindLong(8, model.getIs_change());
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_user_note model) {
    // Binds the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean exists(X2_user_note model, DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never inserted and no query runs. Otherwise a COUNT query
    // filtered by getPrimaryConditionClause decides.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(X2_user_note.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_user_note model) {
    // Only id forms the primary condition, so exists identifies a note by id alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_user_note model) {
    // Columns are read by name, so their order in the cursor does not matter. Each OrDefault
    // getter falls back to a default when the column is missing or NULL; is_change states its
    // default of 0 explicitly.
    model.setId(cursor.getIntOrDefault("id"));
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setNoteContent(cursor.getStringOrDefault("noteContent"));
    model.setIsup(cursor.getIntOrDefault("isup"));
    model.setIs_change(cursor.getIntOrDefault("is_change", 0));
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_user_note` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_user_note` SET `id`=?,`questionId`=?,`uid`=?,`createTime`=?,`updateTime`=?,`noteContent`=?,`isup`=?,`is_change`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `x2_user_note`(`questionId`,`uid`,`createTime`,`updateTime`,`noteContent`,`isup`,`is_change`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_user_note`(`id`,`questionId`,`uid`,`createTime`,`updateTime`,`noteContent`,`isup`,`is_change`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ModelSaver<X2_user_note> createSingleModelSaver() {
    // Pairs with getInsertStatementQuery, which omits id, and with updateAutoIncrement, which
    // stores the key the database generated.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<X2_user_note>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
