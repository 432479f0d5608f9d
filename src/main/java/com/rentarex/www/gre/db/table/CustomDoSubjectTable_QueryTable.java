/*
 * Loads query results into CustomDoSubjectTable objects for DBFlow. It only reads and binds
 * nothing for writes. The static Property fields name the eight result columns for building
 * queries. loadFromCursor copies each column by name into the model's setter.
 */
package com.rentarex.www.gre.db.table;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code by dbflow. Do not modify this file, or your changes will be lost
 */
public final class CustomDoSubjectTable_QueryTable extends QueryModelAdapter<CustomDoSubjectTable> {
  public static final Property<Integer> questionId = new Property<Integer>(CustomDoSubjectTable.class, "questionId");

  public static final Property<String> details = new Property<String>(CustomDoSubjectTable.class, "details");

  public static final Property<Integer> useTime = new Property<Integer>(CustomDoSubjectTable.class, "useTime");

  public static final Property<Long> createTime = new Property<Long>(CustomDoSubjectTable.class, "createTime");

  public static final Property<String> stem = new Property<String>(CustomDoSubjectTable.class, "stem");

  public static final Property<Integer> libId = new Property<Integer>(CustomDoSubjectTable.class, "libId");

  public static final Property<Integer> sourceId = new Property<Integer>(CustomDoSubjectTable.class, "sourceId");

  public static final Property<Integer> catId = new Property<Integer>(CustomDoSubjectTable.class, "catId");

  public CustomDoSubjectTable_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomDoSubjectTable> getModelClass() {
    return CustomDoSubjectTable.class;
  }

  @Override
  public final CustomDoSubjectTable newInstance() {
    return new CustomDoSubjectTable();
  }

  /**
   * Lookups are by column name, so a query must name or alias its results exactly like these. A
   * null or missing column takes the cursor's default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CustomDoSubjectTable model) {
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
    model.setDetails(cursor.getStringOrDefault("details"));
    // useTime is read as an int, while createTime is read as a long, following the Property types
    // declared above.
    model.setUseTime(cursor.getIntOrDefault("useTime"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setStem(cursor.getStringOrDefault("stem"));
    model.setLibId(cursor.getIntOrDefault("libId"));
    model.setSourceId(cursor.getIntOrDefault("sourceId"));
    model.setCatId(cursor.getIntOrDefault("catId"));
  }

}
