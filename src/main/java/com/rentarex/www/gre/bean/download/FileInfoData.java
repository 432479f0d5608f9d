package com.rentarex.www.gre.bean.download;

import java.io.Serializable;

/**
 * 我的下载里的一个本地文件: 文件名和路径
 */
public class FileInfoData implements Serializable {
    private String fileName;
    private String filePath;

    public FileInfoData(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
