/*
 * Lazily builds one DBRecordVideoManager from the application instance and hands it out. closeDb
 * closes it and drops the reference, so the next getManager call builds a fresh one.
 */
package com.rentarex.www.gre.util.dao

import com.rentarex.www.gre.MyApplication

class RecordVideoUtil {


    companion object {
        private var manager: DBRecordVideoManager? = null

        fun getManager(): DBRecordVideoManager {
            if (manager == null) {
                manager = DBRecordVideoManager(MyApplication.getInstance())
            }
            return manager!!
        }

        fun closeDb() {
            manager?.closeDb()
            manager = null
        }
    }
}
