package com.drasato.dfub.common.picture.selector.widget.longimage;

/**
 * Factory that creates decoder instances.
 */
public interface DecoderFactory<T> {
    /**
     * Declares the checked exceptions thrown by reflective class instantiation.
     */
    T make() throws IllegalAccessException, InstantiationException;
}
