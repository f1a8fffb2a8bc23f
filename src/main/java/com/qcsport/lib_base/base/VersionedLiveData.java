package com.qcsport.lib_base.base;

import androidx.lifecycle.MutableLiveData;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * MutableLiveData counting the values set. Written in Java so that Kotlin callers keep the
 * {@code value = x} property form on subclasses (a Kotlin override of setValue hides it).
 */
public class VersionedLiveData<T> extends MutableLiveData<T> {

    protected final AtomicInteger version = new AtomicInteger(-1);

    public VersionedLiveData() {
        super();
    }

    public VersionedLiveData(T value) {
        super(value);
        version.incrementAndGet();
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }
}
