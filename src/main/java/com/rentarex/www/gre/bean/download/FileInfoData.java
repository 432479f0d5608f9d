package com.rentarex.www.gre.bean.download;

import java.io.Serializable;

public class FileInfoData implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }


}
