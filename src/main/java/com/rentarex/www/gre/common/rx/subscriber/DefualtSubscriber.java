/*
 * Abstract Observer base with no members, extended by ErrorHandlerSubscriber.
 */
package com.rentarex.www.gre.common.rx.subscriber;

import io.reactivex.Observer;

public abstract class DefualtSubscriber<T> implements Observer<T> {

}
