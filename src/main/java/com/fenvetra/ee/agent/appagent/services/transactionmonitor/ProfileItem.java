package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationServletPayLoadProfileDataItem;

import java.util.concurrent.atomic.AtomicLong;

/** One profiled value of a payload profiling session (a name and its value) and how often it was seen. */
public class ProfileItem {

    private final String name;
    private final String value;
    private final AtomicLong count = new AtomicLong();

    public ProfileItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public void increment() {
        count.incrementAndGet();
    }

    /** The value as the controller gets it: its name, value and how often it was seen (its load). */
    public TransientOperationServletPayLoadProfileDataItem toDataItem() {
        return new TransientOperationServletPayLoadProfileDataItem(name, value, count.get());
    }
}
