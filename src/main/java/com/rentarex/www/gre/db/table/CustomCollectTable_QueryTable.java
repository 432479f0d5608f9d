/*
 * Loads query results into CustomCollectTable objects for DBFlow. It only reads rows and binds
 * nothing for insert, update or delete. The static Property fields name the nine result columns so
 * queries can select, filter or order by them. loadFromCursor copies each column by name into the
 * matching setter.
 */
package com.rentarex.www.gre.db.table;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is generated code by dbflow. Do not modify this file, or your changes will be lost
 */
public final class CustomCollectTable_QueryTable extends QueryModelAdapter<CustomCollectTable> {
  public static final Property<Integer> questionId = new Property<Integer>(CustomCollectTable.class, "questionId");

  public static final Property<String> details = new Property<String>(CustomCollectTable.class, "details");

  public static final Property<String> stem = new Property<String>(CustomCollectTable.class, "stem");

  public static final Property<Integer> libId = new Property<Integer>(CustomCollectTable.class, "libId");

  public static final Property<Integer> sourceId = new Property<Integer>(CustomCollectTable.class, "sourceId");

  public static final Property<Integer> catId = new Property<Integer>(CustomCollectTable.class, "catId");

  public static final Property<Long> updateTime = new Property<Long>(CustomCollectTable.class, "updateTime");

  public static final Property<Long> createTime = new Property<Long>(CustomCollectTable.class, "createTime");

  public static final Property<String> noteContent = new Property<String>(CustomCollectTable.class, "noteContent");

  public CustomCollectTable_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CustomCollectTable> getModelClass() {
    return CustomCollectTable.class;
  }

  @Override
  public final CustomCollectTable newInstance() {
    return new CustomCollectTable();
  }

  /**
   * Columns are found by name, so a query must name or alias its result columns exactly like
   * these. A null or missing value takes the cursor's default.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CustomCollectTable model) {
    model.setQuestionId(cursor.getIntOrDefault("questionId"));
    model.setDetails(cursor.getStringOrDefault("details"));
    model.setStem(cursor.getStringOrDefault("stem"));
    model.setLibId(cursor.getIntOrDefault("libId"));
    model.setSourceId(cursor.getIntOrDefault("sourceId"));
    model.setCatId(cursor.getIntOrDefault("catId"));
    // updateTime and createTime are read as long values, matching their Property<Long>
    // declarations.
    model.setUpdateTime(cursor.getLongOrDefault("updateTime"));
    model.setCreateTime(cursor.getLongOrDefault("createTime"));
    model.setNoteContent(cursor.getStringOrDefault("noteContent"));
  }

}
