package com.raizlabs.android.dbflow.config;

/**
 * This is generated code. Please do not modify!
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new GreDatabaseGreDatabase_Database(this);
  }
}
