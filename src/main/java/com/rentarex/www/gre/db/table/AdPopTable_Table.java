/*
 * Maps AdPopTable objects to and from the `AdPopTable` SQLite table for DBFlow. The static
 * Property fields name the five columns for building queries. The adapter methods bind model
 * fields into insert, update and delete statements or ContentValues, and read them back from a
 * cursor. id is an autoincrement primary key: plain inserts leave it out and the database-assigned
 * id is written back into the model. Binding depends on the order of the ? placeholders in the SQL
 * strings below, so a column reordered in one place must be reordered in both.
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
 * This is generated code by dbflow. Do not modify this file, or your changes will be lost
 */
public final class AdPopTable_Table extends ModelAdapter<AdPopTable> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(AdPopTable.class, "id");

  public static final Property<Integer> uid = new Property<Integer>(AdPopTable.class, "uid");

  public static final Property<String> content = new Property<String>(AdPopTable.class, "content");

  public static final Property<String> image = new Property<String>(AdPopTable.class, "image");

  public static final Property<Integer> type = new Property<Integer>(AdPopTable.class, "type");

  /**
   * Columns in table order, the same order the compiled insert statement uses.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,uid,content,image,type};

  public AdPopTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AdPopTable> getModelClass() {
    return AdPopTable.class;
  }

  @Override
  public final AdPopTable newInstance() {
    return new AdPopTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are quoted before matching, so both id and `id` resolve to the same Property. Any
    // other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":return id;
      case "`uid`":return uid;
      case "`content`":return content;
      case "`image`":return image;
      case "`type`":return type;
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Called after an insert to store the row id the database assigned.
   */
  @Override
  public final void updateAutoIncrement(AdPopTable model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AdPopTable model) {
    return model.getId();
  }

  /**
   * The autoincrement saver inserts without id, then passes the new row id to updateAutoIncrement.
   */
  @Override
  public final ModelSaver<AdPopTable> createSingleModelSaver() {
    return new AutoIncrementModelSaver<AdPopTable>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * id is left out so the database assigns it on insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AdPopTable model) {
    values.put("`uid`", model.getUid());
    values.put("`content`", model.getContent());
    values.put("`image`", model.getImage());
    values.put("`type`", model.getType());
  }

  @Override
  public final void bindToContentValues(ContentValues values, AdPopTable model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every index. With 0 it fills the four placeholders of getInsertStatementQuery.
   * With 1, as bindToStatement passes, it fills slots 2 to 5 after id for the five-column compiled
   * insert.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AdPopTable model, int start) {
    statement.bindLong(1 + start, model.getUid());
    statement.bindStringOrNull(2 + start, model.getContent());
    statement.bindStringOrNull(3 + start, model.getImage());
    statement.bindLong(4 + start, model.getType());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AdPopTable model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Six parameters: id is bound twice, at 1 as the SET value and at 6 for the WHERE clause,
   * matching getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AdPopTable model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getUid());
    statement.bindStringOrNull(3, model.getContent());
    statement.bindStringOrNull(4, model.getImage());
    statement.bindLong(5, model.getType());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AdPopTable model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Each column is read by name. A null or missing value takes the cursor's default instead of
   * failing.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, AdPopTable model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setContent(cursor.getStringOrDefault("content"));
    model.setImage(cursor.getStringOrDefault("image"));
    model.setType(cursor.getIntOrDefault("type"));
  }

  /**
   * An id of 0 or less counts as unsaved without touching the database. Otherwise a count query on
   * the primary key decides.
   */
  @Override
  public final boolean exists(AdPopTable model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(AdPopTable.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AdPopTable model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AdPopTable`(`uid`,`content`,`image`,`type`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `AdPopTable` SET `id`=?,`uid`=?,`content`=?,`image`=?,`type`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `AdPopTable` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AdPopTable`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `content` TEXT, `image` TEXT, `type` INTEGER)";
  }

  /**
   * Unlike getInsertStatementQuery, this includes id explicitly and is filled by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AdPopTable`(`id`,`uid`,`content`,`image`,`type`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AdPopTable`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
}
