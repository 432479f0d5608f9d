/*
 * Describes the GRE SQLite database to DBFlow. The constructor builds one adapter per table or
 * query model and registers each with both this definition and the shared holder, so lookups by
 * model class resolve to this database. The overrides fix its settings: no foreign-key
 * enforcement, no consistency checks, no backups, schema version 9 and the name "GRE".
 */
package com.raizlabs.android.dbflow.config;

import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.AdPopTable_Table;
import com.rentarex.www.gre.db.table.CustomCollectTable_QueryTable;
import com.rentarex.www.gre.db.table.CustomDoSubjectTable_QueryTable;
import com.rentarex.www.gre.db.table.X2_library_question_Table;
import com.rentarex.www.gre.db.table.X2_question_cat_Table;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_question_know_Table;
import com.rentarex.www.gre.db.table.X2_question_library_Table;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_question_test_Table;
import com.rentarex.www.gre.db.table.X2_question_type_Table;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_source_cat_Table;
import com.rentarex.www.gre.db.table.X2_user_analysis_Table;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.db.table.X2_user_evaluation_Table;
import com.rentarex.www.gre.db.table.X2_user_note_Table;

/**
 * This is generated code. Please do not modify!
 */
public final class GreDatabaseGreDatabase_Database extends DatabaseDefinition {
  /**
   * Registers 17 table adapters and then 2 query-model adapters. Each adapter receives this
   * definition so it knows which database it belongs to. A table left out here would have no
   * adapter, so DBFlow could not map that model class to this database.
   */
  public GreDatabaseGreDatabase_Database(DatabaseHolder holder) {
    addModelAdapter(new AdPopTable_Table(this), holder);
    addModelAdapter(new X2_library_question_Table(this), holder);
    addModelAdapter(new X2_question_cat_Table(this), holder);
    addModelAdapter(new X2_question_collection_Table(this), holder);
    addModelAdapter(new X2_question_know_Table(this), holder);
    addModelAdapter(new X2_question_library_Table(this), holder);
    addModelAdapter(new X2_question_source_Table(this), holder);
    addModelAdapter(new X2_question_test_Table(this), holder);
    addModelAdapter(new X2_question_type_Table(this), holder);
    addModelAdapter(new X2_questions_Table(this), holder);
    addModelAdapter(new X2_questions_statistics_Table(this), holder);
    addModelAdapter(new X2_source_cat_Table(this), holder);
    addModelAdapter(new X2_user_analysis_Table(this), holder);
    addModelAdapter(new X2_user_answer_Table(this), holder);
    addModelAdapter(new X2_user_bank_mark_Table(this), holder);
    addModelAdapter(new X2_user_evaluation_Table(this), holder);
    addModelAdapter(new X2_user_note_Table(this), holder);
    // Query models map the results of custom queries and are registered apart from the table
    // adapters.
    addQueryModelAdapter(new CustomCollectTable_QueryTable(this), holder);
    addQueryModelAdapter(new CustomDoSubjectTable_QueryTable(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return GreDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    // With false, foreign-key constraints between these tables are not enforced on the connection.
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    // With false, DBFlow runs no integrity check against the database file.
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    // With false, no backup copy of the database is kept.
    return false;
  }

  @Override
  public final int getDatabaseVersion() {
    // The helper compares this number with the version stored in the database file, so raising it
    // from 9 starts the upgrade and migration path.
    return 9;
  }

  @Override
  public final String getDatabaseName() {
    // Used to name the database file on the device.
    return "GRE";
  }
}
