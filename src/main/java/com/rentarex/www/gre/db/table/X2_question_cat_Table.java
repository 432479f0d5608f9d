/*
 * Maps X2_question_cat objects to the `x2_question_cat` SQLite table for DBFlow, and pairs each
 * SQL string here with a binder that fills its placeholders in the same order. Inserts leave out
 * `id` so that SQLite assigns it through AUTOINCREMENT, and the new row id is copied back into the
 * model through updateAutoIncrement. Rows come back through loadFromCursor, while exists, update
 * and delete all find a row by its `id` alone.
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

public final class X2_question_cat_Table extends ModelAdapter<X2_question_cat> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(X2_question_cat.class, "id");

  public static final Property<String> name = new Property<String>(X2_question_cat.class, "name");

  /**
   * Listed in the same order as the columns in getCreationQuery, and returned as is by
   * getAllColumnProperties, so every caller shares this one array.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name};

  public X2_question_cat_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_question_cat> getModelClass() {
    return X2_question_cat.class;
  }

  @Override
  public final String getTableName() {
    return "`x2_question_cat`";
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both "id" and "`id`" reach the same case; any other name, including a
    // column of another table, falls through to the exception.
    final String columnFormatted = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnFormatted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(X2_question_cat model, Number id) {
    // Receives the row id SQLite produced for an insert that left `id` out; intValue() narrows it
    // to the model's int field.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_question_cat model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `x2_question_cat`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_question_cat model,
      int start) {
    // The offset lets one binder serve two queries: with start 0 the name fills placeholder 1 of
    // getInsertStatementQuery, and with start 1 (from bindToStatement) it fills placeholder 2 of
    // getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.getName());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_question_cat model) {
    // Placeholders follow getUpdateStatementQuery: 1 is the new `id`, 2 the name and 3 the `id` in
    // the WHERE clause, so the same id is bound twice and the key stays unchanged.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getName());
    statement.bindLong(3, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_question_cat model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_question_cat model) {
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_question_cat model) {
    // The id takes placeholder 1, so the shared insert binder is shifted by one to put the name at
    // 2.
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_question_cat model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_question_cat model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(X2_question_cat model, DatabaseWrapper wrapper) {
    // An id of 0 or below returns false without touching the database; only a positive id runs the
    // count query built from getPrimaryConditionClause.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(X2_question_cat.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_question_cat model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `x2_question_cat`(`name`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_question_cat`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_question_cat` SET `id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_question_cat` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<X2_question_cat> createSingleModelSaver() {
    // The saver relies on getAutoIncrementingId and updateAutoIncrement above to handle the
    // generated `id` column.
    return new AutoIncrementModelSaver<X2_question_cat>();
  }

  @Override
  public final X2_question_cat newInstance() {
    return new X2_question_cat();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }
}
