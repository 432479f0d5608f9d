package com.rentarex.www.gre.ui.widget.multiimageView;

import java.io.Serializable;

public class PhotoInfo implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
