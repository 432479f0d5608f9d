package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class HtmlStringBean implements Serializable {

}
