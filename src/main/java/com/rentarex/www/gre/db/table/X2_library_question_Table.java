/*
 * Maps X2_library_question rows, which pair a libId with a questionId, to and from the
 * `x2_library_question` table for DBFlow. The static Property fields name the three columns for
 * query building. The adapter methods bind fields into statements or ContentValues and read them
 * back from a cursor. id is an autoincrement primary key: ordinary inserts omit it, and the
 * assigned id is written back into the model. Binding indexes follow the ? placeholder order in
 * the SQL strings at the end of the class, so both must change together.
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
public final class X2_library_question_Table extends ModelAdapter<X2_library_question> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(X2_library_question.class, "id");

  public static final Property<Integer> libId = new Property<Integer>(X2_library_question.class, "libId");

  public static final Property<Integer> questionId = new Property<Integer>(X2_library_question.class, "questionId");

  /**
   * Columns in table order, the same order as the compiled insert.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,libId,questionId};

  public X2_library_question_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<X2_library_question> getModelClass() {
    return X2_library_question.class;
  }

  @Override
  public final X2_library_question newInstance() {
    return new X2_library_question();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both id and `id` match. Unknown names throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`":return id;
      case "`libId`":return libId;
      case "`questionId`":return questionId;
      default:throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the new row id after an insert and stores it as an int.
   */
  @Override
  public final void updateAutoIncrement(X2_library_question model, Number id) {
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_library_question model) {
    return model.getId();
  }

  /**
   * The autoincrement saver performs the insert without id, then calls updateAutoIncrement with
   * the generated key.
   */
  @Override
  public final ModelSaver<X2_library_question> createSingleModelSaver() {
    return new AutoIncrementModelSaver<X2_library_question>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * id is left out so the database generates it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, X2_library_question model) {
    values.put("`libId`", model.getLibId());
    values.put("`questionId`", model.getQuestionId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, X2_library_question model) {
    values.put("`id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts the indexes. 0 fills the two placeholders of getInsertStatementQuery, while 1
   * moves libId and questionId to slots 2 and 3 after id.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_library_question model,
      int start) {
    statement.bindLong(1 + start, model.getLibId());
    statement.bindLong(2 + start, model.getQuestionId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_library_question model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * id fills both slot 1 (SET) and slot 4 (WHERE), matching the four placeholders of
   * getUpdateStatementQuery.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_library_question model) {
    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getLibId());
    statement.bindLong(3, model.getQuestionId());
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_library_question model) {
    statement.bindLong(1, model.getId());
  }

  /**
   * Null or missing columns take the cursor's default values.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_library_question model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setLibId(cursor.getIntOrDefault("libId"));
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
  }

  /**
   * Models with id 0 or less are treated as not stored without a query. Otherwise a count on the
   * primary key decides.
   */
  @Override
  public final boolean exists(X2_library_question model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(X2_library_question.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_library_question model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `x2_library_question`(`libId`,`questionId`) VALUES (?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `x2_library_question` SET `id`=?,`libId`=?,`questionId`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_library_question` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `x2_library_question`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `libId` INTEGER, `questionId` INTEGER)";
  }

  /**
   * Includes id explicitly and is bound by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_library_question`(`id`,`libId`,`questionId`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`x2_library_question`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }
}
