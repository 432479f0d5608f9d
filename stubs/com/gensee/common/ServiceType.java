// Stand-in for the Gensee SDK service type (com.gensee.common.ServiceType).
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
