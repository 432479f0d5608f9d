/*
 * Maps rows of the `x2_question_type` table, with columns id, catId and name, to and from
 * X2_question_type objects for DBFlow. The plain insert leaves id for AUTOINCREMENT to assign, and
 * updateAutoIncrement writes the new id back into the model. The compiled insert and the update
 * bind id first, and the update binds it again for its WHERE clause. loadFromCursor fills a model
 * from a result row by column name.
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
public final class X2_question_type_Table extends ModelAdapter<X2_question_type> {

  public static final Property<Integer> id = new Property<Integer>(X2_question_type.class, "id");

  public static final Property<Integer> catId = new Property<Integer>(X2_question_type.class, "catId");

  public static final Property<String> name = new Property<String>(X2_question_type.class, "name");

  /**
   * Holds the columns in the order of the creation and compiled insert queries; the same array
   * instance is returned by getAllColumnProperties.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, catId, name};

  public X2_question_type_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_question_type> getModelClass() {
    return X2_question_type.class;
  }

  @Override
  public final String getTableName() {
    return "`x2_question_type`";
  }

  @Override
  public final X2_question_type newInstance() {
    return new X2_question_type();
  }

  @Override
  public final Property getProperty(String name) {
    // Backticks are added when missing, so "name" and "`name`" both match; any other name throws
    // IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`catId`": {
        return catId;
      }
      case "`name`": {
        // The parameter name shadows the static column property, so this.name is needed to reach
        // the Property; a bare name would be the String argument.
        return this.name;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(X2_question_type model, Number id) {
    // Stores the id the database assigned on insert, narrowed to the model's int.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_question_type model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<X2_question_type> createSingleModelSaver() {
    return new AutoIncrementModelSaver<X2_question_type>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_question_type model) {
    // Skips id so an insert from these values lets SQLite choose it; bindToContentValues puts id
    // first when it is needed.
    values.put("`catId`", model.getCatId());
    values.put("`name`", model.getName());
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_question_type model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_question_type model, int start) {
    // Offsets by start: with start 0, catId and name fill placeholders 1 and 2 of
    // getInsertStatementQuery; with start 1 from bindToStatement, they fill 2 and 3 after id.
    statement.bindLong(1 + start, model.getCatId());
    statement.bindStringOrNull(2 + start, model.getName());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_question_type model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model,  1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_question_type model) {
    // Placeholders 1 to 3 are the SET list, id, catId and name, and placeholder 4 is the WHERE id,
    // so the same id is bound twice.
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getCatId());
    statement.bindStringOrNull(3, model.getName());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_question_type model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_question_type model) {
    // Reads columns by name, so a missing or NULL column yields the cursor's default value rather
    // than an error.
    model.setId(cursor.getIntOrDefault("id"));
    model.setCatId(cursor.getIntOrDefault("catId"));
    model.setName(cursor.getStringOrDefault("name"));
  }

  @Override
  public final boolean exists(X2_question_type model, DatabaseWrapper wrapper) {
    // Ids of 0 or less are treated as unsaved and return false without touching the database;
    // other ids are checked with a count query on id.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(X2_question_type.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_question_type model) {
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
    return "INSERT INTO `x2_question_type`(`id`,`catId`,`name`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table unchanged; id is the AUTOINCREMENT primary key that
    // the other methods bind and match on.
    return "CREATE TABLE IF NOT EXISTS `x2_question_type`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `catId` INTEGER, `name` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_question_type` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `x2_question_type`(`catId`,`name`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_question_type` SET `id`=?,`catId`=?,`name`=? WHERE `id`=?";
  }
}
