/*
 * Callback reporting whether a user record sync succeeded or failed.
 */
package com.rentarex.www.gre.sync;

public interface SyncUserRecordListener {

    void onSuccess();

    void onFail();
}
