/*
 * Maps X2_question_collection objects to the `x2_question_collection` table for DBFlow. Each
 * object holds integer references for uid, content, tea_art and question, a long createTime and
 * three integer flags. Each SQL string below has a matching binder that fills placeholders in the
 * query's column order: the insert without `id`, the compiled insert with it, the update with `id`
 * at both ends, and the delete by `id`. Inserts without an id let AUTOINCREMENT assign one, and
 * updateAutoIncrement copies it back into the model. loadFromCursor reads all nine columns back by
 * name.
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

public final class X2_question_collection_Table extends ModelAdapter<X2_question_collection> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(X2_question_collection.class, "id");

  public static final Property<Integer> uid = new Property<Integer>(X2_question_collection.class, "uid");

  public static final Property<Integer> contentId = new Property<Integer>(X2_question_collection.class, "contentId");

  public static final Property<Integer> tea_artId = new Property<Integer>(X2_question_collection.class, "tea_artId");

  public static final Property<Integer> questionId = new Property<Integer>(X2_question_collection.class, "questionId");

  public static final Property<Long> createTime = new Property<Long>(X2_question_collection.class, "createTime");

  public static final Property<Integer> isup = new Property<Integer>(X2_question_collection.class, "isup");

  public static final Property<Integer> iscollect = new Property<Integer>(X2_question_collection.class, "iscollect");

  public static final Property<Integer> is_change = new Property<Integer>(X2_question_collection.class, "is_change");

  /**
   * Same order as the columns in getCreationQuery; a new column has to be added here, in
   * getProperty, in every query string and in every binder, at matching positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,uid,contentId,tea_artId,questionId,createTime,isup,iscollect,is_change};

  public X2_question_collection_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_question_collection> getModelClass() {
    return X2_question_collection.class;
  }

  @Override
  public final String getTableName() {
    return "`x2_question_collection`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets "uid" and "`uid`" reach the same case; a name outside these nine columns
    // falls through to the exception.
    final String columnFormatted = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnFormatted) {
      case "`id`": {
        return id;
      }
      case "`uid`": {
        return uid;
      }
      case "`contentId`": {
        return contentId;
      }
      case "`tea_artId`": {
        return tea_artId;
      }
      case "`questionId`": {
        return questionId;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`isup`": {
        return isup;
      }
      case "`iscollect`": {
        return iscollect;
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
  public final void updateAutoIncrement(X2_question_collection model, Number id) {
    // Receives the row id SQLite produced for an insert that left `id` out; intValue() narrows it
    // to the model's int field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_question_collection model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is stored as SQLite INTEGER, including createTime, which holds a long; the
    // flags isup, iscollect and is_change have no constraint on their values.
    return "CREATE TABLE IF NOT EXISTS `x2_question_collection`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `contentId` INTEGER, `tea_artId` INTEGER, `questionId` INTEGER, `createTime` INTEGER, `isup` INTEGER, `iscollect` INTEGER, `is_change` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_question_collection model,
      int start) {
    // Positions run from 1+start to 8+start: with start 0 they fill all eight placeholders of
    // getInsertStatementQuery, and with start 1 they fill positions 2 to 9 of
    // getCompiledStatementQuery after the id.
    statement.bindLong(1 + start, model.getUid());
    statement.bindLong(2 + start, model.getContentId());
    statement.bindLong(3 + start, model.getTea_artId());
    statement.bindLong(4 + start, model.getQuestionId());
    statement.bindLong(5 + start, model.getCreateTime());
    statement.bindLong(6 + start, model.getIsup());
    statement.bindLong(7 + start, model.getIscollect());
    statement.bindLong(8 + start, model.getIs_change());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      X2_question_collection model) {
    // There are ten placeholders: 1 is the new `id`, 2 to 9 are the other columns in table order,
    // and 10 is the `id` matched by the WHERE clause, so the model's id is written into both and
    // the key stays the same.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUid());
    statement.bindLong(3, model.getContentId());
    statement.bindLong(4, model.getTea_artId());
    statement.bindLong(5, model.getQuestionId());
    statement.bindLong(6, model.getCreateTime());
    statement.bindLong(7, model.getIsup());
    statement.bindLong(8, model.getIscollect());
    statement.bindLong(9, model.getIs_change());
    statement.bindLong(10, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      X2_question_collection model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_question_collection model) {
    // The keys carry backticks to match the quoted column names; `id` is left out here and is
    // added only by bindToContentValues.
    values.put("`uid`", model.getUid());
    values.put("`contentId`", model.getContentId());
    values.put("`tea_artId`", model.getTea_artId());
    values.put("`questionId`", model.getQuestionId());
    values.put("`createTime`", model.getCreateTime());
    values.put("`isup`", model.getIsup());
    values.put("`iscollect`", model.getIscollect());
    values.put("`is_change`", model.getIs_change());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_question_collection model) {
    // The id takes placeholder 1, so the shared insert binder is shifted by one and fills
    // placeholders 2 to 9.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_question_collection model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_question_collection model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setContentId(cursor.getIntOrDefault("contentId"));
    model.setTea_artId(cursor.getIntOrDefault("tea_artId"));
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
    // createTime is read as a long, so the full value stored by bindLong comes back intact.
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setIsup(cursor.getIntOrDefault("isup"));
    // Only iscollect passes an explicit default of 0 for a null column value; the other columns
    // use the one-argument form.
    model.setIscollect(cursor.getIntOrDefault("iscollect", 0));
    model.setIs_change(cursor.getIntOrDefault("is_change"));
  }

  @Override
  public final boolean exists(X2_question_collection model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without a query; only a positive id runs the count query
    // built from getPrimaryConditionClause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(X2_question_collection.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_question_collection model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `x2_question_collection`(`uid`,`contentId`,`tea_artId`,`questionId`,`createTime`,`isup`,`iscollect`,`is_change`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_question_collection`(`id`,`uid`,`contentId`,`tea_artId`,`questionId`,`createTime`,`isup`,`iscollect`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_question_collection` SET `id`=?,`uid`=?,`contentId`=?,`tea_artId`=?,`questionId`=?,`createTime`=?,`isup`=?,`iscollect`=?,`is_change`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_question_collection` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<X2_question_collection> createSingleModelSaver() {
    // The saver relies on getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated `id` column.
    return new AutoIncrementModelSaver<X2_question_collection>();
  }

  @Override
  public final X2_question_collection newInstance() {
    return new X2_question_collection();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
