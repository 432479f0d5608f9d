package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class BaseEntity implements Serializable {
}
