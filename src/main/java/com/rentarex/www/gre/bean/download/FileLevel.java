/*
 * Declares the same getType signature as DownloadType but is an unrelated interface, so
 * implementing one does not satisfy the other.
 */
package com.rentarex.www.gre.bean.download;

public interface FileLevel{
    int getType();
}
