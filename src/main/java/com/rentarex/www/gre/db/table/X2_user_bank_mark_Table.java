/*
 * Maps the x2_user_bank_mark SQLite table to X2_user_bank_mark objects through DBFlow's
 * ModelAdapter, describing eight integer columns keyed by an auto-incrementing id. Each write path
 * pairs a SQL string with a bind method that fills its placeholders in the same column order: the
 * insert query with bindToInsertStatement, the full compiled query with bindToStatement, update
 * with bindToUpdateStatement and delete with bindToDeleteStatement. Reads go the other way through
 * loadFromCursor. The exists and getPrimaryConditionClause methods together report whether a row
 * with the model's id is already stored.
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

public final class X2_user_bank_mark_Table extends ModelAdapter<X2_user_bank_mark> {

  /**
   * Primary Key
   **/
  public static final Property<Integer> id = new Property<Integer>(X2_user_bank_mark.class, "id");

  public static final Property<Integer> libId = new Property<Integer>(X2_user_bank_mark.class, "libId");

  public static final Property<Integer> questionId = new Property<Integer>(X2_user_bank_mark.class, "questionId");

  public static final Property<Integer> uid = new Property<Integer>(X2_user_bank_mark.class, "uid");

  public static final Property<Long> createTime = new Property<Long>(X2_user_bank_mark.class, "createTime");

  public static final Property<Integer> isup = new Property<Integer>(X2_user_bank_mark.class, "isup");

  public static final Property<Integer> ismark = new Property<Integer>(X2_user_bank_mark.class, "ismark");

  public static final Property<Integer> is_change = new Property<Integer>(X2_user_bank_mark.class, "is_change");

  /**
   * Holds the columns in the same order as the column lists of the compiled insert and update
   * statements, so code that walks this array lines up with their placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, libId, questionId, uid, createTime, isup, ismark, is_change};

  public X2_user_bank_mark_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<X2_user_bank_mark> getModelClass() {
    return X2_user_bank_mark.class;
  }

  @Override
  public final X2_user_bank_mark newInstance() {
    return new X2_user_bank_mark();
  }

  @Override
  public final String getTableName() {
    return "`x2_user_bank_mark`";
  }

  @Override
  public final Property getProperty(String name) {
    // Wraps a bare name in backticks, so both id and `id` reach the same case below; the match
    // against the exact column spellings is case-sensitive.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`libId`": {
        return libId;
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
      case "`isup`": {
        return isup;
      }
      case "`ismark`": {
        return ismark;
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
  public final void updateAutoIncrement(X2_user_bank_mark model, Number id) {
    // Writes the row id that SQLite assigned back onto the model as an int, so later update,
    // delete and exists calls, which all read getId, target the new row.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(X2_user_bank_mark model) {
    return model.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<X2_user_bank_mark> createSingleModelSaver() {
    return new AutoIncrementModelSaver<X2_user_bank_mark>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_user_bank_mark`(`id`,`libId`,`questionId`,`uid`,`createTime`,`isup`,`ismark`,`is_change`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite fills it through AUTOINCREMENT; its seven placeholders are filled by
    // bindToInsertStatement with start 0.
    return "INSERT INTO `x2_user_bank_mark`(`libId`,`questionId`,`uid`,`createTime`,`isup`,`ismark`,`is_change`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Takes nine values: the eight SET columns, then the model's id again for the WHERE clause, so
    // the row is found by its current id.
    return "UPDATE `x2_user_bank_mark` SET `id`=?,`libId`=?,`questionId`=?,`uid`=?,`createTime`=?,`isup`=?,`ismark`=?,`is_change`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_user_bank_mark` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `x2_user_bank_mark`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `libId` INTEGER, `questionId` INTEGER, `uid` INTEGER, `createTime` INTEGER, `isup` INTEGER, `ismark` INTEGER, `is_change` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_user_bank_mark model, int start) {

    // Positions are start plus 1 through 7, in the column order of the insert queries: with start
    // 0, libId lands on placeholder 1 of the insert query; with start 1, it lands on placeholder 2
    // of the compiled query, right behind id.
    statement.bindLong(start + 1, model.getLibId());
    statement.bindLong(start + 2, model.getQuestionId());
    statement.bindLong(start + 3, model.getUid());
    statement.bindLong(start + 4, model.getCreateTime());
    statement.bindLong(start + 5, model.getIsup());
    statement.bindLong(start + 6, model.getIsmark());
    statement.bindLong(start + 7, model.getIs_change());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_user_bank_mark model) {
    statement.bindLong(1, model.getId());
    // Id takes placeholder 1, and the offset of 1 shifts the other seven values to placeholders 2
    // through 8, matching getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_user_bank_mark model) {

    statement.bindLong(1, model.getId());
    statement.bindLong(2, model.getLibId());
    statement.bindLong(3, model.getQuestionId());
    statement.bindLong(4, model.getUid());
    statement.bindLong(5, model.getCreateTime());
    statement.bindLong(6, model.getIsup());
    statement.bindLong(7, model.getIsmark());
    statement.bindLong(8, model.getIs_change());

    // Placeholder 9 is the WHERE id=?; for a model whose id is 5, both placeholder 1 and
    // placeholder 9 receive 5, so the id column is rewritten with its own value.
    statement.bindLong(9, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_user_bank_mark model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, X2_user_bank_mark model) {
    contentValues.put("`id`", model.getId());

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_user_bank_mark model) {

    values.put("`libId`", model.getLibId());
    values.put("`questionId`", model.getQuestionId());
    values.put("`uid`", model.getUid());
    values.put("`createTime`", model.getCreateTime());
    values.put("`isup`", model.getIsup());
    values.put("`ismark`", model.getIsmark());
    values.put("`is_change`", model.getIs_change());
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_user_bank_mark model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setLibId(cursor.getIntOrDefault("libId"));
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
    model.setUid(cursor.getIntOrDefault("uid"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setIsup(cursor.getIntOrDefault("isup"));
    // Only ismark passes an explicit default of 0; every other column here uses the one-argument
    // form.
    model.setIsmark(cursor.getIntOrDefault("ismark", 0));
    model.setIs_change(cursor.getIntOrDefault("is_change"));
  }

  @Override
  public final boolean exists(X2_user_bank_mark model, DatabaseWrapper wrapper) {
    // A model with id 0 or below, such as one never inserted, is reported absent without running
    // the count query; otherwise a SELECT COUNT restricted by the primary clause decides.
    return model.getId() > 0
    && SQLite.selectCountOf()
    .from(X2_user_bank_mark.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_user_bank_mark model) {
    final OperatorGroup clause = OperatorGroup.clause();
    // Matches only the row whose id equals the model's id, the same key the update and delete
    // statements use.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
