package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class QuestionsData implements Serializable {

}
