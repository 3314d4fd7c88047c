/*
 * Generic callback that hands one value of type T to its handler.
 */
package com.hs.listener;

public interface DataChangeListener<T> {
    void handle(T data);
}
