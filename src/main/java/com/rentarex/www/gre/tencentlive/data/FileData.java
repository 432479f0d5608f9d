package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 课堂作业文件; fileStatus 0 未下载, 1 下载中, 2 已下载(localPath)
 */
public class FileData implements Serializable {
    private String id;
    private String name;
    private String file;
    private int fileStatus;
    private String localPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public int getFileStatus() {
        return fileStatus;
    }

    public void setFileStatus(int fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
