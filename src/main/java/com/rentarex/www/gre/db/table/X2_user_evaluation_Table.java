/*
 * Maps the x2_user_evaluation table to X2_user_evaluation objects for DBFlow, reading and writing
 * the model's public fields directly rather than through its getters. Twelve columns are
 * described, with id as an auto-incrementing primary key, answer and createTime as TEXT, and the
 * rest as INTEGER. Each SQL string has a bind method that fills its placeholders in one shared
 * column order. The two text fields are the only ones that can be null, so every bind path checks
 * them and writes SQL NULL when they are missing. loadFromCursor reverses the mapping, and exists
 * with getPrimaryConditionClause looks rows up by id.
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

public final class X2_user_evaluation_Table extends ModelAdapter<X2_user_evaluation> {

  public static final Property<Integer> id = new Property<Integer>(X2_user_evaluation.class, "id");

  public static final Property<Integer> uid = new Property<Integer>(X2_user_evaluation.class, "uid");

  public static final Property<Integer> questionId = new Property<Integer>(X2_user_evaluation.class, "questionId");

  public static final Property<Integer> type = new Property<Integer>(X2_user_evaluation.class, "type");

  public static final Property<String> answer = new Property<String>(X2_user_evaluation.class, "answer");

  public static final Property<Integer> useTime = new Property<Integer>(X2_user_evaluation.class, "useTime");

  public static final Property<String> createTime = new Property<String>(X2_user_evaluation.class, "createTime");

  public static final Property<Integer> correct = new Property<Integer>(X2_user_evaluation.class, "correct");

  public static final Property<Integer> mark = new Property<Integer>(X2_user_evaluation.class, "mark");

  /**
   * The Java name do_ avoids the keyword do while the column itself is still named do; the model
   * holds its value in doX.
   */
  public static final Property<Integer> do_ = new Property<Integer>(X2_user_evaluation.class, "do");

  public static final Property<Integer> hasTime = new Property<Integer>(X2_user_evaluation.class, "hasTime");

  public static final Property<Integer> is_change = new Property<Integer>(X2_user_evaluation.class, "is_change");

  /**
   * Order matches the column lists of the compiled insert and update queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, uid, questionId, type, answer, useTime, createTime, correct, mark, do_, hasTime, is_change};

  public X2_user_evaluation_Table(DatabaseDefinition definition) {
    super(definition);
  }

  @Override
  public final Class<X2_user_evaluation> getModelClass() {
    return X2_user_evaluation.class;
  }

  @Override
  public final X2_user_evaluation newInstance() {
    return new X2_user_evaluation();
  }

  @Override
  public final String getTableName() {
    return "`x2_user_evaluation`";
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting lets both do and `do` reach the `do` case, which returns do_; any name not listed
    // throws in the default branch.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch(quoted) {
      case "`id`": {
        return id;
      }
      case "`uid`": {
        return uid;
      }
      case "`questionId`": {
        return questionId;
      }
      case "`type`": {
        return type;
      }
      case "`answer`": {
        return answer;
      }
      case "`useTime`": {
        return useTime;
      }
      case "`createTime`": {
        return createTime;
      }
      case "`correct`": {
        return correct;
      }
      case "`mark`": {
        return mark;
      }
      case "`do`": {
        return do_;
      }
      case "`hasTime`": {
        return hasTime;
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
  public final void updateAutoIncrement(X2_user_evaluation model, Number id) {
    // Stores the SQLite-assigned row id on the public field as an int, so later update, delete and
    // exists calls target the new row.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(X2_user_evaluation model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<X2_user_evaluation> createSingleModelSaver() {
    return new AutoIncrementModelSaver<X2_user_evaluation>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `x2_user_evaluation`(`id`,`uid`,`questionId`,`type`,`answer`,`useTime`,`createTime`,`correct`,`mark`,`do`,`hasTime`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so SQLite assigns it; its eleven placeholders are filled by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `x2_user_evaluation`(`uid`,`questionId`,`type`,`answer`,`useTime`,`createTime`,`correct`,`mark`,`do`,`hasTime`,`is_change`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Thirteen placeholders: the twelve SET columns, then the id again for WHERE.
    return "UPDATE `x2_user_evaluation` SET `id`=?,`uid`=?,`questionId`=?,`type`=?,`answer`=?,`useTime`=?,`createTime`=?,`correct`=?,`mark`=?,`do`=?,`hasTime`=?,`is_change`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `x2_user_evaluation` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table already exists; createTime is TEXT here,
    // matching the String field.
    return "CREATE TABLE IF NOT EXISTS `x2_user_evaluation`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` INTEGER, `questionId` INTEGER, `type` INTEGER, `answer` TEXT, `useTime` INTEGER, `createTime` TEXT, `correct` INTEGER, `mark` INTEGER, `do` INTEGER, `hasTime` INTEGER, `is_change` INTEGER)";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, X2_user_evaluation model, int start) {

    // Positions run from start plus 1 to start plus 11; with start 1, uid goes to placeholder 2
    // and isChange to 12, right after the id bound by bindToStatement.
    statement.bindLong(start + 1, model.uid);
    statement.bindLong(start + 2, model.questionId);
    statement.bindLong(start + 3, model.type);
    // A null answer is bound as SQL NULL instead of being handed to bindString, so every position
    // still receives a value.
    if (model.answer != null) {
      statement.bindString(start + 4, model.answer);
    } else {
      statement.bindNull(start + 4);
    }

    statement.bindLong(start + 5, model.useTime);
    // createTime follows the same rule at offset 6; both text columns accept NULL, since the table
    // declares no NOT NULL constraint.
    if (model.createTime != null) {
      statement.bindString(start + 6, model.createTime);
    } else {
      statement.bindNull(start + 6);
    }

    statement.bindLong(start + 7, model.correct);
    statement.bindLong(start + 8, model.mark);
    statement.bindLong(start + 9, model.doX);
    statement.bindLong(start + 10, model.hasTime);
    statement.bindLong(start + 11, model.isChange);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, X2_user_evaluation model) {
    statement.bindLong(1, model.id);
    // Id goes to placeholder 1, and the offset of 1 shifts the remaining eleven fields to
    // placeholders 2 through 12, matching getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, X2_user_evaluation model) {

    statement.bindLong(1, model.id);
    statement.bindLong(2, model.uid);
    statement.bindLong(3, model.questionId);
    statement.bindLong(4, model.type);
    // Same null rule as in the insert bind, but at fixed positions 5 and 7, because update
    // numbering starts with id at 1.
    if (model.answer != null) {
      statement.bindString(5, model.answer);
    } else {
      statement.bindNull(5);
    }

    statement.bindLong(6, model.useTime);
    if (model.createTime != null) {
      statement.bindString(7, model.createTime);
    } else {
      statement.bindNull(7);
    }

    statement.bindLong(8, model.correct);
    statement.bindLong(9, model.mark);
    statement.bindLong(10, model.doX);
    statement.bindLong(11, model.hasTime);
    statement.bindLong(12, model.isChange);

    // Placeholder 13 is the WHERE id=?; a model with id 7 binds 7 at both 1 and 13, so id is
    // rewritten with its own value.
    statement.bindLong(13, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, X2_user_evaluation model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, X2_user_evaluation model) {
    // Adds id ahead of the eleven insert values, so the result describes the row together with its
    // key.
    contentValues.put("`id`", model.id);

    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, X2_user_evaluation model) {

    values.put("`uid`", model.uid);
    values.put("`questionId`", model.questionId);
    values.put("`type`", model.type);
    if (model.answer != null) {
      values.put("`answer`", model.answer);
    } else {
      // putNull stores an explicit null entry for the key, so the answer column is still present
      // in the values.
      values.putNull("`answer`");
    }

    values.put("`useTime`", model.useTime);
    if (model.createTime != null) {
      values.put("`createTime`", model.createTime);
    } else {
      values.putNull("`createTime`");
    }

    values.put("`correct`", model.correct);
    values.put("`mark`", model.mark);
    values.put("`do`", model.doX);
    values.put("`hasTime`", model.hasTime);
    values.put("`is_change`", model.isChange);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, X2_user_evaluation model) {
    model.id = cursor.getIntOrDefault("id");
    model.uid = cursor.getIntOrDefault("uid");
    model.questionId = cursor.getIntOrDefault("questionId");
    // The explicit 0 defaults on type, correct, mark, do and is_change match the field
    // initializers in X2_user_evaluation; the other int columns use the one-argument form.
    model.type = cursor.getIntOrDefault("type", 0);
    model.answer = cursor.getStringOrDefault("answer");
    model.useTime = cursor.getIntOrDefault("useTime");
    model.createTime = cursor.getStringOrDefault("createTime");
    model.correct = cursor.getIntOrDefault("correct", 0);
    model.mark = cursor.getIntOrDefault("mark", 0);
    model.doX = cursor.getIntOrDefault("do", 0);
    model.hasTime = cursor.getIntOrDefault("hasTime");
    model.isChange = cursor.getIntOrDefault("is_change", 0);
  }

  @Override
  public final boolean exists(X2_user_evaluation model, DatabaseWrapper wrapper) {
    // An id of 0 or below, the value of a never-inserted model, short-circuits to false without
    // querying; otherwise a COUNT limited to that id decides.
    return model.id > 0
    && SQLite.selectCountOf()
    .from(X2_user_evaluation.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(X2_user_evaluation model) {
    final OperatorGroup clause = OperatorGroup.clause();
    // Matches only the row with the model's id, the key also used by the update and delete
    // statements.
    clause.and(id.eq(model.id));
    return clause;
  }
}
